/*
 * Holds references to the seven views of the return_battery_shop_item layout, plus static
 * factories to inflate that layout or attach to an existing view. Each factory resolves to
 * ViewDataBinding's inflateInternal or bind with this one layout id and casts the result to this
 * type. The view fields are final, set once in the constructor and read directly by callers.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class ReturnBatteryShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Chip gotoShop;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the views a subclass has located; _localFieldCount goes to the superclass to size its
   * table of observed fields.
   */
  protected ReturnBatteryShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distance, Chip gotoShop, TextView name, ImageView navigation,
      TextView time, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.gotoShop = gotoShop;
    this.name = name;
    this.navigation = navigation;
    this.time = time;
    this.timeText = timeText;
  }

  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryShopItemBinding>inflateInternal(inflater, R.layout.return_battery_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryShopItemBinding>inflateInternal(inflater, R.layout.return_battery_shop_item, null, false, component);
  }

  @NonNull
  public static ReturnBatteryShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by return_battery_shop_item's layout id before the cast, so the
    // view must come from that layout.
    return (ReturnBatteryShopItemBinding)bind(component, view, R.layout.return_battery_shop_item);
  }
}
