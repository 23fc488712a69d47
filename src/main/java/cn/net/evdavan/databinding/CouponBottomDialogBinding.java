/*
 * Declares the typed binding for the coupon bottom dialog layout. It exposes a close ImageView, a
 * confirm Chip and the coupons RecyclerView. The static factories either inflate
 * R.layout.coupon_bottom_dialog through inflateInternal or wrap an existing view with bind. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class CouponBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeCoupons;

  @NonNull
  public final Chip confirm;

  @NonNull
  public final RecyclerView couponsList;

  /**
   * The three views come in alphabetical field order and are stored unchanged; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected CouponBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeCoupons, Chip confirm, RecyclerView couponsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCoupons = closeCoupons;
    this.confirm = confirm;
    this.couponsList = couponsList;
  }

  @NonNull
  public static CouponBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag behave as in LayoutInflater.inflate; here they pass through with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponBottomDialogBinding>inflateInternal(inflater, R.layout.coupon_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<CouponBottomDialogBinding>inflateInternal(inflater, R.layout.coupon_bottom_dialog, null, false, component);
  }

  public static CouponBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to the concrete binding type.
    return (CouponBottomDialogBinding)bind(component, view, R.layout.coupon_bottom_dialog);
  }
}
