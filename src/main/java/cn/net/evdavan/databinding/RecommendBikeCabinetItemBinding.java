/*
 * Declares typed handles for the views of the recommend_bike_cabinet_item layout, plus the static
 * factories that inflate or bind it. The layout has no bindable variables, so callers fill the
 * name, address, distance, bike count and other views themselves through these public fields. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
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

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

public abstract class RecommendBikeCabinetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bikeCount;

  @NonNull
  public final TextView bikeCountText;

  @NonNull
  public final TextView busyTips;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * Assigned once and final, so each binding keeps the same view instances for its lifetime; the
   * subclass passes 0 observed fields.
   */
  protected RecommendBikeCabinetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView bikeCount, TextView bikeCountText,
      TextView busyTips, TextView distance, TextView name, ImageView navigation,
      CabinetPositionView widgetCabinetPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bikeCount = bikeCount;
    this.bikeCountText = bikeCountText;
    this.busyTips = busyTips;
    this.distance = distance;
    this.name = name;
    this.navigation = navigation;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  @NonNull
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the item
    // root comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the layout params on the item's root element are not
    // applied.
    return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, null, false, component);
  }

  public static RecommendBikeCabinetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendBikeCabinetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from recommend_bike_cabinet_item.
    return (RecommendBikeCabinetItemBinding)bind(component, view, R.layout.recommend_bike_cabinet_item);
  }
}
