/*
 * Holds typed references to the nine views of the return_battery_cabinet_item layout, plus static
 * factories that inflate that layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this same layout id, and the result is
 * cast to this type. The view fields are final and set once in the constructor, so callers read
 * them directly after creation and they never change.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

import com.google.android.material.chip.Chip;

public abstract class ReturnBatteryCabinetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView emptyDoorCount;

  @NonNull
  public final TextView emptyDoorText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView rlVirus;

  @NonNull
  public final Chip scanSwitchBike;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * Stores each view a subclass has already located; _localFieldCount goes to the superclass,
   * which sizes its table of observed fields from it.
   */
  protected ReturnBatteryCabinetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distance, TextView emptyDoorCount, TextView emptyDoorText,
      TextView name, ImageView navigation, TextView rlVirus, Chip scanSwitchBike,
      CabinetPositionView widgetCabinetPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.emptyDoorCount = emptyDoorCount;
    this.emptyDoorText = emptyDoorText;
    this.name = name;
    this.navigation = navigation;
    this.rlVirus = rlVirus;
    this.scanSwitchBike = scanSwitchBike;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, null, false, component);
  }

  @NonNull
  public static ReturnBatteryCabinetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryCabinetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id and then cast, so the view must have been
    // inflated from return_battery_cabinet_item.
    return (ReturnBatteryCabinetItemBinding)bind(component, view, R.layout.return_battery_cabinet_item);
  }
}
