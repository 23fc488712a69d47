/*
 * Declares the views of the geo-search layout as public final fields and offers static factories
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_geo_search_fragment, and the short forms supply DataBindingUtil's default
 * component. bind wraps a view that is already inflated and casts the base-class result.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * The class is abstract; a concrete subclass supplies the views when it calls the constructor.
 */
public abstract class HomeGeoSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView geoSearchList;

  @NonNull
  public final TextView moreSearch;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final ImageView searchEmpty;

  @NonNull
  public final TextView searchEmptyDesc;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchRootLayout;

  /**
   * Stores each view in the field of the same name. Callers must pass them in this exact order,
   * since several share a type and a swap would not be caught.
   */
  protected HomeGeoSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TextView cancelSearch, ImageView clearSearch,
      RecyclerView geoSearchList, TextView moreSearch, EditText searchContent,
      ImageView searchEmpty, TextView searchEmptyDesc, ImageView searchIcon,
      LinearLayout searchRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cancelSearch = cancelSearch;
    this.clearSearch = clearSearch;
    this.geoSearchList = geoSearchList;
    this.moreSearch = moreSearch;
    this.searchContent = searchContent;
    this.searchEmpty = searchEmpty;
    this.searchEmptyDesc = searchEmptyDesc;
    this.searchIcon = searchIcon;
    this.searchRootLayout = searchRootLayout;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static HomeGeoSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeoSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGeoSearchFragmentBinding>inflateInternal(inflater, R.layout.home_geo_search_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result to any view.
   */
  @NonNull
  public static HomeGeoSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeoSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGeoSearchFragmentBinding>inflateInternal(inflater, R.layout.home_geo_search_fragment, null, false, component);
  }

  /**
   * Builds the binding on an existing view of this layout, using the default component.
   */
  public static HomeGeoSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGeoSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGeoSearchFragmentBinding)bind(component, view, R.layout.home_geo_search_fragment);
  }
}
