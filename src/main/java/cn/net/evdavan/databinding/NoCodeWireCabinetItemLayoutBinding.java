/*
 * Holds typed references to six views of the no_code_wire_cabinet_item_layout resource (two chips,
 * a cabinet position widget and three text views) and offers static factories that inflate that
 * layout or bind a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. Those
 * overloads hand the work to ViewDataBinding's inflateInternal or bind, keyed by this layout id.
 * The constructor is protected, so a concrete subclass must locate the views and supply them.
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

public abstract class NoCodeWireCabinetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipNavigation;

  @NonNull
  public final Chip chipTakeWire;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  @NonNull
  public final TextView wireCabinetAddress;

  @NonNull
  public final TextView wireCabinetId;

  @NonNull
  public final TextView wireCabinetName;

  /**
   * The superclass stores the component, root and count of observed local fields first; the six
   * views are then kept in final fields that never change afterwards.
   */
  protected NoCodeWireCabinetItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipNavigation, Chip chipTakeWire,
      CabinetPositionView widgetCabinetPositionView, TextView wireCabinetAddress,
      TextView wireCabinetId, TextView wireCabinetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNavigation = chipNavigation;
    this.chipTakeWire = chipTakeWire;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
    this.wireCabinetAddress = wireCabinetAddress;
    this.wireCabinetId = wireCabinetId;
    this.wireCabinetName = wireCabinetName;
  }

  @NonNull
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type is fixed by the explicit type argument, so this layout id must map to a
    // binding of this class.
    return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // parameters until it is added to one.
    return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, null, false, component);
  }

  public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout; the cast relies on the lookup for
    // this layout id producing this class.
    return (NoCodeWireCabinetItemLayoutBinding)bind(component, view, R.layout.no_code_wire_cabinet_item_layout);
  }
}
