/*
 * Member-injection entry point through which a Dagger component fills the injected fields of a
 * NewPlaceOrderFragment.
 */
package cn.net.evdavan.ui.component.order;

public interface NewPlaceOrderFragment_GeneratedInjector {
  void injectNewPlaceOrderFragment(NewPlaceOrderFragment newPlaceOrderFragment);
}
