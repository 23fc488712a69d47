/*
 * Declares the binding type for the exit_lease_wait_pay_fragment layout. Each view with an id is
 * exposed as a public final field, alongside an included toolbar binding, a ConfirmPayView and two
 * bindable variables: a click proxy and a view model. The constructor only stores the references
 * that a subclass passes in. The setters are abstract, and the getters return the protected fields
 * behind them. Static inflate and bind overloads resolve to the layout, and the ones without a
 * component use the default DataBindingComponent.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment;
import cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;

public abstract class ExitLeaseWaitPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryLossText;

  @NonNull
  public final TextView batteryLossValue;

  /**
   * The included toolbar is held as its own binding rather than as a view, so its variables and
   * rebinds go through that object.
   */
  @NonNull
  public final ToolbarLayoutBinding cancelRentWaitPayToolbar;

  /**
   * A custom widget from the app's order UI package, typed here so callers can use it without
   * casting.
   */
  @NonNull
  public final ConfirmPayView confirmPayView;

  @NonNull
  public final TextView damagesTitle;

  @NonNull
  public final TextView damagesValue;

  @NonNull
  public final TextView depositDeductionText;

  @NonNull
  public final TextView depositDeductionValue;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositMoneyText;

  @NonNull
  public final TextView depositMoneyValue;

  @NonNull
  public final View depositSplitLine;

  @NonNull
  public final TextView depositTypeText;

  @NonNull
  public final TextView depositTypeValue;

  @NonNull
  public final TextView exitLeaseTimeText;

  @NonNull
  public final TextView exitLeaseTimeValue;

  @NonNull
  public final TextView forfeitText;

  @NonNull
  public final TextView forfeitValue;

  @NonNull
  public final TextView goodsTypeName;

  @NonNull
  public final TextView leaseTermText;

  @NonNull
  public final TextView leaseTermValue;

  @NonNull
  public final LinearLayout lossBatteryLayout;

  @NonNull
  public final View lossBatterySplitLine;

  @NonNull
  public final TextView overdueDayText;

  @NonNull
  public final TextView overdueDayValue;

  @NonNull
  public final LinearLayout overdueLayout;

  @NonNull
  public final View overdueSplitLine;

  @NonNull
  public final TextView rentNoText;

  @NonNull
  public final TextView rentNoValue;

  @NonNull
  public final TextView rentUserText;

  @NonNull
  public final TextView rentUserValue;

  /**
   * rlWaitPayContent and scrollContent are the container views; their fields are typed so callers
   * can use layout-specific methods directly.
   */
  @NonNull
  public final RelativeLayout rlWaitPayContent;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView waitPayContent;

  @NonNull
  public final TextView waitPayTitle;

  @Bindable
  protected ExitLeaseWaitPayFragment.ClickProxy mClickProxy;

  /**
   * Stays null until a view model is set through setVm.
   */
  @Bindable
  protected ExitLeaseWaitPayViewModel mVm;

  protected ExitLeaseWaitPayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryLossText, TextView batteryLossValue,
      ToolbarLayoutBinding cancelRentWaitPayToolbar, ConfirmPayView confirmPayView,
      TextView damagesTitle, TextView damagesValue, TextView depositDeductionText,
      TextView depositDeductionValue, LinearLayout depositLayout, TextView depositMoneyText,
      TextView depositMoneyValue, View depositSplitLine, TextView depositTypeText,
      TextView depositTypeValue, TextView exitLeaseTimeText, TextView exitLeaseTimeValue,
      TextView forfeitText, TextView forfeitValue, TextView goodsTypeName, TextView leaseTermText,
      TextView leaseTermValue, LinearLayout lossBatteryLayout, View lossBatterySplitLine,
      TextView overdueDayText, TextView overdueDayValue, LinearLayout overdueLayout,
      View overdueSplitLine, TextView rentNoText, TextView rentNoValue, TextView rentUserText,
      TextView rentUserValue, RelativeLayout rlWaitPayContent, NestedScrollView scrollContent,
      TextView waitPayContent, TextView waitPayTitle) {
    // The local field count is handed to the base class before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLossText = batteryLossText;
    this.batteryLossValue = batteryLossValue;
    this.cancelRentWaitPayToolbar = cancelRentWaitPayToolbar;
    this.confirmPayView = confirmPayView;
    this.damagesTitle = damagesTitle;
    this.damagesValue = damagesValue;
    this.depositDeductionText = depositDeductionText;
    this.depositDeductionValue = depositDeductionValue;
    this.depositLayout = depositLayout;
    this.depositMoneyText = depositMoneyText;
    this.depositMoneyValue = depositMoneyValue;
    this.depositSplitLine = depositSplitLine;
    this.depositTypeText = depositTypeText;
    this.depositTypeValue = depositTypeValue;
    this.exitLeaseTimeText = exitLeaseTimeText;
    this.exitLeaseTimeValue = exitLeaseTimeValue;
    this.forfeitText = forfeitText;
    this.forfeitValue = forfeitValue;
    this.goodsTypeName = goodsTypeName;
    this.leaseTermText = leaseTermText;
    this.leaseTermValue = leaseTermValue;
    this.lossBatteryLayout = lossBatteryLayout;
    this.lossBatterySplitLine = lossBatterySplitLine;
    this.overdueDayText = overdueDayText;
    this.overdueDayValue = overdueDayValue;
    this.overdueLayout = overdueLayout;
    this.overdueSplitLine = overdueSplitLine;
    this.rentNoText = rentNoText;
    this.rentNoValue = rentNoValue;
    this.rentUserText = rentUserText;
    this.rentUserValue = rentUserValue;
    this.rlWaitPayContent = rlWaitPayContent;
    this.scrollContent = scrollContent;
    this.waitPayContent = waitPayContent;
    this.waitPayTitle = waitPayTitle;
  }

  /**
   * Implemented by the subclass. getClickProxy returns mClickProxy, which changes only if the
   * subclass assigns it.
   */
  public abstract void setClickProxy(@Nullable ExitLeaseWaitPayFragment.ClickProxy clickProxy);

  @Nullable
  public ExitLeaseWaitPayFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Implemented by the subclass, like setClickProxy. getVm returns whatever value is held in mVm.
   */
  public abstract void setVm(@Nullable ExitLeaseWaitPayViewModel vm);

  @Nullable
  public ExitLeaseWaitPayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers do not need to supply one. With attachToRoot false,
    // root only serves as the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource for this binding, passing the parent and attach choice through
    // unchanged.
    return ViewDataBinding.<ExitLeaseWaitPayFragmentBinding>inflateInternal(inflater, R.layout.exit_lease_wait_pay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ExitLeaseWaitPayFragmentBinding>inflateInternal(inflater, R.layout.exit_lease_wait_pay_fragment, null, false, component);
  }

  public static ExitLeaseWaitPayFragmentBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts the result to this type.
    return (ExitLeaseWaitPayFragmentBinding)bind(component, view, R.layout.exit_lease_wait_pay_fragment);
  }
}
