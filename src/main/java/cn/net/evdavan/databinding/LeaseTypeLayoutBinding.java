/*
 * Holds the three views of the lease_type_layout resource as final fields: a Chip, the
 * ConstraintLayout named content, and a TextView. No bindable variable is declared, so the class
 * offers view access only. The inflate and bind factories go through ViewDataBinding, which
 * creates the concrete subclass that fills the fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class LeaseTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip bg;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tv;

  /**
   * Stores the views in parameter order; a subclass must pass them in the same order.
   */
  protected LeaseTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip bg, ConstraintLayout content, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.content = content;
    this.tv = tv;
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, R.layout.lease_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, R.layout.lease_type_layout, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from lease_type_layout, without inflating again.
   */
  public static LeaseTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaseTypeLayoutBinding)bind(component, view, R.layout.lease_type_layout);
  }
}
