/*
 * Declares the hook a Hilt component implements to inject a CabinetOperateResultBackFragment.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface CabinetOperateResultBackFragment_GeneratedInjector {
  void injectCabinetOperateResultBackFragment(CabinetOperateResultBackFragment cabinetOperateResultBackFragment);
}
