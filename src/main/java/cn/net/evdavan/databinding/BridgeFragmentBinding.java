/*
 * Binding for the bridge fragment layout, exposing only its DWebView and declaring no bindable
 * variables. The static factories all target bridge_fragment; those without a component argument
 * use DataBindingUtil's default component, and the deprecated ones accept an explicit one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.dsbridge.DWebView;

public abstract class BridgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webview;

  protected BridgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The web view is captured once at construction and never reassigned.
    this.webview = webview;
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, R.layout.bridge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, R.layout.bridge_fragment, null, false, component);
  }

  public static BridgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BridgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from bridge_fragment.
    return (BridgeFragmentBinding)bind(component, view, R.layout.bridge_fragment);
  }
}
