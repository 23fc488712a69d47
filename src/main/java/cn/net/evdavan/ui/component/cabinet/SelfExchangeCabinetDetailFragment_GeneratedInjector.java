/*
 * Declares the hook a Hilt component implements to inject a SelfExchangeCabinetDetailFragment.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface SelfExchangeCabinetDetailFragment_GeneratedInjector {
  void injectSelfExchangeCabinetDetailFragment(
      SelfExchangeCabinetDetailFragment selfExchangeCabinetDetailFragment);
}
