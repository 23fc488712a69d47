/*
 * Declares one method that fills the injectable members of an ExtendFragment.
 */
package cn.net.evdavan.ui.component.extend;

public interface ExtendFragment_GeneratedInjector {
  void injectExtendFragment(ExtendFragment extendFragment);
}
