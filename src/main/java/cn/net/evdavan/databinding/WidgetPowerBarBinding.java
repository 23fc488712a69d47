/*
 * Provides typed access to the nine views of the widget_power_bar layout: text labels, two images,
 * an inner LinearLayout and a ProgressBar. It declares no bindable variables, so it serves only as
 * a view holder whose fields callers update directly. The static inflate and bind methods defer to
 * ViewDataBinding; the shorter overloads insert DataBindingUtil's default component and forward to
 * the deprecated overloads that take one explicitly.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class WidgetPowerBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeLowTips;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final LinearLayout powerBar;

  @NonNull
  public final TextView remainPowerText;

  @NonNull
  public final TextView remainPowerValue;

  @NonNull
  public final ProgressBar socProgress;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final ImageView vArrow;

  protected WidgetPowerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeLowTips, ImageView ivCharge, TextView modelType, LinearLayout powerBar,
      TextView remainPowerText, TextView remainPowerValue, ProgressBar socProgress,
      TextView tvOrderDetail, ImageView vArrow) {
    // _localFieldCount is the number of observed fields; the power-bar subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeLowTips = chargeLowTips;
    this.ivCharge = ivCharge;
    this.modelType = modelType;
    this.powerBar = powerBar;
    this.remainPowerText = remainPowerText;
    this.remainPowerValue = remainPowerValue;
    this.socProgress = socProgress;
    this.tvOrderDetail = tvOrderDetail;
    this.vArrow = vArrow;
  }

  @NonNull
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without a parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, null, false, component);
  }

  public static WidgetPowerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPowerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from widget_power_bar, since the lookup is keyed
    // by that layout id.
    return (WidgetPowerBarBinding)bind(component, view, R.layout.widget_power_bar);
  }
}
