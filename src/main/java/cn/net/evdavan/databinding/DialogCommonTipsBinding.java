/*
 * Gives typed access to the title bar, close icon, text views, button row and divider of the
 * dialog_common_tips layout. Static factories either inflate that layout or attach to an existing
 * view built from it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload resolves the binding class through the base bind for the same id.
 * The concrete subclass supplies the nine views through the protected constructor, which sets each
 * final field exactly once.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class DialogCommonTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout topTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalSplitLine;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. Any subclass must
   * pass the views in this same order.
   */
  protected DialogCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnLayout, ImageView close, ConstraintLayout topTitleBar,
      TextView tvCancel, TextView tvConfirm, TextView tvDescribe, TextView tvOk, TextView tvTitle,
      View verticalSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.close = close;
    this.topTitleBar = topTitleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.verticalSplitLine = verticalSplitLine;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached view tree with no parent. Attaching getRoot() to a container is left to
    // the caller.
    return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, null, false, component);
  }

  public static DialogCommonTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_common_tips, because the base bind picks the
    // binding class by that layout id and the cast assumes the result.
    return (DialogCommonTipsBinding)bind(component, view, R.layout.dialog_common_tips);
  }
}
