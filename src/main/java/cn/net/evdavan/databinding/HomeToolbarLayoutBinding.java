/*
 * Declares the binding type for the home toolbar layout. It holds two image views and the binding
 * of an included toolbar layout. The static inflate and bind overloads all target
 * R.layout.home_toolbar_layout, and those without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.R;

public abstract class HomeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanView;

  /**
   * This field is a nested binding, not a view, so the toolbar's own views and setters are reached
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView userCenter;

  /**
   * The subclass passes the included toolbar's binding here as the toolbar argument, together with
   * the two image views it found in the mapped array.
   */
  protected HomeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView scanView, ToolbarLayoutBinding toolbar, ImageView userCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.userCenter = userCenter;
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here; root and attachToRoot keep their usual inflation
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the returned binding is cast to this type.
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.home_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller is responsible for placing
    // the root view.
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.home_toolbar_layout, null, false, component);
  }

  public static HomeToolbarLayoutBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_toolbar_layout.
    return (HomeToolbarLayoutBinding)bind(component, view, R.layout.home_toolbar_layout);
  }
}
