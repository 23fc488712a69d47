/*
 * Base binding for the new_place_order_fragment layout. It holds the order page's views, the
 * binding of an included toolbar and a ClickProxy variable, and offers static inflate and bind
 * entry points. A concrete subclass fills the view fields through the protected constructor and
 * implements setClickProxy; the getter here returns whatever was stored last. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and all of them resolve through
 * R.layout.new_place_order_fragment.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.DepositTypeView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;
import cn.net.evdavan.ui.widget.order.RentTermView;
import cn.net.evdavan.ui.widget.order.RentTypeView;

public abstract class NewPlaceOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final BatteryInfoView batteryInfo;

  @NonNull
  public final ConfirmPayView confirmPayView;

  @NonNull
  public final DepositTypeView depositType;

  @NonNull
  public final PayInfoView payInfo;

  @NonNull
  public final PayMethodView payMethod;

  /**
   * Unlike the other fields, this holds the binding of the included toolbar layout rather than a
   * view; the enclosing binding drives its title.
   */
  @NonNull
  public final ToolbarLayoutBinding placeOrderToolbar;

  @NonNull
  public final TextView protocolTimes;

  @NonNull
  public final RentTermView rentTerm;

  @NonNull
  public final RentTypeView rentType;

  @NonNull
  public final NestedScrollView scrollContent;

  @Bindable
  protected NewPlaceOrderFragment.ClickProxy mClickProxy;

  /**
   * The parameters come in alphabetical field order, not the order of the views in the layout, and
   * a subclass's casts must follow that order.
   */
  protected NewPlaceOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementTitle, BatteryInfoView batteryInfo,
      ConfirmPayView confirmPayView, DepositTypeView depositType, PayInfoView payInfo,
      PayMethodView payMethod, ToolbarLayoutBinding placeOrderToolbar, TextView protocolTimes,
      RentTermView rentTerm, RentTypeView rentType, NestedScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.batteryInfo = batteryInfo;
    this.confirmPayView = confirmPayView;
    this.depositType = depositType;
    this.payInfo = payInfo;
    this.payMethod = payMethod;
    this.placeOrderToolbar = placeOrderToolbar;
    this.protocolTimes = protocolTimes;
    this.rentTerm = rentTerm;
    this.rentType = rentType;
    this.scrollContent = scrollContent;
  }

  /**
   * Abstract, so the concrete class decides whether storing a new proxy marks anything dirty.
   */
  public abstract void setClickProxy(@Nullable NewPlaceOrderFragment.ClickProxy clickProxy);

  @Nullable
  public NewPlaceOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.new_place_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<NewPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.new_place_order_fragment, null, false, component);
  }

  @NonNull
  public static NewPlaceOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_place_order_fragment layout, or the cast result will not
    // fit.
    return (NewPlaceOrderFragmentBinding)bind(component, view, R.layout.new_place_order_fragment);
  }
}
