/*
 * Typed binding for the widget_order_battery_info layout. It exposes sixteen views: battery,
 * deposit, loss-service, shop and battery-selection rows with their titles, values, icons and
 * divider lines. It holds one bindable variable, a BatteryInfoView.ClickProxy. Subclasses
 * implement setClickProxy to store the proxy and trigger a rebind, and the static factories
 * inflate the layout or attach to a view already inflated from it.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;

public abstract class WidgetOrderBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryInfo;

  @NonNull
  public final RelativeLayout batteryLayout;

  @NonNull
  public final View batteryLine;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final ImageView batteryTypeIcon;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final TextView lossServiceTitle;

  @NonNull
  public final TextView lossServiceValue;

  @NonNull
  public final TextView scanBatteryCabinet;

  @NonNull
  public final ImageView selectBatteryIcon;

  @NonNull
  public final RelativeLayout selectBatteryLayout;

  @NonNull
  public final View selectBatteryLine;

  @NonNull
  public final TextView selectBatteryText;

  @NonNull
  public final TextView shop;

  @NonNull
  public final View shopLine;

  /**
   * Bindable field the concrete binding writes in setClickProxy and reads during binding; it stays
   * null until a proxy is set.
   */
  @Bindable
  protected BatteryInfoView.ClickProxy mClickProxy;

  protected WidgetOrderBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryInfo, RelativeLayout batteryLayout, View batteryLine, TextView batteryType,
      ImageView batteryTypeIcon, TextView depositTitle, TextView depositValue,
      TextView lossServiceTitle, TextView lossServiceValue, TextView scanBatteryCabinet,
      ImageView selectBatteryIcon, RelativeLayout selectBatteryLayout, View selectBatteryLine,
      TextView selectBatteryText, TextView shop, View shopLine) {
    // Every view argument is stored unchanged; the concrete binding passes them in the order it
    // mapped them from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInfo = batteryInfo;
    this.batteryLayout = batteryLayout;
    this.batteryLine = batteryLine;
    this.batteryType = batteryType;
    this.batteryTypeIcon = batteryTypeIcon;
    this.depositTitle = depositTitle;
    this.depositValue = depositValue;
    this.lossServiceTitle = lossServiceTitle;
    this.lossServiceValue = lossServiceValue;
    this.scanBatteryCabinet = scanBatteryCabinet;
    this.selectBatteryIcon = selectBatteryIcon;
    this.selectBatteryLayout = selectBatteryLayout;
    this.selectBatteryLine = selectBatteryLine;
    this.selectBatteryText = selectBatteryText;
    this.shop = shop;
    this.shopLine = shopLine;
  }

  /**
   * Abstract so the concrete class can mark its dirty flag and request a rebind along with storing
   * the value.
   */
  public abstract void setClickProxy(@Nullable BatteryInfoView.ClickProxy clickProxy);

  @Nullable
  public BatteryInfoView.ClickProxy getClickProxy() {
    // Returns the stored proxy, or null if none has been set.
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root gives layout params and
    // becomes the parent only when attachToRoot is true.
    return (WidgetOrderBatteryInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_order_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached with default layout params.
    return (WidgetOrderBatteryInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_order_battery_info, null, false, component);
  }

  public static WidgetOrderBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderBatteryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a widget_order_battery_info layout for the cast to this type to
    // succeed.
    return (WidgetOrderBatteryInfoBinding) bind(component, view, R.layout.widget_order_battery_info);
  }
}
