/*
 * Declares the one method through which a ComplaintsAndSuggestionsFragment receives its injected
 * dependencies.
 */
package cn.net.evdavan.ui.component.usercenter.complaint;

public interface ComplaintsAndSuggestionsFragment_GeneratedInjector {
  void injectComplaintsAndSuggestionsFragment(
      ComplaintsAndSuggestionsFragment complaintsAndSuggestionsFragment);
}
