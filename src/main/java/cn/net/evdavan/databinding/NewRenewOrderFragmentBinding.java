/*
 * Base binding for the new_renew_order_fragment layout. It holds the renewal page's views, an
 * included toolbar binding and three bindable variables: click proxy, view model and title. It
 * also provides static inflate and bind entry points keyed on that layout id. A concrete subclass
 * receives the views through the protected constructor and implements the three setters; the
 * getters return the stored values, which are null until set. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment;
import cn.net.evdavan.ui.component.order.renew.NewRenewViewModel;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.ForfeitTypeView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;
import cn.net.evdavan.ui.widget.order.RenewDepositTypeView;
import cn.net.evdavan.ui.widget.order.RentPriceTypeView;
import cn.net.evdavan.ui.widget.order.RentTermView;

public abstract class NewRenewOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final BatteryInfoView batteryInfoView;

  @NonNull
  public final ConfirmPayView confirmPayView;

  @NonNull
  public final ForfeitTypeView forfeitTypeView;

  @NonNull
  public final PayInfoView payInfo;

  @NonNull
  public final PayMethodView payMethodView;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding placeOrderToolbar;

  @NonNull
  public final TextView protocolTimes;

  @NonNull
  public final RenewDepositTypeView renewDepositType;

  @NonNull
  public final RentPriceTypeView rentList;

  @NonNull
  public final RentTermView rentTerm;

  @NonNull
  public final NestedScrollView scrollContent;

  @Bindable
  protected NewRenewOrderFragment.ClickProxy mClickProxy;

  /**
   * View model variable; what the layout reads from it depends on the concrete subclass.
   */
  @Bindable
  protected NewRenewViewModel mVm;

  /**
   * A title supplied from outside; how it reaches the views is decided by the concrete subclass.
   */
  @Bindable
  protected String mTitle;

  /**
   * The parameters are in alphabetical field order, and a concrete subclass must pass its casts in
   * that same order.
   */
  protected NewRenewOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreement, BatteryInfoView batteryInfoView,
      ConfirmPayView confirmPayView, ForfeitTypeView forfeitTypeView, PayInfoView payInfo,
      PayMethodView payMethodView, ToolbarLayoutBinding placeOrderToolbar, TextView protocolTimes,
      RenewDepositTypeView renewDepositType, RentPriceTypeView rentList, RentTermView rentTerm,
      NestedScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.batteryInfoView = batteryInfoView;
    this.confirmPayView = confirmPayView;
    this.forfeitTypeView = forfeitTypeView;
    this.payInfo = payInfo;
    this.payMethodView = payMethodView;
    this.placeOrderToolbar = placeOrderToolbar;
    this.protocolTimes = protocolTimes;
    this.renewDepositType = renewDepositType;
    this.rentList = rentList;
    this.rentTerm = rentTerm;
    this.scrollContent = scrollContent;
  }

  /**
   * All three setters are abstract, so the subclass decides which dirty bits each one marks.
   */
  public abstract void setClickProxy(@Nullable NewRenewOrderFragment.ClickProxy clickProxy);

  @Nullable
  public NewRenewOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable NewRenewViewModel vm);

  @Nullable
  public NewRenewViewModel getVm() {
    // Returns the last stored view model, or null if none has been set.
    return mVm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_renew_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<NewRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_renew_order_fragment, null, false, component);
  }

  @NonNull
  public static NewRenewOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRenewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_renew_order_fragment layout for the cast to hold.
    return (NewRenewOrderFragmentBinding)bind(component, view, R.layout.new_renew_order_fragment);
  }
}
