/*
 * Declares the single method a Dagger component implements to inject an
 * EmergencyExchangeBatteryActivity.
 */
package cn.net.evdavan.ui.component.emergency;

public interface EmergencyExchangeBatteryActivity_GeneratedInjector {
  void injectEmergencyExchangeBatteryActivity(
      EmergencyExchangeBatteryActivity emergencyExchangeBatteryActivity);
}
