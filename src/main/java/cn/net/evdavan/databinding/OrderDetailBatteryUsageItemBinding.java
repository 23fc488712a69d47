/*
 * Holds typed references to six views of the order_detail_battery_usage_item resource (five text
 * views and one MaterialCardView) and offers static factories that inflate that layout or bind a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind
 * with this layout id. The protected constructor leaves it to a subclass to locate the views and
 * pass them in.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.card.MaterialCardView;

public abstract class OrderDetailBatteryUsageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overdueTips;

  /**
   * Unlike the text fields, this is a MaterialCardView, so card APIs such as background colour or
   * stroke are available on it.
   */
  @NonNull
  public final MaterialCardView state;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow alphabetical field order. Five are TextView, so swapped text arguments still
   * compile but wire the wrong views.
   */
  protected OrderDetailBatteryUsageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView name, TextView overdueTips,
      MaterialCardView state, TextView stateTxt, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
    this.overdueTips = overdueTips;
    this.state = state;
    this.stateTxt = stateTxt;
    this.time = time;
  }

  @NonNull
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the returned class, so this layout id must map to a
    // subclass of this binding.
    return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, null, false, component);
  }

  public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from order_detail_battery_usage_item; otherwise the lookup
    // result is not this class and the cast fails.
    return (OrderDetailBatteryUsageItemBinding)bind(component, view, R.layout.order_detail_battery_usage_item);
  }
}
