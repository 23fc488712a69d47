/*
 * Holds the views of the with_draw_item layout as public fields and offers the ways to get such a
 * binding. The inflate methods build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, so each path ends in one of the
 * three calls that take a component. A subclass supplies the views through the protected
 * constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class WithDrawItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWithDrawLayout;

  @NonNull
  public final ImageView ivIconError;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvWithDrawAmount;

  @NonNull
  public final TextView tvWithDrawStatus;

  @NonNull
  public final TextView tvWithDrawTimeValue;

  @NonNull
  public final TextView tvWithDrawTitle;

  /**
   * Each view arrives already found in the inflated tree. The fields are final, so they are set
   * once here and stay fixed for the life of the binding.
   */
  protected WithDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWithDrawLayout, ImageView ivIconError, TextView tvFailedReason,
      TextView tvWithDrawAmount, TextView tvWithDrawStatus, TextView tvWithDrawTimeValue,
      TextView tvWithDrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWithDrawLayout = clWithDrawLayout;
    this.ivIconError = ivIconError;
    this.tvFailedReason = tvFailedReason;
    this.tvWithDrawAmount = tvWithDrawAmount;
    this.tvWithDrawStatus = tvWithDrawStatus;
    this.tvWithDrawTimeValue = tvWithDrawTimeValue;
    this.tvWithDrawTitle = tvWithDrawTitle;
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still lets the item take its layout params from
    // that container without being added to it.
    return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item gets no layout params from a container and is not attached.
    return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, null, false, component);
  }

  public static WithDrawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDrawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithDrawItemBinding)bind(component, view, R.layout.with_draw_item);
  }
}
