/*
 * Declares the binding type for the event_fragment_dialog layout and exposes its single DWebView.
 * The inflate overloads without a component fill in the default DataBindingComponent and delegate
 * to the deprecated overloads, which inflate that layout resource. bind attaches to a view that
 * has already been inflated from the layout.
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

public abstract class EventFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final DWebView eventWebview;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * implementation passes 0.
   */
  protected EventFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView eventWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventWebview = eventWebview;
  }

  @NonNull
  public static EventFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // uses it as the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventFragmentDialogBinding>inflateInternal(inflater, R.layout.event_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EventFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view anywhere.
    return ViewDataBinding.<EventFragmentDialogBinding>inflateInternal(inflater, R.layout.event_fragment_dialog, null, false, component);
  }

  public static EventFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (EventFragmentDialogBinding)bind(component, view, R.layout.event_fragment_dialog);
  }
}
