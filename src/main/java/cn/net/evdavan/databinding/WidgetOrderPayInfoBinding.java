/*
 * Declares seven TextView fields for the widget_order_pay_info layout and the static factories
 * that create a binding for it. Overloads without a component pass DataBindingUtil's default
 * component to those taking one, which call ViewDataBinding with R.layout.widget_order_pay_info.
 * The bind overloads attach to an already inflated view instead of inflating. No bindable values
 * are declared, so callers set the texts through the fields.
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

public abstract class WidgetOrderPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView payForfeit;

  @NonNull
  public final TextView payForfeitTxt;

  @NonNull
  public final TextView payInfoOfDeposit;

  @NonNull
  public final TextView payRent;

  @NonNull
  public final TextView paySecurityServices;

  @NonNull
  public final TextView paySecurityServicesTxt;

  @NonNull
  public final TextView totalMoney;

  /**
   * Stores each TextView as passed. WidgetOrderPayInfoBindingImpl supplies them from slots 4, 3,
   * 2, 1, 6, 5 and 7 of its bindings array.
   */
  protected WidgetOrderPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payForfeit, TextView payForfeitTxt, TextView payInfoOfDeposit, TextView payRent,
      TextView paySecurityServices, TextView paySecurityServicesTxt, TextView totalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payForfeit = payForfeit;
    this.payForfeitTxt = payForfeitTxt;
    this.payInfoOfDeposit = payInfoOfDeposit;
    this.payRent = payRent;
    this.paySecurityServices = paySecurityServices;
    this.paySecurityServicesTxt = paySecurityServicesTxt;
    this.totalMoney = totalMoney;
  }

  @NonNull
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<WidgetOrderPayInfoBinding>inflateInternal(inflater, R.layout.widget_order_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<WidgetOrderPayInfoBinding>inflateInternal(inflater, R.layout.widget_order_pay_info, null, false, component);
  }

  public static WidgetOrderPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a widget_order_pay_info layout.
    return (WidgetOrderPayInfoBinding)bind(component, view, R.layout.widget_order_pay_info);
  }
}
