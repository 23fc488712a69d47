/*
 * Declares the typed binding for the detail banner dialog layout. It exposes the included toolbar
 * as its own ToolbarLayoutBinding and an ImageViewer. The static inflate overloads all resolve
 * R.layout.detail_banner_dialog through inflateInternal. The bind overloads wrap a view already
 * inflated from that layout. The short forms supply DataBindingUtil.getDefaultComponent().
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

import indi.liyi.viewer.ImageViewer;

public abstract class DetailBannerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding detailBannerToolbar;

  @NonNull
  public final ImageViewer detailDialogBanner;

  /**
   * Both references are stored once; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DetailBannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding detailBannerToolbar, ImageViewer detailDialogBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBannerToolbar = detailBannerToolbar;
    this.detailDialogBanner = detailDialogBanner;
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the caller's parent and attach flag plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, R.layout.detail_banner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a root that has no parent.
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, R.layout.detail_banner_dialog, null, false, component);
  }

  public static DetailBannerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailBannerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout id.
    return (DetailBannerDialogBinding)bind(component, view, R.layout.detail_banner_dialog);
  }
}
