/*
 * Provides typed access to the views of the widget_order_rent_term layout and holds one bindable
 * click-handler variable. The static inflate and bind methods defer to ViewDataBinding, which
 * builds the concrete subclass for this layout. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component explicitly, so
 * there is one path into inflateInternal or bind per entry style.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.RentTermView;

public abstract class WidgetOrderRentTermBinding extends ViewDataBinding {
  @NonNull
  public final TextView rentDate;

  @NonNull
  public final TextView rentDateDay;

  @NonNull
  public final LinearLayout rentDateDayLayout;

  @NonNull
  public final LinearLayout rentDateLayout;

  @NonNull
  public final TextView rentMethod;

  @NonNull
  public final TextView rentNumber;

  /**
   * Stays null until setClickProxy runs; the subclass's click callback reads it when rentNumber is
   * clicked, and a null value makes that click do nothing.
   */
  @Bindable
  protected RentTermView.ClickProxy mClickProxy;

  protected WidgetOrderRentTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rentDate, TextView rentDateDay, LinearLayout rentDateDayLayout,
      LinearLayout rentDateLayout, TextView rentMethod, TextView rentNumber) {
    // _localFieldCount is the number of observed fields the subclass tracks; the rent-term
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rentDate = rentDate;
    this.rentDateDay = rentDateDay;
    this.rentDateDayLayout = rentDateDayLayout;
    this.rentDateLayout = rentDateLayout;
    this.rentMethod = rentMethod;
    this.rentNumber = rentNumber;
  }

  /**
   * Abstract so the concrete subclass can also set its dirty bit, notify property listeners and
   * schedule a rebind whenever the proxy changes.
   */
  public abstract void setClickProxy(@Nullable RentTermView.ClickProxy clickProxy);

  @Nullable
  public RentTermView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without a parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<WidgetOrderRentTermBinding>inflateInternal(inflater, R.layout.widget_order_rent_term, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<WidgetOrderRentTermBinding>inflateInternal(inflater, R.layout.widget_order_rent_term, null, false, component);
  }

  public static WidgetOrderRentTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderRentTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from widget_order_rent_term, since bind looks up
    // the binding for that layout id.
    return (WidgetOrderRentTermBinding)bind(component, view, R.layout.widget_order_rent_term);
  }
}
