/*
 * Gives typed access to the five text views of the dialog_common_with_close layout, which include
 * a close view and two function views. Static factories either inflate the layout or attach to an
 * existing view built from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in the base bind for that id. The concrete subclass
 * fills the final fields once through the protected constructor.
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

public abstract class DialogCommonWithCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView functionOne;

  @NonNull
  public final TextView functionTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the alphabetical order of the fields, and subclasses must keep that order.
   */
  protected DialogCommonWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView describe, TextView functionOne, TextView functionTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.describe = describe;
    this.functionOne = functionOne;
    this.functionTwo = functionTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_common_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment. Adding getRoot() to a view tree is the caller's
    // job.
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_common_with_close, null, false, component);
  }

  public static DialogCommonWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonWithCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_common_with_close, because the layout id decides
    // the class that the cast expects.
    return (DialogCommonWithCloseBinding)bind(component, view, R.layout.dialog_common_with_close);
  }
}
