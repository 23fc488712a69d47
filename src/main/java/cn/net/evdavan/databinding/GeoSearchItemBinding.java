/*
 * Gives typed access to the single text view of the geo_search_item layout. Static factories
 * either inflate that layout or attach to a view already built from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind for the same id. The concrete subclass passes the view to the protected constructor.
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

public abstract class GeoSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Stores the one text view once. Its field cannot change afterwards.
   */
  protected GeoSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static GeoSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeoSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeoSearchItemBinding>inflateInternal(inflater, R.layout.geo_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeoSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. A caller that needs the view in a list or container must attach
    // getRoot() itself.
    return ViewDataBinding.<GeoSearchItemBinding>inflateInternal(inflater, R.layout.geo_search_item, null, false, component);
  }

  public static GeoSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeoSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from geo_search_item.
    return (GeoSearchItemBinding)bind(component, view, R.layout.geo_search_item);
  }
}
