/*
 * Holds the views of battery_type_layout: a MaterialCardView that is the layout root, and a
 * TextView title. It has no bindable variables. The inflate overloads pass
 * R.layout.battery_type_layout to ViewDataBinding.inflateInternal, and the bind overloads cast the
 * binding found for an existing view. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.google.android.material.card.MaterialCardView;

public abstract class BatteryTypeLayoutBinding extends ViewDataBinding {
  /**
   * The card fills slot 0, the root slot, so it is the same view getRoot() returns.
   */
  @NonNull
  public final MaterialCardView content;

  /**
   * The binding never writes to this view, so callers set its text themselves.
   */
  @NonNull
  public final TextView title;

  protected BatteryTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, R.layout.battery_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the card has no container layout params until it is added.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, R.layout.battery_type_layout, null, false, component);
  }

  public static BatteryTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from battery_type_layout.
    return (BatteryTypeLayoutBinding)bind(component, view, R.layout.battery_type_layout);
  }
}
