/*
 * Declares the single TextView payMethodDesc for the widget_order_pay_method layout, plus static
 * factories for it. Overloads without a component pass DataBindingUtil's default component on.
 * inflate calls ViewDataBinding with R.layout.widget_order_pay_method, and bind attaches to a view
 * that is already inflated.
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

public abstract class WidgetOrderPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView payMethodDesc;

  /**
   * WidgetOrderPayMethodBindingImpl passes slot 1 of its bindings array as payMethodDesc.
   */
  protected WidgetOrderPayMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView payMethodDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodDesc = payMethodDesc;
  }

  @NonNull
  public static WidgetOrderPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<WidgetOrderPayMethodBinding>inflateInternal(inflater, R.layout.widget_order_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<WidgetOrderPayMethodBinding>inflateInternal(inflater, R.layout.widget_order_pay_method, null, false, component);
  }

  public static WidgetOrderPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a widget_order_pay_method layout.
    return (WidgetOrderPayMethodBinding)bind(component, view, R.layout.widget_order_pay_method);
  }
}
