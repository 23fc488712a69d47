/*
 * Declares references to the scan screen's views: a CosScanView, two icon ImageViews, two text
 * views, and a nested ToolbarLayoutBinding for an included toolbar. It also declares two bindable
 * variables, a ScannerActivity.ClickProxy and a Context. Static factories inflate the
 * scan_activity layout or attach to an already inflated view, all ending in ViewDataBinding's
 * inflateInternal or bind with that layout id. Setters are abstract and the getters just read the
 * protected fields, so both variables stay null until a subclass setter stores them.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.scanner.ScannerActivity;

import me.velbetra.czxing.view.CosScanView;

public abstract class ScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashlightIv;

  @NonNull
  public final ImageView photoAlbumIv;

  /**
   * Binding of the included toolbar layout rather than a single view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding scanToolbar;

  @NonNull
  public final CosScanView scanView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvNoCodeExchange;

  /**
   * Null until setClickProxy runs in a subclass; nothing in this class assigns it.
   */
  @Bindable
  protected ScannerActivity.ClickProxy mClickProxy;

  /**
   * Bindable like the click proxy; this class only reads it back through getContext.
   */
  @Bindable
  protected Context mContext;

  /**
   * Only stores the views; neither variable is set here, so both start as null.
   */
  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashlightIv, ImageView photoAlbumIv, ToolbarLayoutBinding scanToolbar,
      CosScanView scanView, TextView tips, TextView tvNoCodeExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightIv = flashlightIv;
    this.photoAlbumIv = photoAlbumIv;
    this.scanToolbar = scanToolbar;
    this.scanView = scanView;
    this.tips = tips;
    this.tvNoCodeExchange = tvNoCodeExchange;
  }

  public abstract void setClickProxy(@Nullable ScannerActivity.ClickProxy clickProxy);

  @Nullable
  public ScannerActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, null, false, component);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by scan_activity's layout id and casts it, so the view must have been
    // inflated from that layout.
    return (ScanActivityBinding)bind(component, view, R.layout.scan_activity);
  }
}
