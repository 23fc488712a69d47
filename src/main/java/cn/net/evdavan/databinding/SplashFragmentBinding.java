/*
 * Gives typed access to the two views of the splash_fragment layout, a logo image and a title
 * text, and offers static entry points that either inflate that layout or attach to a view that is
 * already inflated. Each entry point without a component argument passes DataBindingUtil's default
 * component to its overload. Every path therefore ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.splash_fragment, which produce the concrete binding.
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

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already located by the concrete subclass; the root and the observed-field
   * count go straight to ViewDataBinding.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.title = title;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a splash_fragment layout, so that bind returns
    // this binding type.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
