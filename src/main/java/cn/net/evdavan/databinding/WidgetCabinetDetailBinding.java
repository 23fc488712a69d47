/*
 * Typed binding for the widget_cabinet_detail layout, exposing its RecyclerView and offering
 * static factories that inflate the layout or attach to a view already inflated from it.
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

public abstract class WidgetCabinetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected WidgetCabinetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it; root
    // supplies layout params and is the parent only when attachToRoot is true.
    return (WidgetCabinetDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_cabinet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets default layout params.
    return (WidgetCabinetDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_cabinet_detail, null, false, component);
  }

  public static WidgetCabinetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCabinetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a widget_cabinet_detail layout for the cast to this
    // type to succeed.
    return (WidgetCabinetDetailBinding) bind(component, view, R.layout.widget_cabinet_detail);
  }
}
