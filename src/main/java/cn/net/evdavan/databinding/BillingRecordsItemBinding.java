/*
 * Exposes the seven views of the billing_records_item layout: a ConstraintLayout root and six
 * TextViews, which appear to show amount, order and time values with their titles. Static inflate
 * methods create the layout through ViewDataBinding, and bind methods attach to an existing root
 * view. Overloads that omit the component use DataBindingUtil's default one and forward to the
 * deprecated overloads.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class BillingRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout clBillingRecordsLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * The arguments arrive in alphabetical field order, not in the order the views sit in the
   * layout. Six of them are TextView, so a misordered call still compiles but points fields at the
   * wrong views.
   */
  protected BillingRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ConstraintLayout clBillingRecordsLayout, TextView orderId,
      TextView orderTitle, TextView time, TextView timeTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.clBillingRecordsLayout = clBillingRecordsLayout;
    this.orderId = orderId;
    this.orderTitle = orderTitle;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so both three-argument and four-argument calls end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view. With true, it is added to root at once.
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, R.layout.billing_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the inflated root detached, without parent layout
    // parameters.
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, R.layout.billing_records_item, null, false, component);
  }

  public static BillingRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of billing_records_item.
    return (BillingRecordsItemBinding)bind(component, view, R.layout.billing_records_item);
  }
}
