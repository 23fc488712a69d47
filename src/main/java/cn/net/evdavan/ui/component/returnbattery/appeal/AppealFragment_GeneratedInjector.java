/*
 * Hook that Hilt calls to fill an AppealFragment's injected members.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal;

public interface AppealFragment_GeneratedInjector {
  void injectAppealFragment(AppealFragment fragment);
}
