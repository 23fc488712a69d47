/*
 * Holds typed references to the fourteen views of the bike_cabinet_layout resource and offers
 * static entry points that either inflate that layout or bind to a view already inflated from it.
 * The overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those overloads hand off to ViewDataBinding.
 * The library then creates the binding object, and its constructor receives the views and stores
 * them in the final fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

import com.google.android.material.chip.Chip;

public abstract class BikeCabinetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView batteryTypeList;

  @NonNull
  public final Chip buttonRent;

  @NonNull
  public final TextView cabinetTips;

  @NonNull
  public final TextView dataRefreshTimeText;

  @NonNull
  public final TextView dataRefreshTimeValue;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView noBikeTitle;

  @NonNull
  public final TextView rlVirus;

  @NonNull
  public final Chip scanSwitchBike;

  @NonNull
  public final TextView state;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * The view arguments come in the alphabetical order of the fields, not in layout order. Most of
   * them are TextView, so passing two in the wrong order still compiles and silently swaps the
   * references. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected BikeCabinetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RecyclerView batteryTypeList, Chip buttonRent, TextView cabinetTips,
      TextView dataRefreshTimeText, TextView dataRefreshTimeValue, ImageView detail, TextView name,
      ImageView navigation, TextView noBikeTitle, TextView rlVirus, Chip scanSwitchBike,
      TextView state, CabinetPositionView widgetCabinetPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.batteryTypeList = batteryTypeList;
    this.buttonRent = buttonRent;
    this.cabinetTips = cabinetTips;
    this.dataRefreshTimeText = dataRefreshTimeText;
    this.dataRefreshTimeValue = dataRefreshTimeValue;
    this.detail = detail;
    this.name = name;
    this.navigation = navigation;
    this.noBikeTitle = noBikeTitle;
    this.rlVirus = rlVirus;
    this.scanSwitchBike = scanSwitchBike;
    this.state = state;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  @NonNull
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so this overload and the deprecated one inflate
    // through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<BikeCabinetLayoutBinding>inflateInternal(inflater, R.layout.bike_cabinet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent: the result is detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<BikeCabinetLayoutBinding>inflateInternal(inflater, R.layout.bike_cabinet_layout, null, false, component);
  }

  public static BikeCabinetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast depends on view being the root
    // of bike_cabinet_layout.
    return (BikeCabinetLayoutBinding)bind(component, view, R.layout.bike_cabinet_layout);
  }
}
