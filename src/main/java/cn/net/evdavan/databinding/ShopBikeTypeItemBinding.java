/*
 * Abstract binding type for the shop_bike_type_item layout, exposing its single TextView and the
 * static inflate and bind entry points that build it. Every overload ends in inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the Data Binding library picks the
 * concrete subclass from that ID. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import cn.net.evdavan.R;

public abstract class ShopBikeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView type;

  protected ShopBikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  @NonNull
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopBikeTypeItemBinding)ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached (parent null, attachToRoot false), so
   * the root's XML layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopBikeTypeItemBinding)ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, null, false, component);
  }

  /**
   * Expects a view already inflated from shop_bike_type_item; the cast assumes the returned
   * binding is of this type.
   */
  public static ShopBikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopBikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopBikeTypeItemBinding)bind(component, view, R.layout.shop_bike_type_item);
  }
}
