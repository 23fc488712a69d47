/*
 * Offers typed fields for the three id-bearing views of dialog_return_battery, which are a
 * RecyclerView, a TextView and a RelativeLayout. Factory methods create or look up the binding.
 * The inflate overloads call inflateInternal with R.layout.dialog_return_battery, with or without
 * a parent. The bind overloads let the library return an existing binding for a view or create
 * one. The concrete subclass constructed by the library passes the views into the protected
 * constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class DialogReturnBatteryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final RelativeLayout topTitleView;

  /**
   * Accepts views already located and cast by the subclass and keeps them in final fields for the
   * life of the binding.
   */
  protected DialogReturnBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView remainTime, RelativeLayout topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.remainTime = remainTime;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless set through DataBindingUtil, and delegates
    // to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the view is then inflated without parent layout parameters even if
    // attachToRoot is true.
    return ViewDataBinding.<DialogReturnBatteryBinding>inflateInternal(inflater, R.layout.dialog_return_battery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, so adding the root to a window or container is the caller's job.
    return ViewDataBinding.<DialogReturnBatteryBinding>inflateInternal(inflater, R.layout.dialog_return_battery, null, false, component);
  }

  public static DialogReturnBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one. Otherwise the library builds one
    // for R.layout.dialog_return_battery.
    return (DialogReturnBatteryBinding)bind(component, view, R.layout.dialog_return_battery);
  }
}
