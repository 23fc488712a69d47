/*
 * Declares the one method through which a HistoryOrderFragment receives its injected dependencies.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder;

public interface HistoryOrderFragment_GeneratedInjector {
  void injectHistoryOrderFragment(HistoryOrderFragment historyOrderFragment);
}
