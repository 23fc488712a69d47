/*
 * Gives typed access to the title, description and confirm text views of the dialog_common_warn
 * layout. Static factories either inflate that layout or attach to a view already built from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind for the same id. The concrete subclass passes the three views to
 * the protected constructor.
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

public abstract class DialogCommonWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views once. The order confirm, tvDescribe, tvTitle is the order every
   * subclass must pass them in.
   */
  protected DialogCommonWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated tree has no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, null, false, component);
  }

  public static DialogCommonWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_common_warn.
    return (DialogCommonWarnBinding)bind(component, view, R.layout.dialog_common_warn);
  }
}
