/*
 * Gives typed access to the appeal_fragment layout, whose one exposed view is a DWebView held in
 * appealWebview. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.appeal_fragment, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * only stores the view reference, and AppealFragmentBindingImpl supplies the binding logic.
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

public abstract class AppealFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array and final, so it refers to the same web
   * view for the life of the binding.
   */
  @NonNull
  public final DWebView appealWebview;

  protected AppealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView appealWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealWebview = appealWebview;
  }

  @NonNull
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppealFragmentBinding>inflateInternal(inflater, R.layout.appeal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view gets no layout params
    // from a container until the caller adds it.
    return ViewDataBinding.<AppealFragmentBinding>inflateInternal(inflater, R.layout.appeal_fragment, null, false, component);
  }

  public static AppealFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppealFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from appeal_fragment, because bind looks the binding
    // up by that layout id.
    return (AppealFragmentBinding)bind(component, view, R.layout.appeal_fragment);
  }
}
