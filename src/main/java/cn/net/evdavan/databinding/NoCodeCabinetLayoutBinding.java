/*
 * Declares the binding type for the no-code cabinet layout. It exposes nine final view fields:
 * text views for name, state, distance, address and other labels, a battery type list, a chip and
 * a cabinet position widget. The static inflate and bind overloads all target
 * R.layout.no_code_cabinet_layout. The overloads without a component argument call the deprecated
 * ones with DataBindingUtil.getDefaultComponent.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

import com.google.android.material.chip.Chip;

public abstract class NoCodeCabinetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView batteryTypeList;

  @NonNull
  public final Chip chipNoCodeExchange;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noBikeTitle;

  @NonNull
  public final TextView rlVirus;

  @NonNull
  public final TextView state;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * The implementation class passes views pulled from its mapped array in this parameter order.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected NoCodeCabinetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RecyclerView batteryTypeList, Chip chipNoCodeExchange, TextView distance,
      TextView name, TextView noBikeTitle, TextView rlVirus, TextView state,
      CabinetPositionView widgetCabinetPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned exactly once here, so callers read the same view
    // objects for the binding's whole life.
    this.address = address;
    this.batteryTypeList = batteryTypeList;
    this.chipNoCodeExchange = chipNoCodeExchange;
    this.distance = distance;
    this.name = name;
    this.noBikeTitle = noBikeTitle;
    this.rlVirus = rlVirus;
    this.state = state;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  @NonNull
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their normal inflation meaning; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated, and the result is returned as this type.
    return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is returned unattached for
    // the caller to place.
    return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, null, false, component);
  }

  public static NoCodeCabinetLayoutBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoCodeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from no_code_cabinet_layout.
    return (NoCodeCabinetLayoutBinding)bind(component, view, R.layout.no_code_cabinet_layout);
  }
}
