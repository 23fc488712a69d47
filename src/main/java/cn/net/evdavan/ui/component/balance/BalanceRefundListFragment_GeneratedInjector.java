/*
 * Entry point the graph uses to fill a BalanceRefundListFragment's injected members.
 */
package cn.net.evdavan.ui.component.balance;

public interface BalanceRefundListFragment_GeneratedInjector {
  void injectBalanceRefundListFragment(BalanceRefundListFragment balanceRefundListFragment);
}
