/*
 * Exposes the single Chip of the recharge_amount_item layout as a typed field and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that does the work, so every path ends in inflateInternal or the superclass bind
 * lookup.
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

import com.google.android.material.chip.Chip;

public abstract class RechargeAmountItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip rechargeAmount;

  /**
   * The Chip is assigned once here; subclasses pass the view their layout mapping found for the
   * recharge_amount id.
   */
  protected RechargeAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip rechargeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeAmount = rechargeAmount;
  }

  @NonNull
  public static RechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<RechargeAmountItemBinding>inflateInternal(inflater, R.layout.recharge_amount_item, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<RechargeAmountItemBinding>inflateInternal(inflater, R.layout.recharge_amount_item, null, false, component);
  }

  public static RechargeAmountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of recharge_amount_item, since the binding
    // returned is chosen by that layout id.
    return (RechargeAmountItemBinding)bind(component, view, R.layout.recharge_amount_item);
  }
}
