/*
 * Holds typed handles for the recharge_type_item layout: an icon image, a selection image and a
 * title text view, each assigned once by the constructor. Static factories inflate the layout,
 * optionally into a parent, or wrap an already inflated view, with the overloads lacking a
 * component passing DataBindingUtil's default. No variables are declared, so callers fill these
 * views directly.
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

public abstract class RechargeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView paySelect;

  @NonNull
  public final TextView payTitle;

  /**
   * The subclass passes its mapped slots 1, 3 and 2 here, so parameter order and the id mapping
   * must change together.
   */
  protected RechargeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView payIcon, ImageView paySelect, TextView payTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payIcon = payIcon;
    this.paySelect = paySelect;
    this.payTitle = payTitle;
  }

  @NonNull
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<RechargeTypeItemBinding>inflateInternal(inflater, R.layout.recharge_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the root view to its container.
    return ViewDataBinding.<RechargeTypeItemBinding>inflateInternal(inflater, R.layout.recharge_type_item, null, false, component);
  }

  public static RechargeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from recharge_type_item, since the binding class is chosen
    // by that layout id.
    return (RechargeTypeItemBinding)bind(component, view, R.layout.recharge_type_item);
  }
}
