/*
 * Declares the typed binding for one coupon item in the bottom dialog. It exposes nine views:
 * three LinearLayouts (the clickable region, the message block and the money block), the currency
 * symbol and amount TextViews, title and status texts, a divider ImageView and a checked-icon
 * ImageView. The static factories inflate R.layout.coupon_bottom_dialog_item or bind an existing
 * view. The short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class CouponBottomDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickCouponRegion;

  @NonNull
  public final LinearLayout couponMessage;

  @NonNull
  public final LinearLayout couponMoneyMessage;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView couponVerticalSplitLine;

  @NonNull
  public final ImageView iconCouponChecked;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView symbol;

  /**
   * The view parameters are in alphabetical field order; a subclass must pass them in exactly that
   * order, because they share types and a swap would still compile.
   */
  protected CouponBottomDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickCouponRegion, LinearLayout couponMessage,
      LinearLayout couponMoneyMessage, TextView couponStatus, TextView couponTitle,
      ImageView couponVerticalSplitLine, ImageView iconCouponChecked, TextView money,
      TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is final, so the views cannot be replaced after construction.
    this.clickCouponRegion = clickCouponRegion;
    this.couponMessage = couponMessage;
    this.couponMoneyMessage = couponMoneyMessage;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.couponVerticalSplitLine = couponVerticalSplitLine;
    this.iconCouponChecked = iconCouponChecked;
    this.money = money;
    this.symbol = symbol;
  }

  @NonNull
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<CouponBottomDialogItemBinding>inflateInternal(inflater, R.layout.coupon_bottom_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag give a root without a parent view.
    return ViewDataBinding.<CouponBottomDialogItemBinding>inflateInternal(inflater, R.layout.coupon_bottom_dialog_item, null, false, component);
  }

  public static CouponBottomDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBottomDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views whose binding was created for R.layout.coupon_bottom_dialog_item.
    return (CouponBottomDialogItemBinding)bind(component, view, R.layout.coupon_bottom_dialog_item);
  }
}
