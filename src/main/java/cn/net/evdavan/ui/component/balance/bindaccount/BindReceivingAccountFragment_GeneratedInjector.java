/*
 * The dependency graph calls this to inject a BindReceivingAccountFragment's dependencies.
 */
package cn.net.evdavan.ui.component.balance.bindaccount;

public interface BindReceivingAccountFragment_GeneratedInjector {
  void injectBindReceivingAccountFragment(BindReceivingAccountFragment bindReceivingAccountFragment);
}
