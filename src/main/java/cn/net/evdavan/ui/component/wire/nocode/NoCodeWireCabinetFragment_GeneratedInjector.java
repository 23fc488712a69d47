/*
 * Declares the call a component uses to supply a NoCodeWireCabinetFragment with its dependencies.
 */
package cn.net.evdavan.ui.component.wire.nocode;

public interface NoCodeWireCabinetFragment_GeneratedInjector {
  void injectNoCodeWireCabinetFragment(NoCodeWireCabinetFragment noCodeWireCabinetFragment);
}
