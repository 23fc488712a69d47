/*
 * Declares the call a component uses to supply a WireResultFragment with its dependencies.
 */
package cn.net.evdavan.ui.component.wire;

public interface WireResultFragment_GeneratedInjector {
  void injectWireResultFragment(WireResultFragment wireResultFragment);
}
