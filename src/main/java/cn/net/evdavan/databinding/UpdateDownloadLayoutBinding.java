/*
 * Abstract binding for the update_download_layout layout. It exposes the progress bar and title
 * views as final fields and holds a DownLoadingViewModel that the subclass's setVm stores. Static
 * inflate and bind factories create or attach it; each overload without a component argument
 * passes DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.download.DownLoadingViewModel;

public abstract class UpdateDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView downTitle;

  @Bindable
  protected DownLoadingViewModel mVm;

  protected UpdateDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoadingProgressBar, TextView downTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.downTitle = downTitle;
  }

  public abstract void setVm(@Nullable DownLoadingViewModel vm);

  @Nullable
  public DownLoadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.update_download_layout under root; attachToRoot decides whether the
    // inflated view is also added to root.
    return ViewDataBinding.<UpdateDownloadLayoutBinding>inflateInternal(inflater, R.layout.update_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<UpdateDownloadLayoutBinding>inflateInternal(inflater, R.layout.update_download_layout, null, false, component);
  }

  public static UpdateDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of update_download_layout.
    return (UpdateDownloadLayoutBinding)bind(component, view, R.layout.update_download_layout);
  }
}
