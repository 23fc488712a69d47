/*
 * Abstract binding for the shop_detail_fragment layout, holding typed references to its views,
 * including an included ToolbarLayoutBinding and a Banner. It also declares two bindable
 * variables: a ShopOutlet whose data fills the text views, and a ShopDetailFragment.EventProxy
 * that receives clicks. The setters are abstract so the concrete binding can mark its own dirty
 * bits and request a rebind, while the getters just return the protected fields. The static
 * inflate and bind overloads all resolve the same layout resource, passing DataBindingUtil's
 * default component when none is given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet;
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment;

import com.youth.banner.Banner;

public abstract class ShopDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout availableBattery;

  @NonNull
  public final ConstraintLayout baseInfo;

  @NonNull
  public final RecyclerView batteryList;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView noBattery;

  @NonNull
  public final Guideline noBatteryStartMargin;

  /**
   * Holds the binding of the included toolbar layout rather than a view. The concrete class tracks
   * it as a child binding, so its rebinds run along with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final Banner shopDetailBanner;

  @NonNull
  public final Guideline shopDetailInfoEndGuide;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTxt;

  /**
   * Written only through the subclass's setEventProxy. Click handling reads it when a click
   * arrives, so it stays null until set.
   */
  @Bindable
  protected ShopDetailFragment.EventProxy mEventProxy;

  /**
   * Source of the name, address, phone and opening-hours text; while null, those bound values are
   * null.
   */
  @Bindable
  protected ShopOutlet mShopOutlet;

  /**
   * Parameters follow alphabetical field order, from address to timeTxt. The subclass supplies
   * each one from its own slot in the bindings array.
   */
  protected ShopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout availableBattery, ConstraintLayout baseInfo,
      RecyclerView batteryList, TextView batteryTitle, View line1, View line2, TextView name,
      ImageView navigation, TextView noBattery, Guideline noBatteryStartMargin,
      ToolbarLayoutBinding orderToolbar, TextView phone, ImageView phoneIcon, TextView phoneTxt,
      Banner shopDetailBanner, Guideline shopDetailInfoEndGuide, TextView time, TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.availableBattery = availableBattery;
    this.baseInfo = baseInfo;
    this.batteryList = batteryList;
    this.batteryTitle = batteryTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.navigation = navigation;
    this.noBattery = noBattery;
    this.noBatteryStartMargin = noBatteryStartMargin;
    this.orderToolbar = orderToolbar;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.phoneTxt = phoneTxt;
    this.shopDetailBanner = shopDetailBanner;
    this.shopDetailInfoEndGuide = shopDetailInfoEndGuide;
    this.time = time;
    this.timeTxt = timeTxt;
  }

  /**
   * Implementations must store the value in mEventProxy, because getEventProxy reads only that
   * field.
   */
  public abstract void setEventProxy(@Nullable ShopDetailFragment.EventProxy eventProxy);

  @Nullable
  public ShopDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setShopOutlet(@Nullable ShopOutlet shopOutlet);

  @Nullable
  public ShopOutlet getShopOutlet() {
    return mShopOutlet;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopDetailFragmentBinding)ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopDetailFragmentBinding)ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, null, false, component);
  }

  /**
   * The view must come from shop_detail_fragment, since the result is cast to this type.
   */
  public static ShopDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopDetailFragmentBinding)bind(component, view, R.layout.shop_detail_fragment);
  }
}
