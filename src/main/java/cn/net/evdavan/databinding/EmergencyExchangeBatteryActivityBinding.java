/*
 * Gives typed access to the views of emergency_exchange_battery_activity and carries one bindable
 * property, an EmergencyExchangeBatteryActivity.EventProxy. The inflate and bind factories pass
 * R.layout.emergency_exchange_battery_activity to the library, which constructs the concrete
 * subclass. That subclass supplies the views, including the binding of an included toolbar layout,
 * through the protected constructor. The subclass also implements setEventProxy, which writes
 * mEventProxy. getEventProxy reads it back, and it is null until a proxy has been set.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity;

import com.google.android.material.card.MaterialCardView;

public abstract class EmergencyExchangeBatteryActivityBinding extends ViewDataBinding {
  @Bindable
  protected EmergencyExchangeBatteryActivity.EventProxy mEventProxy;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView emergencyTips;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final TextView reload;

  @NonNull
  public final ImageView settings;

  /**
   * Typed as a binding rather than a view, so the included layout's views are reached through this
   * object and not directly here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The seven view and toolbar arguments arrive already resolved. The proxy is not among them and
   * starts out null.
   */
  protected EmergencyExchangeBatteryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryIcon, TextView emergencyTips, Guideline guideLine,
      MaterialCardView locationLayout, TextView reload, ImageView settings,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.emergencyTips = emergencyTips;
    this.guideLine = guideLine;
    this.locationLayout = locationLayout;
    this.reload = reload;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract because only the concrete subclass that the library instantiates knows how a new
   * proxy is applied to this layout.
   */
  public abstract void setEventProxy(EmergencyExchangeBatteryActivity.EventProxy eventProxy);

  public EmergencyExchangeBatteryActivity.EventProxy getEventProxy() {
    // Returns the proxy last stored through setEventProxy, or null if none was ever set.
    return mEventProxy;
  }

  @NonNull
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, and
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<EmergencyExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.emergency_exchange_battery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root, for example with
    // setContentView.
    return ViewDataBinding.<EmergencyExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.emergency_exchange_battery_activity, null, false, component);
  }

  public static EmergencyExchangeBatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view that already carries a binding gets that binding back instead of a new instance.
    return (EmergencyExchangeBatteryActivityBinding)bind(component, view, R.layout.emergency_exchange_battery_activity);
  }
}
