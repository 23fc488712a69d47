/*
 * Declares the typed view references and bindable variables for the order detail fragment layout,
 * plus static factories that inflate or bind that layout. Callers get an instance through inflate
 * or bind, which route through ViewDataBinding with R.layout.order_detail_fragment and return a
 * concrete subclass. That subclass fills the final view fields through the protected constructor
 * and implements the three abstract setters. The event proxy, view model and context live in
 * protected fields that the getters read back, so each reads null until its setter has run.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.CircularProgress;
import cn.net.evdavan.ui.component.order.OrderDetailFragment;
import cn.net.evdavan.ui.component.order.OrderDetailViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * View fields are final and assigned once in the constructor, so they stay fixed for the life of
 * the binding; only the three bindable variables change afterwards.
 */
public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryInfoCl;

  @NonNull
  public final TextView batteryNumber;

  @NonNull
  public final CircularProgress batteryPercentageLayout;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final RecyclerView batteryUsageList;

  @NonNull
  public final TextView buttonCustom;

  @NonNull
  public final TextView buttonDeposit;

  @NonNull
  public final TextView buttonReturn;

  @NonNull
  public final ConstraintLayout callCl;

  @NonNull
  public final ConstraintLayout clTotalMoney;

  @NonNull
  public final TextView leaseTitle;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView lossService;

  @NonNull
  public final TextView lossServiceTxt;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final ConstraintLayout orderInfoCl;

  @NonNull
  public final TextView orderLeaseTerm;

  @NonNull
  public final TextView orderLeaseTermTxt;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberTxt;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderStateTxt;

  /**
   * This is itself a binding for an included toolbar layout, so the toolbar's views are reached
   * through it rather than as fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  @NonNull
  public final MaterialCardView payButtonContent;

  @NonNull
  public final TextView payDeposit;

  @NonNull
  public final TextView payDepositTxt;

  @NonNull
  public final ConstraintLayout payInfoCl;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameTxt;

  @NonNull
  public final LinearLayout shopPhone;

  @NonNull
  public final TextView shopReturnBattery;

  @NonNull
  public final View splineLine1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Protected so the subclass setters can assign them; the getters below only return the stored
   * value.
   */
  @Bindable
  protected OrderDetailFragment.EventProxy mEventProxy;

  @Bindable
  protected OrderDetailViewModel mVm;

  @Bindable
  protected Context mContext;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass views
   * in exactly this order, because many share the TextView type and a swapped pair would still
   * compile.
   */
  protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batteryInfoCl, TextView batteryNumber,
      CircularProgress batteryPercentageLayout, TextView batteryType,
      RecyclerView batteryUsageList, TextView buttonCustom, TextView buttonDeposit,
      TextView buttonReturn, ConstraintLayout callCl, ConstraintLayout clTotalMoney,
      TextView leaseTitle, View line5, View line6, TextView lossService, TextView lossServiceTxt,
      LinearLayout onlineService, TextView orderDetailTitle, ConstraintLayout orderInfoCl,
      TextView orderLeaseTerm, TextView orderLeaseTermTxt, TextView orderNumber,
      TextView orderNumberTxt, TextView orderState, TextView orderStateTxt,
      ToolbarLayoutBinding orderToolbar, MaterialCardView payButtonContent, TextView payDeposit,
      TextView payDepositTxt, ConstraintLayout payInfoCl, TextView payTitle, TextView shopName,
      TextView shopNameTxt, LinearLayout shopPhone, TextView shopReturnBattery, View splineLine1,
      TextView textview1, TextView tvProtocols, TextView tvTotalMoney) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInfoCl = batteryInfoCl;
    this.batteryNumber = batteryNumber;
    this.batteryPercentageLayout = batteryPercentageLayout;
    this.batteryType = batteryType;
    this.batteryUsageList = batteryUsageList;
    this.buttonCustom = buttonCustom;
    this.buttonDeposit = buttonDeposit;
    this.buttonReturn = buttonReturn;
    this.callCl = callCl;
    this.clTotalMoney = clTotalMoney;
    this.leaseTitle = leaseTitle;
    this.line5 = line5;
    this.line6 = line6;
    this.lossService = lossService;
    this.lossServiceTxt = lossServiceTxt;
    this.onlineService = onlineService;
    this.orderDetailTitle = orderDetailTitle;
    this.orderInfoCl = orderInfoCl;
    this.orderLeaseTerm = orderLeaseTerm;
    this.orderLeaseTermTxt = orderLeaseTermTxt;
    this.orderNumber = orderNumber;
    this.orderNumberTxt = orderNumberTxt;
    this.orderState = orderState;
    this.orderStateTxt = orderStateTxt;
    this.orderToolbar = orderToolbar;
    this.payButtonContent = payButtonContent;
    this.payDeposit = payDeposit;
    this.payDepositTxt = payDepositTxt;
    this.payInfoCl = payInfoCl;
    this.payTitle = payTitle;
    this.shopName = shopName;
    this.shopNameTxt = shopNameTxt;
    this.shopPhone = shopPhone;
    this.shopReturnBattery = shopReturnBattery;
    this.splineLine1 = splineLine1;
    this.textview1 = textview1;
    this.tvProtocols = tvProtocols;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Left abstract; the concrete subclass decides how a new value is stored and applied to the
   * views.
   */
  public abstract void setEventProxy(@Nullable OrderDetailFragment.EventProxy eventProxy);

  @Nullable
  public OrderDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
    // added to root; with false, root only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the order detail layout and returns it typed as this binding.
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, null, false, component);
  }

  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id. The cast assumes the view came from the
    // order detail layout.
    return (OrderDetailFragmentBinding)bind(component, view, R.layout.order_detail_fragment);
  }
}
