/*
 * Typed handle for one order list row layout. The public final fields are the row's views, stored
 * by the constructor after the base class registers the root. The static inflate and bind methods
 * resolve R.layout.wire_order_item through ViewDataBinding. The layout declares no variables, so
 * this class offers view lookup only and nothing here updates the views.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

/**
 * Abstract, so the instance returned by inflate or bind is the concrete subclass that maps views
 * into these fields.
 */
abstract public class WireOrderItemBinding extends ViewDataBinding {

  @NonNull
    public final ConstraintLayout bottomBtnLayout;

  /**
   * A TextView here, unlike the Chip of the same name in the wire screen binding.
   */
  @NonNull
    public final TextView callManager;

  @NonNull
    public final LinearLayout callManagerLayout;

  @NonNull
    public final TextView cancelOrder;

  @NonNull
    public final LinearLayout cancelOrderLayout;

  @NonNull
    public final View line;

  @NonNull
    public final TextView name;

  @NonNull
    public final TextView orderId;

  @NonNull
    public final TextView orderIdTitle;

  @NonNull
    public final TextView orderState;

  @NonNull
    public final TextView orderTime;

  @NonNull
    public final TextView orderTimeTitle;

  @NonNull
    public final ConstraintLayout topLayout;

  @NonNull
    public final View viewVerticalLine;

  /**
   * wireBtn1 and wireBtn2 are Chips; any text or click handling for them is set by the code that
   * holds this binding.
   */
  @NonNull
    public final Chip wireBtn1;

  @NonNull
    public final Chip wireBtn2;

  /**
   * Views are stored in the order given, so a subclass must pass them in exactly this order.
   * _localFieldCount is 0 in the subclass because nothing is observed.
   */
  protected WireOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBtnLayout, TextView callManager, LinearLayout callManagerLayout,
      TextView cancelOrder, LinearLayout cancelOrderLayout, View line, TextView name,
      TextView orderId, TextView orderIdTitle, TextView orderState, TextView orderTime,
      TextView orderTimeTitle, ConstraintLayout topLayout, View viewVerticalLine, Chip wireBtn1,
      Chip wireBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.callManager = callManager;
    this.callManagerLayout = callManagerLayout;
    this.cancelOrder = cancelOrder;
    this.cancelOrderLayout = cancelOrderLayout;
    this.line = line;
    this.name = name;
    this.orderId = orderId;
    this.orderIdTitle = orderIdTitle;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderTimeTitle = orderTimeTitle;
    this.topLayout = topLayout;
    this.viewVerticalLine = viewVerticalLine;
    this.wireBtn1 = wireBtn1;
    this.wireBtn2 = wireBtn2;
  }

  /**
   * Passing the parent as root with attachToRoot false gives the row layout parameters from the
   * parent without adding it to the parent.
   */
  @NonNull
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row root gets no layout parameters from a parent.
   */
  @NonNull
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, null, false, component);
  }

  /**
   * Binds an already inflated wire_order_item view, such as a recycled row, using the default
   * component.
   */
  public static WireOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WireOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WireOrderItemBinding)bind(component, view, R.layout.wire_order_item);
  }
}
