/*
 * Abstract data binding for the agreement_fragment layout, holding the included toolbar binding
 * and a DWebView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.agreement_fragment, and both bind overloads end in ViewDataBinding.bind on that
 * layout. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AgreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding webToolbar;

  @NonNull
  public final DWebView webview;

  protected AgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding webToolbar, DWebView webview) {
    // The subclass passes one as the local field count, which covers the watched toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.webToolbar = webToolbar;
    this.webview = webview;
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, R.layout.agreement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, R.layout.agreement_fragment, null, false, component);
  }

  public static AgreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static AgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which layout the view came from, and the cast narrows the
    // general result it returns.
    return (AgreementFragmentBinding)bind(component, view, R.layout.agreement_fragment);
  }
}
