/*
 * Abstract data binding for the about_fragment layout, holding the included toolbar binding, the
 * icon image and the name, version and company-name text views as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.about_fragment, and both bind
 * overloads end in ViewDataBinding.bind on that same layout. The overloads that take no component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding aboutToolbar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView version;

  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding aboutToolbar, TextView companyName, ImageView icon, TextView name,
      TextView version) {
    // The subclass passes one as the local field count, for the watched toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToolbar = aboutToolbar;
    this.companyName = companyName;
    this.icon = icon;
    this.name = name;
    this.version = version;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general binding, and the cast narrows it; the layout id tells the
    // runtime which layout the view came from.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
