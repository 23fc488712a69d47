/*
 * Member-injection entry point through which a Dagger component fills the injected fields of a
 * NewRenewOrderFragment.
 */
package cn.net.evdavan.ui.component.order.renew;

public interface NewRenewOrderFragment_GeneratedInjector {
  void injectNewRenewOrderFragment(NewRenewOrderFragment newRenewOrderFragment);
}
