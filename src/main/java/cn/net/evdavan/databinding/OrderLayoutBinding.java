/*
 * Holds typed references to the views of the order_layout layout and offers static factories that
 * either inflate that layout or attach to a view that already holds it. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.order_layout. The concrete subclass fills the final fields once through the protected
 * constructor, and they never change afterwards.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.CircularProgress;

import com.google.android.material.chip.Chip;

public abstract class OrderLayoutBinding extends ViewDataBinding {
  public final View arrow;

  public final TextView batteryNo;

  public final TextView bikeState;

  public final TextView buttonCustom;

  public final TextView buttonRenew;

  public final ConstraintLayout contentRootView;

  public final View dayIndicator;

  public final ConstraintLayout electricLayout;

  public final Guideline guideLine;

  public final Chip indicator;

  public final TextView modelType;

  public final TextView noCodeExchange;

  public final TextView orderState;

  public final CircularProgress percentageLayout;

  public final TextView rentRemainDay;

  public final TextView selfExchange;

  public final TextView title;

  /**
   * Called only by the concrete subclass with views it has already looked up in the inflated tree;
   * each argument is stored as-is, so a null passed here stays null in the matching field.
   */
  protected OrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, TextView batteryNo, TextView bikeState, TextView buttonCustom,
      TextView buttonRenew, ConstraintLayout contentRootView, View dayIndicator,
      ConstraintLayout electricLayout, Guideline guideLine, Chip indicator, TextView modelType,
      TextView noCodeExchange, TextView orderState, CircularProgress percentageLayout,
      TextView rentRemainDay, TextView selfExchange, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.batteryNo = batteryNo;
    this.bikeState = bikeState;
    this.buttonCustom = buttonCustom;
    this.buttonRenew = buttonRenew;
    this.contentRootView = contentRootView;
    this.dayIndicator = dayIndicator;
    this.electricLayout = electricLayout;
    this.guideLine = guideLine;
    this.indicator = indicator;
    this.modelType = modelType;
    this.noCodeExchange = noCodeExchange;
    this.orderState = orderState;
    this.percentageLayout = percentageLayout;
    this.rentRemainDay = rentRemainDay;
    this.selfExchange = selfExchange;
    this.title = title;
  }

  /**
   * Inflates with the default component; root supplies layout parameters, and attachToRoot decides
   * whether the new tree is also added to root.
   */
  public static OrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderLayoutBinding>inflateInternal(inflater, R.layout.order_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  public static OrderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OrderLayoutBinding>inflateInternal(inflater, R.layout.order_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds the order_layout tree instead of inflating a new one; the view
   * must come from that layout for the cast in the overload below to succeed.
   */
  public static OrderLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutBinding bind(View view, Object component) {
    return (OrderLayoutBinding)bind(component, view, R.layout.order_layout);
  }
}
