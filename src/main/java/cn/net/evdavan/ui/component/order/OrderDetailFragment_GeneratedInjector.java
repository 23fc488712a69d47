/*
 * Member-injection entry point through which a Dagger component fills the injected fields of an
 * OrderDetailFragment.
 */
package cn.net.evdavan.ui.component.order;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
