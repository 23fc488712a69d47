/*
 * Gives typed access to the close icon and the four text views of the dialog_freeze_tips layout.
 * Static factories either inflate the layout or attach to a view built from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the base bind for the same id. The concrete subclass passes the five views to the
 * protected constructor, which sets each final field once.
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

public abstract class DialogFreezeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freezeClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and subclasses must pass views in that
   * order.
   */
  protected DialogFreezeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freezeClose, TextView tvCancel, TextView tvConfirm, TextView tvDescribe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freezeClose = freezeClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeTipsBinding>inflateInternal(inflater, R.layout.dialog_freeze_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached from any parent until the caller adds getRoot() somewhere.
    return ViewDataBinding.<DialogFreezeTipsBinding>inflateInternal(inflater, R.layout.dialog_freeze_tips, null, false, component);
  }

  public static DialogFreezeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreezeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_freeze_tips, because the base bind resolves the
    // class by that layout id before the cast.
    return (DialogFreezeTipsBinding)bind(component, view, R.layout.dialog_freeze_tips);
  }
}
