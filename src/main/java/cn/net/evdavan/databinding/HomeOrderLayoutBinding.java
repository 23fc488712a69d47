/*
 * Declares the typed view handle for the home order layout, exposing a bottom gradient view, a
 * ConstraintLayout container, a separator and the order RecyclerView. It has no bindable
 * variables, so the caller configures each view directly. The inflate overloads without a
 * component fill in DataBindingUtil's default component and use the ones that take it. bind
 * attaches the handle to an already inflated view from the same layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class HomeOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradientBg;

  @NonNull
  public final ConstraintLayout clWire;

  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeOrderList;

  /**
   * Receives the four views already located by a subclass. _localFieldCount is the number of
   * observed fields passed to the base.
   */
  protected HomeOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradientBg, ConstraintLayout clWire, View floatLine, RecyclerView homeOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradientBg = bottomGradientBg;
    this.clWire = clWire;
    this.floatLine = floatLine;
    this.homeOrderList = homeOrderList;
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so both three-argument and four-argument calls inflate
    // home_order_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, R.layout.home_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, R.layout.home_order_layout, null, false, component);
  }

  public static HomeOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_order_layout.
    return (HomeOrderLayoutBinding)bind(component, view, R.layout.home_order_layout);
  }
}
