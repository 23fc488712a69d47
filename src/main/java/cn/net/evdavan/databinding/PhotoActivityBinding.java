/*
 * Declares the typed view holder for the photo_activity layout: the included toolbar binding, the
 * camera PreviewView, the takePhoto image and a bindable ClickProxy variable. Every static inflate
 * and bind helper ends in ViewDataBinding and passes R.layout.photo_activity so that layout's
 * concrete binding is built. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills the view fields and implements
 * setClickProxy, which stores the proxy here for getClickProxy to return.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.photo.PhotoActivity;

public abstract class PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final PhotoToolbarLayoutBinding photoToolbar;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Holds the proxy that receives taps. The subclass assigns it in setClickProxy, and
   * getClickProxy returns it unchanged, including null.
   */
  @Bindable
  protected PhotoActivity.ClickProxy mClickProxy;

  protected PhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoToolbarLayoutBinding photoToolbar, PreviewView preview, ImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoToolbar = photoToolbar;
    this.preview = preview;
    this.takePhoto = takePhoto;
  }

  public abstract void setClickProxy(@Nullable PhotoActivity.ClickProxy clickProxy);

  @Nullable
  public PhotoActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned tree is not
    // added to it.
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, null, false, component);
  }

  public static PhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from photo_activity for the cast
    // to hold.
    return (PhotoActivityBinding)bind(component, view, R.layout.photo_activity);
  }
}
