/*
 * Declares typed references to the views of the order_wait_pay_fragment layout, the binding of its
 * included toolbar, and the bindable click proxy that receives clicks from that screen. Static
 * factories either inflate the layout or wrap an existing view. Those without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which end in
 * inflateInternal or bind with R.layout.order_wait_pay_fragment. The concrete subclass fills every
 * final field once through the protected constructor and implements setClickProxy, while
 * getClickProxy here reads back whatever that setter stored.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;

import com.google.android.material.chip.Chip;

public abstract class OrderWaitPayFragmentBinding extends ViewDataBinding {
  public final TextView aliasCompanyName;

  public final Chip cancelPay;

  public final ConfirmPayView confirmPayView;

  public final TextView depositTypeText;

  public final TextView depositTypeValue;

  public final TextView forfeitText;

  public final TextView forfeitValue;

  public final TextView goodsTypeName;

  public final RelativeLayout layoutCancel;

  public final TextView leaseTermText;

  public final TextView leaseTermValue;

  public final PayInfoView payInfo;

  public final PayMethodView payMethod;

  public final TextView payMoneyText;

  public final TextView payMoneyValue;

  public final TextView payTypeTitle;

  public final TextView payTypeValue;

  public final LinearLayout remainLayout;

  public final TextView remainValue;

  public final TextView rentNoText;

  public final TextView rentNoValue;

  public final TextView rentUserText;

  public final TextView rentUserValue;

  public final NestedScrollView scrollContent;

  public final RelativeLayout waitContent;

  /**
   * This is the binding of the included toolbar layout, not a plain view; the toolbar's own views
   * and bindings are reached through this object.
   */
  public final ToolbarLayoutBinding waitPayToolbar;

  @Bindable
  protected OrderWaitPayFragment.ClickProxy mClickProxy;

  /**
   * Only the subclass calls this, passing views it has already looked up; every value is stored
   * unchanged in the matching final field.
   */
  protected OrderWaitPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aliasCompanyName, Chip cancelPay, ConfirmPayView confirmPayView,
      TextView depositTypeText, TextView depositTypeValue, TextView forfeitText,
      TextView forfeitValue, TextView goodsTypeName, RelativeLayout layoutCancel,
      TextView leaseTermText, TextView leaseTermValue, PayInfoView payInfo, PayMethodView payMethod,
      TextView payMoneyText, TextView payMoneyValue, TextView payTypeTitle, TextView payTypeValue,
      LinearLayout remainLayout, TextView remainValue, TextView rentNoText, TextView rentNoValue,
      TextView rentUserText, TextView rentUserValue, NestedScrollView scrollContent,
      RelativeLayout waitContent, ToolbarLayoutBinding waitPayToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasCompanyName = aliasCompanyName;
    this.cancelPay = cancelPay;
    this.confirmPayView = confirmPayView;
    this.depositTypeText = depositTypeText;
    this.depositTypeValue = depositTypeValue;
    this.forfeitText = forfeitText;
    this.forfeitValue = forfeitValue;
    this.goodsTypeName = goodsTypeName;
    this.layoutCancel = layoutCancel;
    this.leaseTermText = leaseTermText;
    this.leaseTermValue = leaseTermValue;
    this.payInfo = payInfo;
    this.payMethod = payMethod;
    this.payMoneyText = payMoneyText;
    this.payMoneyValue = payMoneyValue;
    this.payTypeTitle = payTypeTitle;
    this.payTypeValue = payTypeValue;
    this.remainLayout = remainLayout;
    this.remainValue = remainValue;
    this.rentNoText = rentNoText;
    this.rentNoValue = rentNoValue;
    this.rentUserText = rentUserText;
    this.rentUserValue = rentUserValue;
    this.scrollContent = scrollContent;
    this.waitContent = waitContent;
    this.waitPayToolbar = waitPayToolbar;
  }

  /**
   * The subclass implements this to store the proxy, mark it dirty and notify observers of the
   * property.
   */
  public abstract void setClickProxy(@Nullable OrderWaitPayFragment.ClickProxy clickProxy);

  @Nullable
  public OrderWaitPayFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates with the default component; root supplies layout parameters, and attachToRoot decides
   * whether the new tree is also added to it.
   */
  public static OrderWaitPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderWaitPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderWaitPayFragmentBinding>inflateInternal(inflater, R.layout.order_wait_pay_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree is neither attached nor given parent layout parameters.
   */
  public static OrderWaitPayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderWaitPayFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OrderWaitPayFragmentBinding>inflateInternal(inflater, R.layout.order_wait_pay_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds the order_wait_pay_fragment tree instead of inflating a new
   * one.
   */
  public static OrderWaitPayFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderWaitPayFragmentBinding bind(View view, Object component) {
    return (OrderWaitPayFragmentBinding)bind(component, view, R.layout.order_wait_pay_fragment);
  }
}
