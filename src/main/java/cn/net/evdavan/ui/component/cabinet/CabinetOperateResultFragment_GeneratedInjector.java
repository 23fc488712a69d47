/*
 * Declares the hook a Hilt component implements to inject a CabinetOperateResultFragment.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface CabinetOperateResultFragment_GeneratedInjector {
  void injectCabinetOperateResultFragment(CabinetOperateResultFragment cabinetOperateResultFragment);
}
