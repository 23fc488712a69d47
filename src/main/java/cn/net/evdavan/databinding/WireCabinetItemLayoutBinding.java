/*
 * Provides typed access to the views of the wire_cabinet_item_layout layout: three text fields, a
 * Chip and a CabinetPositionView. There are no bindable variables, so callers fill these views
 * through the public fields. The static inflate and bind methods defer to ViewDataBinding, with
 * the shorter overloads adding DataBindingUtil's default component.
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

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

import com.google.android.material.chip.Chip;

public abstract class WireCabinetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipNavigation;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  @NonNull
  public final TextView wireCabinetAddress;

  @NonNull
  public final TextView wireCabinetId;

  @NonNull
  public final TextView wireCabinetName;

  protected WireCabinetItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipNavigation, CabinetPositionView widgetCabinetPositionView,
      TextView wireCabinetAddress, TextView wireCabinetId, TextView wireCabinetName) {
    // _localFieldCount is the number of observed fields; the cabinet-item subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNavigation = chipNavigation;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
    this.wireCabinetAddress = wireCabinetAddress;
    this.wireCabinetId = wireCabinetId;
    this.wireCabinetName = wireCabinetName;
  }

  @NonNull
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without a parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<WireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.wire_cabinet_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<WireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.wire_cabinet_item_layout, null, false, component);
  }

  public static WireCabinetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WireCabinetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from wire_cabinet_item_layout.
    return (WireCabinetItemLayoutBinding)bind(component, view, R.layout.wire_cabinet_item_layout);
  }
}
