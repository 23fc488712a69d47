/*
 * Declares a single method that accepts an ExitLeaseWaitPayFragment instance for dependency
 * injection.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease;

public interface ExitLeaseWaitPayFragment_GeneratedInjector {
  void injectExitLeaseWaitPayFragment(ExitLeaseWaitPayFragment exitLeaseWaitPayFragment);
}
