/*
 * Declares the typed view references and the event proxy variable for the map_activity layout,
 * along with factory methods that inflate or bind that layout. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one. That overload calls inflateInternal or the base bind with
 * R.layout.map_activity. MapActivityBindingImpl supplies the views through the protected
 * constructor and implements setEventProxy, which getEventProxy reads back through mEventProxy.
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
import cn.net.evdavan.ui.component.map.MapActivity;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;

public abstract class MapActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final CosMapView locationMap;

  @NonNull
  public final TextView locationTv;

  /**
   * The included layout is exposed as its own binding object rather than as a View, so its
   * properties are set through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Stays null until setEventProxy stores a proxy. The Impl reads it at the moment of each click.
   */
  @Bindable
  protected MapActivity.EventProxy mEventProxy;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The map Impl passes 1, which accounts
   * for the toolbar.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The Impl stores the value in mEventProxy, sets its dirty bit and requests a rebind.
   */
  public abstract void setEventProxy(@Nullable MapActivity.EventProxy eventProxy);

  @Nullable
  public MapActivity.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, null, false, component);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of a map_activity
    // layout.
    return (MapActivityBinding)bind(component, view, R.layout.map_activity);
  }
}
