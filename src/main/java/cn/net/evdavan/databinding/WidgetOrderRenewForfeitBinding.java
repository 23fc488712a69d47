/*
 * Declares the views of the widget_order_renew_forfeit layout, three TextViews and the
 * RecyclerView overdueTypeList, plus static factories. Overloads without a component pass
 * DataBindingUtil's default component on. inflate calls ViewDataBinding with
 * R.layout.widget_order_renew_forfeit, and bind attaches to an already inflated view. No bindable
 * values exist, so callers set the texts and the list contents through these fields.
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

public abstract class WidgetOrderRenewForfeitBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderOverdueDay;

  @NonNull
  public final RecyclerView overdueTypeList;

  @NonNull
  public final TextView overdueTypeTitle;

  @NonNull
  public final TextView realRentDate;

  /**
   * Stores each view as given. WidgetOrderRenewForfeitBindingImpl takes them from slots 3, 2, 1
   * and 4 of its bindings array.
   */
  protected WidgetOrderRenewForfeitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderOverdueDay, RecyclerView overdueTypeList,
      TextView overdueTypeTitle, TextView realRentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderOverdueDay = orderOverdueDay;
    this.overdueTypeList = overdueTypeList;
    this.overdueTypeTitle = overdueTypeTitle;
    this.realRentDate = realRentDate;
  }

  @NonNull
  public static WidgetOrderRenewForfeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRenewForfeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<WidgetOrderRenewForfeitBinding>inflateInternal(inflater, R.layout.widget_order_renew_forfeit, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderRenewForfeitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRenewForfeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<WidgetOrderRenewForfeitBinding>inflateInternal(inflater, R.layout.widget_order_renew_forfeit, null, false, component);
  }

  public static WidgetOrderRenewForfeitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetOrderRenewForfeitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a widget_order_renew_forfeit layout.
    return (WidgetOrderRenewForfeitBinding)bind(component, view, R.layout.widget_order_renew_forfeit);
  }
}
