/*
 * Declares the typed views of the toolbar_layout layout, including a save container, and two
 * bindable values, a boolean isLightTheme and a String title, with static inflate and bind
 * factories. Overloads without a component pass DataBindingUtil's default component to the ones
 * that take it. Those give R.layout.toolbar_layout to ViewDataBinding. The setters are abstract,
 * so a subclass decides how a new value reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.ui.widget.PlaceholderView;
import cn.net.evdavan.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * False until setIsLightTheme is called.
   */
  @Bindable
  protected boolean mIsLightTheme;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Each of the six views is stored as given.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar commonToolbar, ImageView ivForumClose, RelativeLayout rlClose, RelativeLayout save, PlaceholderView statusBarHolder, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivForumClose = ivForumClose;
    this.rlClose = rlClose;
    this.save = save;
    this.statusBarHolder = statusBarHolder;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setIsLightTheme(boolean isLightTheme);

  public boolean getIsLightTheme() {
    return mIsLightTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is returned unattached.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a toolbar_layout layout.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
