/*
 * Hook that Hilt calls to fill a RechargeFragment's injected members.
 */
package cn.net.evdavan.ui.component.recharge;

public interface RechargeFragment_GeneratedInjector {
  void injectRechargeFragment(RechargeFragment fragment);
}
