/*
 * Base binding for the Bluetooth battery-exchange screen: it exposes the included toolbar binding
 * and holds the bindable event proxy, whose setter the generated subclass implements. The static
 * inflate and bind methods all resolve to the bluetooth_exchange_battery_activity layout; the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity;

public abstract class BluetoothExchangeBatteryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected BluetoothExchangeBatteryActivity.EventProxy mEventProxy;

  protected BluetoothExchangeBatteryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setEventProxy(@Nullable BluetoothExchangeBatteryActivity.EventProxy eventProxy);

  @Nullable
  public BluetoothExchangeBatteryActivity.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.bluetooth_exchange_battery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the result is detached and the caller adds it.
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.bluetooth_exchange_battery_activity, null, false, component);
  }

  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes it came from
    // bluetooth_exchange_battery_activity.
    return (BluetoothExchangeBatteryActivityBinding)bind(component, view, R.layout.bluetooth_exchange_battery_activity);
  }
}
