/*
 * Declares the single method a Dagger component implements to inject a
 * BluetoothExchangeBatteryActivity.
 */
package cn.net.evdavan.ui.component.emergency;

public interface BluetoothExchangeBatteryActivity_GeneratedInjector {
  void injectBluetoothExchangeBatteryActivity(
      BluetoothExchangeBatteryActivity bluetoothExchangeBatteryActivity);
}
