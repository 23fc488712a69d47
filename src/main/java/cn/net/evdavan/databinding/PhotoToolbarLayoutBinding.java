/*
 * Declares the typed holder for photo_toolbar_layout: the selectPhotos text view and a nested
 * ToolbarLayoutBinding for the inner toolbar include, with no bindable variables. The inflate and
 * bind helpers pass R.layout.photo_toolbar_layout to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. The photo screen binding
 * holds an instance of it as its photoToolbar include.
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

public abstract class PhotoToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectPhotos;

  /**
   * Nested binding of the inner toolbar include. Its views are reached through this field, not
   * through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected PhotoToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectPhotos, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPhotos = selectPhotos;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoToolbarLayoutBinding>inflateInternal(inflater, R.layout.photo_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated without a parent and without
    // parent layout params.
    return ViewDataBinding.<PhotoToolbarLayoutBinding>inflateInternal(inflater, R.layout.photo_toolbar_layout, null, false, component);
  }

  public static PhotoToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from photo_toolbar_layout for this cast to hold.
    return (PhotoToolbarLayoutBinding)bind(component, view, R.layout.photo_toolbar_layout);
  }
}
