/*
 * Hook that Hilt calls to fill an OrderWaitPayFragment's injected members.
 */
package cn.net.evdavan.ui.component.order.wait;

public interface OrderWaitPayFragment_GeneratedInjector {
  void injectOrderWaitPayFragment(OrderWaitPayFragment fragment);
}
