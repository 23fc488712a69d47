/*
 * Injection hook through which the graph supplies ReceivingAccountFragment's dependencies.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount;

public interface ReceivingAccountFragment_GeneratedInjector {
  void injectReceivingAccountFragment(ReceivingAccountFragment receivingAccountFragment);
}
