/*
 * Exposes the three views of the local_event_dialog layout and one bindable ClickProxy variable.
 * Instances come from the inflate or bind factories, which all go through ViewDataBinding to build
 * the concrete subclass. That subclass implements setClickProxy and wires imClose so its clicks
 * reach the proxy. getClickProxy returns the stored proxy, or null before one is set.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog;

public abstract class LocalEventDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageLayout;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imLocalEventPic;

  /**
   * Written by the subclass's setClickProxy and read only when imClose is clicked, so it may be
   * null at that point.
   */
  @Bindable
  protected LocalEventFragmentDialog.ClickProxy mClickProxy;

  /**
   * Views are stored in parameter order, which the subclass must match.
   */
  protected LocalEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImageLayout, ImageView imClose, ImageView imLocalEventPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageLayout = clImageLayout;
    this.imClose = imClose;
    this.imLocalEventPic = imLocalEventPic;
  }

  /**
   * A null argument is accepted and leaves clicks on imClose without effect.
   */
  public abstract void setClickProxy(@Nullable LocalEventFragmentDialog.ClickProxy clickProxy);

  @Nullable
  public LocalEventFragmentDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<LocalEventDialogBinding>inflateInternal(inflater, R.layout.local_event_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<LocalEventDialogBinding>inflateInternal(inflater, R.layout.local_event_dialog, null, false, component);
  }

  /**
   * Wraps an existing view from local_event_dialog instead of inflating a new one.
   */
  public static LocalEventDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalEventDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalEventDialogBinding)bind(component, view, R.layout.local_event_dialog);
  }
}
