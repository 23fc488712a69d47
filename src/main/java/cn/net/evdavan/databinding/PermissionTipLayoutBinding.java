/*
 * Exposes the two text views of the permission_tip_layout layout and offers static factories that
 * either inflate that layout or attach to an already inflated view, returning the binding with
 * both views filled in. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, so every path ends in
 * inflateInternal or bind with R.layout.permission_tip_layout.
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

public abstract class PermissionTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the two views already located in the inflated hierarchy; the subclass constructor
   * supplies them from its mapped bindings array.
   */
  protected PermissionTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, null, false, component);
  }

  public static PermissionTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a permission_tip_layout hierarchy, since the binding class is
    // chosen by that layout id before the cast.
    return (PermissionTipLayoutBinding)bind(component, view, R.layout.permission_tip_layout);
  }
}
