/*
 * Declares the single method a Dagger component implements to inject a
 * BluetoothExchangingActivity.
 */
package cn.net.evdavan.ui.component.emergency;

public interface BluetoothExchangingActivity_GeneratedInjector {
  void injectBluetoothExchangingActivity(BluetoothExchangingActivity bluetoothExchangingActivity);
}
