/*
 * Declares the two text views of the net_niagnostics_item layout and the static entry points that
 * inflate or bind that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every overload then delegates to ViewDataBinding with the
 * layout id, and the result is cast to this abstract type.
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

public abstract class NetNiagnosticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Called by a concrete subclass with views already found in the layout; _localFieldCount tells
   * the base class how many observed fields it must track.
   */
  protected NetNiagnosticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, when attachToRoot is false root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<NetNiagnosticsItemBinding>inflateInternal(inflater, R.layout.net_niagnostics_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<NetNiagnosticsItemBinding>inflateInternal(inflater, R.layout.net_niagnostics_item, null, false, component);
  }

  @NonNull
  public static NetNiagnosticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a net_niagnostics_item layout; the result is cast to this type.
    return (NetNiagnosticsItemBinding)bind(component, view, R.layout.net_niagnostics_item);
  }
}
