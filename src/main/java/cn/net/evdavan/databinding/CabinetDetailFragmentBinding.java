/*
 * Declares the typed binding for the cabinet detail fragment layout. It exposes the laid-out
 * views, among them a battery RecyclerView, a Banner and the included toolbar's own
 * ToolbarLayoutBinding. It also exposes three bindable variables: the BikeCabinet shown, a
 * FaqViewModel and a CabinetDetailFragment.EventProxy. Setters for those variables are abstract
 * and left to the subclass, while the getters return the protected fields. The static inflate and
 * bind overloads all resolve R.layout.cabinet_detail_fragment, the shorter ones using
 * DataBindingUtil's default component.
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
import cn.net.evdavan.repository.entity.dto.BikeCabinet;
import cn.net.evdavan.ui.component.FaqViewModel;
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment;

import com.youth.banner.Banner;

public abstract class CabinetDetailFragmentBinding extends ViewDataBinding {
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
  public final Banner cabinetDetailBanner;

  @NonNull
  public final Guideline cabinetDetailInfoEndGuide;

  @NonNull
  public final TextView dataRefreshTimeText;

  @NonNull
  public final TextView dataRefreshTimeValue;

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
   * Unlike the other fields, this holds a nested binding rather than a view, so the toolbar's
   * views are reached through it.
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
  public final View splitLineView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTxt;

  /**
   * Returned by getBikeCabinet; it holds null until a value is stored, since only subclasses
   * assign it.
   */
  @Bindable
  protected BikeCabinet mBikeCabinet;

  /**
   * Returned by getFaqVm and, like the other bindable fields, left for subclasses to assign.
   */
  @Bindable
  protected FaqViewModel mFaqVm;

  /**
   * Returned by getEventProxy; the type is nested in CabinetDetailFragment.
   */
  @Bindable
  protected CabinetDetailFragment.EventProxy mEventProxy;

  /**
   * Parameters arrive in the same order as the public fields, and each is stored once;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CabinetDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout availableBattery, ConstraintLayout baseInfo,
      RecyclerView batteryList, TextView batteryTitle, Banner cabinetDetailBanner,
      Guideline cabinetDetailInfoEndGuide, TextView dataRefreshTimeText,
      TextView dataRefreshTimeValue, View line1, View line2, TextView name, ImageView navigation,
      TextView noBattery, Guideline noBatteryStartMargin, ToolbarLayoutBinding orderToolbar,
      TextView phone, ImageView phoneIcon, TextView phoneTxt, View splitLineView, TextView time,
      TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.availableBattery = availableBattery;
    this.baseInfo = baseInfo;
    this.batteryList = batteryList;
    this.batteryTitle = batteryTitle;
    this.cabinetDetailBanner = cabinetDetailBanner;
    this.cabinetDetailInfoEndGuide = cabinetDetailInfoEndGuide;
    this.dataRefreshTimeText = dataRefreshTimeText;
    this.dataRefreshTimeValue = dataRefreshTimeValue;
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
    this.splitLineView = splitLineView;
    this.time = time;
    this.timeTxt = timeTxt;
  }

  /**
   * Abstract, so the way the value is stored and any rebind it triggers are decided by the
   * subclass.
   */
  public abstract void setBikeCabinet(@Nullable BikeCabinet bikeCabinet);

  @Nullable
  public BikeCabinet getBikeCabinet() {
    return mBikeCabinet;
  }

  public abstract void setFaqVm(@Nullable FaqViewModel faqVm);

  @Nullable
  public FaqViewModel getFaqVm() {
    return mFaqVm;
  }

  /**
   * As with the other two setters, null is allowed by the annotation.
   */
  public abstract void setEventProxy(@Nullable CabinetDetailFragment.EventProxy eventProxy);

  @Nullable
  public CabinetDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetDetailFragmentBinding>inflateInternal(inflater, R.layout.cabinet_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag yield a root with no parent.
    return ViewDataBinding.<CabinetDetailFragmentBinding>inflateInternal(inflater, R.layout.cabinet_detail_fragment, null, false, component);
  }

  public static CabinetDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works when the view's binding was created for R.layout.cabinet_detail_fragment.
    return (CabinetDetailFragmentBinding)bind(component, view, R.layout.cabinet_detail_fragment);
  }
}
