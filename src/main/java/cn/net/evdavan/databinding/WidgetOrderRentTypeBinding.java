/*
 * Provides typed access to four views of the widget_order_rent_type layout: two tip texts, a title
 * and a RecyclerView. It declares no bindable variables, so it is only a view holder. The static
 * inflate and bind methods defer to ViewDataBinding, with the shorter overloads supplying
 * DataBindingUtil's default component before forwarding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class WidgetOrderRentTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountTips;

  @NonNull
  public final RecyclerView rentList;

  @NonNull
  public final TextView rentTypeTips;

  @NonNull
  public final TextView rentTypeTitle;

  protected WidgetOrderRentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountTips, RecyclerView rentList, TextView rentTypeTips, TextView rentTypeTitle) {
    // _localFieldCount is the number of observed fields; the rent-type subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTips = discountTips;
    this.rentList = rentList;
    this.rentTypeTips = rentTypeTips;
    this.rentTypeTitle = rentTypeTitle;
  }

  @NonNull
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without a parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<WidgetOrderRentTypeBinding>inflateInternal(inflater, R.layout.widget_order_rent_type, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<WidgetOrderRentTypeBinding>inflateInternal(inflater, R.layout.widget_order_rent_type, null, false, component);
  }

  public static WidgetOrderRentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderRentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from widget_order_rent_type.
    return (WidgetOrderRentTypeBinding)bind(component, view, R.layout.widget_order_rent_type);
  }
}
