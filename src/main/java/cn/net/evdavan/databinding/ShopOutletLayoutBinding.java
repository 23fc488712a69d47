/*
 * Abstract binding for shop_outlet_layout, holding the layout's text views, the detail and
 * navigation icons and a Material Chip named buttonRent. It declares no bindable variables, so
 * callers fill the views themselves through these public fields. The static inflate and bind
 * overloads all resolve the same layout resource, and use DataBindingUtil's default component when
 * none is given.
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

import com.google.android.material.chip.Chip;

public abstract class ShopOutletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Chip buttonRent;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTimeTitle;

  /**
   * The views arrive already cast by the subclass. The local field count tells the base class how
   * many observable fields it tracks, which is zero for this layout's subclass.
   */
  protected ShopOutletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Chip buttonRent, ImageView detail, ImageView navigation, TextView title,
      TextView workTime, TextView workTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonRent = buttonRent;
    this.detail = detail;
    this.navigation = navigation;
    this.title = title;
    this.workTime = workTime;
    this.workTimeTitle = workTimeTitle;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the view is added to it right
   * away.
   */
  @NonNull
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopOutletLayoutBinding)ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopOutletLayoutBinding)ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from shop_outlet_layout; the cast assumes the result is of this
   * type.
   */
  public static ShopOutletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopOutletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopOutletLayoutBinding)bind(component, view, R.layout.shop_outlet_layout);
  }
}
