/*
 * Declares the typed view fields for the user_refund_balance_item layout, plus static factories
 * that either inflate that layout or bind an existing view to it; a concrete subclass fills the
 * fields.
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

public abstract class UserRefundBalanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the eight TextViews the subclass pulled from the mapped view slots; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  protected UserRefundBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView orderId, TextView orderTitle, TextView rechargeTitle,
      TextView refund, TextView time, TextView timeTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.orderId = orderId;
    this.orderTitle = orderTitle;
    this.rechargeTitle = rechargeTitle;
    this.refund = refund;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @NonNull
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_refund_balance_item and returns its binding; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, null, false, component);
  }

  @NonNull
  public static UserRefundBalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRefundBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime creates for this layout id, so the view must come from
    // user_refund_balance_item.
    return (UserRefundBalanceItemBinding)bind(component, view, R.layout.user_refund_balance_item);
  }
}
