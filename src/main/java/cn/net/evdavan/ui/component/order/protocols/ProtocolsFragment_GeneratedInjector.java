/*
 * Member-injection entry point through which a Dagger component fills the injected fields of a
 * ProtocolsFragment.
 */
package cn.net.evdavan.ui.component.order.protocols;

public interface ProtocolsFragment_GeneratedInjector {
  void injectProtocolsFragment(ProtocolsFragment protocolsFragment);
}
