/*
 * Declares one method that fills the injectable members of a FaqFragment.
 */
package cn.net.evdavan.ui.component.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
