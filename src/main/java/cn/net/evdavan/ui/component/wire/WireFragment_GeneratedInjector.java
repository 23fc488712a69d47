/*
 * Declares the call a component uses to supply a WireFragment with its dependencies.
 */
package cn.net.evdavan.ui.component.wire;

public interface WireFragment_GeneratedInjector {
  void injectWireFragment(WireFragment wireFragment);
}
