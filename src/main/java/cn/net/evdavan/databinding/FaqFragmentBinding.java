/*
 * Declares the two views of the FAQ layout, the included toolbar binding and a DWebView, along
 * with static factories that inflate R.layout.faq_fragment or bind a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class FaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding faqWebToolbar;

  @NonNull
  public final DWebView faqWebview;

  /**
   * Stores the views passed by a subclass; _localFieldCount sizes the base class's observed slots
   * and is 1 in the concrete class.
   */
  protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding faqWebToolbar, DWebView faqWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqWebToolbar = faqWebToolbar;
    this.faqWebview = faqWebview;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, null, false, component);
  }

  /**
   * The view must come from faq_fragment for the fields of the returned binding to match.
   */
  @NonNull
  public static FaqFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqFragmentBinding)bind(component, view, R.layout.faq_fragment);
  }
}
