/*
 * Holds the three views of the bike_type_item layout: its LinearLayout root and two TextViews. It
 * provides static inflate and bind entry points that reach ViewDataBinding with that layout id.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class BikeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cabinetItemLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView type;

  /**
   * The arguments follow field order: root layout, then count, then type. Both TextViews share a
   * type, so swapping them still compiles.
   */
  protected BikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cabinetItemLayout, TextView count, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinetItemLayout = cabinetItemLayout;
    this.count = count;
    this.type = type;
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which is the usual mode for list
    // item views that a container adds later.
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, R.layout.bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout parameters.
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, R.layout.bike_type_item, null, false, component);
  }

  public static BikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bike_type_item layout.
    return (BikeTypeItemBinding)bind(component, view, R.layout.bike_type_item);
  }
}
