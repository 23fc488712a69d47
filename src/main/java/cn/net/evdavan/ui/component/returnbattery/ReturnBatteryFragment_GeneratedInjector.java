/*
 * Hook that Hilt calls to fill a ReturnBatteryFragment's injected members.
 */
package cn.net.evdavan.ui.component.returnbattery;

public interface ReturnBatteryFragment_GeneratedInjector {
  void injectReturnBatteryFragment(ReturnBatteryFragment fragment);
}
