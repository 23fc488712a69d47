/*
 * Declares the binding for the cabinet_exchange_battery_item layout: nine non-null view
 * references, fixed once at construction. The static inflate methods inflate that layout and the
 * bind methods attach to a view already built from it, all through ViewDataBinding with this
 * layout's resource id. Overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class CabinetExchangeBatteryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryView;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final View electricityFrame;

  @NonNull
  public final LinearLayout exchangeBattery;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView socketType1;

  @NonNull
  public final ImageView socketType2;

  @NonNull
  public final TextView unSteerExchange;

  /**
   * _localFieldCount is the number of observable slots the subclass needs. It is passed straight
   * to ViewDataBinding before the view fields are set.
   */
  protected CabinetExchangeBatteryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout batteryView, TextView electricity,
      View electricityFrame, LinearLayout exchangeBattery, TextView number, RecyclerView recyclerView,
      ImageView socketType1, ImageView socketType2, TextView unSteerExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.electricity = electricity;
    this.electricityFrame = electricityFrame;
    this.exchangeBattery = exchangeBattery;
    this.number = number;
    this.recyclerView = recyclerView;
    this.socketType1 = socketType1;
    this.socketType2 = socketType2;
    this.unSteerExchange = unSteerExchange;
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, R.layout.cabinet_exchange_battery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, R.layout.cabinet_exchange_battery_item, null, false, component);
  }

  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind looks the layout up by its resource id, and the result is cast to this
    // type.
    return (CabinetExchangeBatteryItemBinding)bind(component, view, R.layout.cabinet_exchange_battery_item);
  }
}
