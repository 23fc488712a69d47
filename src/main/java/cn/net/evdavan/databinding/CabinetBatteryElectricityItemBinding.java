/*
 * Declares the typed binding for the cabinet battery electricity item layout, exposing its one
 * BatteryElectricityView plus static factories. Every inflate overload ends in inflateInternal
 * with R.layout.cabinet_battery_electricity_item, and the bind overloads wrap a view that was
 * already inflated. The shorter overloads pass DataBindingUtil.getDefaultComponent() where the
 * deprecated ones take an explicit component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.BatteryElectricityView;

public abstract class CabinetBatteryElectricityItemBinding extends ViewDataBinding {
  @NonNull
  public final BatteryElectricityView electricityModule;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields the
   * subclass tracks; the view reference is final once set here.
   */
  protected CabinetBatteryElectricityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryElectricityView electricityModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricityModule = electricityModule;
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns its binding; the ViewGroup and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, R.layout.cabinet_battery_electricity_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent view.
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, R.layout.cabinet_battery_electricity_item, null, false, component);
  }

  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id, and the cast narrows the
    // result to this type.
    return (CabinetBatteryElectricityItemBinding)bind(component, view, R.layout.cabinet_battery_electricity_item);
  }
}
