/*
 * Declares the binding for the change-phone-or-face result layout. It exposes public references to
 * the layout's views and a bindable clickProxy variable, and offers static factories that inflate
 * the layout or bind an existing view. The subclass locates the views and passes them into the
 * protected constructor, and it also supplies setClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.google.android.material.chip.Chip;

public abstract class ChangePhoneOrFaceResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip back;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until the subclass setter assigns it. getClickProxy returns whatever was last set.
   */
  @Bindable
  protected ChangePhoneOrFaceResultFragment.ClickProxy mClickProxy;

  /**
   * Receives each view already located by the subclass and passes _localFieldCount on to
   * ViewDataBinding for its observed fields. The fields are marked non-null, so every view must be
   * supplied.
   */
  protected ChangePhoneOrFaceResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip back, Toolbar commonToolbar, Guideline endMargin,
      ImageView iconStatus, ImageView ivForumClose, TextView resultMessage, TextView resultTips,
      RelativeLayout rlClose, Guideline startMargin, PlaceholderView statusBarHolder,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commonToolbar = commonToolbar;
    this.endMargin = endMargin;
    this.iconStatus = iconStatus;
    this.ivForumClose = ivForumClose;
    this.resultMessage = resultMessage;
    this.resultTips = resultTips;
    this.rlClose = rlClose;
    this.startMargin = startMargin;
    this.statusBarHolder = statusBarHolder;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClickProxy(
      @Nullable ChangePhoneOrFaceResultFragment.ClickProxy clickProxy);

  @Nullable
  public ChangePhoneOrFaceResultFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it. The default DataBindingComponent is used.
   */
  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, R.layout.change_phone_or_face_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, R.layout.change_phone_or_face_result_fragment, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere. The cast assumes the binding found
   * for the view is of this type.
   */
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangePhoneOrFaceResultFragmentBinding)bind(component, view, R.layout.change_phone_or_face_result_fragment);
  }
}
