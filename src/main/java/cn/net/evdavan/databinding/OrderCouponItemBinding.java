/*
 * Holds typed references to the four text views of the order_coupon_item resource and offers
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default one on to the deprecated overloads, which
 * call ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class OrderCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * All four parameters are TextView and are ordered alphabetically (count, title, type, unit); a
   * subclass that swaps two still compiles but wires the wrong views.
   */
  protected OrderCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView title, TextView type, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
    this.type = type;
    this.unit = unit;
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the returned class, so this layout id must map to an
    // OrderCouponItemBinding subclass.
    return ViewDataBinding.<OrderCouponItemBinding>inflateInternal(inflater, R.layout.order_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<OrderCouponItemBinding>inflateInternal(inflater, R.layout.order_coupon_item, null, false, component);
  }

  public static OrderCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from order_coupon_item, or the cast of the lookup result fails.
    return (OrderCouponItemBinding)bind(component, view, R.layout.order_coupon_item);
  }
}
