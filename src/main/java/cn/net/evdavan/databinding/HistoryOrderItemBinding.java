/*
 * Declares the typed view handle for one history-order row, exposing its four text views and the
 * row's root container. It has no bindable variables, so the caller fills the texts directly. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and then
 * use the ones that do. bind attaches the handle to a row view inflated elsewhere.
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

public abstract class HistoryOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryNo;

  /**
   * This is the row's root view, so it doubles as the container the caller can attach a click
   * handler to.
   */
  @NonNull
  public final ConstraintLayout historyOrderDetail;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView time;

  /**
   * Receives views already located by the subclass. The local field count is 0 because the row
   * observes nothing.
   */
  protected HistoryOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryNo, ConstraintLayout historyOrderDetail, TextView modelType,
      TextView shopName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryNo = batteryNo;
    this.historyOrderDetail = historyOrderDetail;
    this.modelType = modelType;
    this.shopName = shopName;
    this.time = time;
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and then uses the four-argument form, so every path inflates
    // history_order_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For a list row the caller usually passes the parent with attachToRoot false, so the list
    // adds the view itself.
    return ViewDataBinding.<HistoryOrderItemBinding>inflateInternal(inflater, R.layout.history_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied until it is attached.
    return ViewDataBinding.<HistoryOrderItemBinding>inflateInternal(inflater, R.layout.history_order_item, null, false, component);
  }

  public static HistoryOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from history_order_item.
    return (HistoryOrderItemBinding)bind(component, view, R.layout.history_order_item);
  }
}
