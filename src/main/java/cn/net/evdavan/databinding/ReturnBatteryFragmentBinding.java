/*
 * Declares the view references and two bindable variables for the return_battery_fragment layout:
 * a title string and a ReturnBatteryFragment.EventProxy. It also offers static factories that
 * inflate the layout or attach to an already inflated view. The toolbar field is a nested
 * ToolbarLayoutBinding for an included layout, not a plain view. Setters for both variables are
 * abstract and the getters only read the protected fields, so a value is visible here only after a
 * subclass setter has stored it.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;

public abstract class ReturnBatteryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final CosMapView locationMap;

  @NonNull
  public final TextView locationTv;

  /**
   * Binding of the included toolbar layout; the toolbar's own views and title are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Read by getTitle. This class never assigns it, so it stays null until setTitle runs in a
   * subclass.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receiver for the location card's click. While it is null, a click does nothing.
   */
  @Bindable
  protected ReturnBatteryFragment.EventProxy mEventProxy;

  protected ReturnBatteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, MaterialCardView locationLayout, CosMapView locationMap,
      TextView locationTv, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationMap = locationMap;
    this.locationTv = locationTv;
    this.toolbar = toolbar;
  }

  /**
   * ReturnBatteryFragmentBindingImpl stores the value, marks it dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implemented in ReturnBatteryFragmentBindingImpl. Storing a new proxy there does not rebuild
   * the click listener, because the listener reads the field when a click happens.
   */
  public abstract void setEventProxy(@Nullable ReturnBatteryFragment.EventProxy eventProxy);

  @Nullable
  public ReturnBatteryFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, null, false, component);
  }

  @NonNull
  public static ReturnBatteryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnBatteryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the return_battery_fragment layout id and cast to this type, so
    // the view must come from that layout.
    return (ReturnBatteryFragmentBinding)bind(component, view, R.layout.return_battery_fragment);
  }
}
