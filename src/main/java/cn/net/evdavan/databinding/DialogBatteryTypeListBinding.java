/*
 * Gives typed access to the two chips and the recycler view of the dialog_battery_type_list
 * layout. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each
 * bind overload ends in the base bind. The concrete subclass that the data binding library creates
 * then fills the final fields through the protected constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class DialogBatteryTypeListBinding extends ViewDataBinding {
  @NonNull
  public final Chip buttonCancel;

  @NonNull
  public final Chip buttonOk;

  @NonNull
  public final RecyclerView cabinetBatteryList;

  /**
   * Runs once per binding, and the fields cannot be reassigned afterwards. The subclass passes
   * views it has already found, and _localFieldCount tells the base class how many observed fields
   * it tracks.
   */
  protected DialogBatteryTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip buttonCancel, Chip buttonOk, RecyclerView cabinetBatteryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cabinetBatteryList = cabinetBatteryList;
  }

  @NonNull
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers of the short overload need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryTypeListBinding>inflateInternal(inflater, R.layout.dialog_battery_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DialogBatteryTypeListBinding>inflateInternal(inflater, R.layout.dialog_battery_type_list, null, false, component);
  }

  public static DialogBatteryTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from dialog_battery_type_list, because the base
    // bind looks up the binding class by that layout id.
    return (DialogBatteryTypeListBinding)bind(component, view, R.layout.dialog_battery_type_list);
  }
}
