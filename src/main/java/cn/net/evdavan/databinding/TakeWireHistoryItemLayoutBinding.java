/*
 * Holds the views of the take_wire_history_item_layout row: a ConstraintLayout region and five
 * text views, each assigned once by the constructor. Static factories inflate the layout,
 * optionally into a parent, or bind an existing view, with component-less overloads passing
 * DataBindingUtil's default component. The layout declares no variables, so row content is written
 * straight to these fields.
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

public abstract class TakeWireHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallAdministrators;

  @NonNull
  public final TextView tvDealMoneyValue;

  @NonNull
  public final TextView tvDealTimeValue;

  @NonNull
  public final TextView tvWireRentNoValue;

  @NonNull
  public final TextView wireCabinetName;

  @NonNull
  public final TextView wireOrderStatus;

  /**
   * The subclass passes its slots 6, 5, 4, 3, 1 and 2 in this parameter order, so renaming or
   * reordering parameters means updating that mapping as well.
   */
  protected TakeWireHistoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCallAdministrators, TextView tvDealMoneyValue,
      TextView tvDealTimeValue, TextView tvWireRentNoValue, TextView wireCabinetName,
      TextView wireOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallAdministrators = clCallAdministrators;
    this.tvDealMoneyValue = tvDealMoneyValue;
    this.tvDealTimeValue = tvDealTimeValue;
    this.tvWireRentNoValue = tvWireRentNoValue;
    this.wireCabinetName = wireCabinetName;
    this.wireOrderStatus = wireOrderStatus;
  }

  @NonNull
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, null, false, component);
  }

  public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from take_wire_history_item_layout, because the binding
    // class is chosen by that layout id.
    return (TakeWireHistoryItemLayoutBinding)bind(component, view, R.layout.take_wire_history_item_layout);
  }
}
