/*
 * Declares typed, non-null references to the views of the net_niagnostics_fragment layout, along
 * with factory methods that inflate or bind it. Every field is final and is set once in the
 * protected constructor, which a subclass calls with the views in the order of its parameters. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those pass R.layout.net_niagnostics_fragment to
 * inflateInternal or to the base bind. No bindable variable is declared, so the class holds only
 * views and the included toolbar binding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.NetDiagnosticsItemView;

public abstract class NetNiagnosticsFragmentBinding extends ViewDataBinding {
  /**
   * Most fields in this class share the NetDiagnosticsItemView type. Callers reach those views
   * directly through the fields, with no cast.
   */
  @NonNull
  public final NetDiagnosticsItemView aid;

  /**
   * appNetworkState, appNetworkStateDesc, appNetworkStateLayout and appNetworkStateTitle form one
   * group: three TextViews plus a ConstraintLayout.
   */
  @NonNull
  public final TextView appNetworkState;

  @NonNull
  public final TextView appNetworkStateDesc;

  @NonNull
  public final ConstraintLayout appNetworkStateLayout;

  @NonNull
  public final TextView appNetworkStateTitle;

  @NonNull
  public final NetDiagnosticsItemView appVersion;

  @NonNull
  public final TextView baseInfoTitle;

  /**
   * baseInfoView1 to baseInfoView6 are typed only as LinearLayout, so any children they hold are
   * reached through them rather than through fields here.
   */
  @NonNull
  public final LinearLayout baseInfoView1;

  @NonNull
  public final LinearLayout baseInfoView2;

  @NonNull
  public final LinearLayout baseInfoView3;

  @NonNull
  public final LinearLayout baseInfoView4;

  @NonNull
  public final LinearLayout baseInfoView5;

  @NonNull
  public final LinearLayout baseInfoView6;

  @NonNull
  public final NetDiagnosticsItemView city;

  @NonNull
  public final NetDiagnosticsItemView currentTime;

  @NonNull
  public final NetDiagnosticsItemView deviceManufacturer;

  @NonNull
  public final NetDiagnosticsItemView deviceModel;

  @NonNull
  public final NetDiagnosticsItemView deviceSystem;

  @NonNull
  public final NetDiagnosticsItemView dns;

  @NonNull
  public final NetDiagnosticsItemView gateway;

  @NonNull
  public final NetDiagnosticsItemView ip;

  @NonNull
  public final NetDiagnosticsItemView latitude;

  @NonNull
  public final NetDiagnosticsItemView lid;

  @NonNull
  public final NetDiagnosticsItemView longitude;

  /**
   * middleLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView networkInfoTitle;

  @NonNull
  public final NetDiagnosticsItemView networkPermission;

  /**
   * networkState, networkStateDesc, networkStateLayout and networkStateTitle mirror the
   * appNetworkState group with the same types.
   */
  @NonNull
  public final TextView networkState;

  @NonNull
  public final TextView networkStateDesc;

  @NonNull
  public final ConstraintLayout networkStateLayout;

  @NonNull
  public final TextView networkStateTitle;

  @NonNull
  public final NetDiagnosticsItemView networkType;

  @NonNull
  public final NetDiagnosticsItemView operator;

  @NonNull
  public final NetDiagnosticsItemView proxySetting;

  /**
   * The included toolbar is held as its own binding, so its title and other values are set through
   * that binding rather than through views of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final NetDiagnosticsItemView wifiName;

  /**
   * The parameters follow the field names in alphabetical order. A subclass passes views by
   * position, so reordering or inserting a parameter needs the same change in every caller, or
   * views land in the wrong fields.
   */
  protected NetNiagnosticsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetDiagnosticsItemView aid, TextView appNetworkState,
      TextView appNetworkStateDesc, ConstraintLayout appNetworkStateLayout,
      TextView appNetworkStateTitle, NetDiagnosticsItemView appVersion, TextView baseInfoTitle,
      LinearLayout baseInfoView1, LinearLayout baseInfoView2, LinearLayout baseInfoView3,
      LinearLayout baseInfoView4, LinearLayout baseInfoView5, LinearLayout baseInfoView6,
      NetDiagnosticsItemView city, NetDiagnosticsItemView currentTime,
      NetDiagnosticsItemView deviceManufacturer, NetDiagnosticsItemView deviceModel,
      NetDiagnosticsItemView deviceSystem, NetDiagnosticsItemView dns,
      NetDiagnosticsItemView gateway, NetDiagnosticsItemView ip, NetDiagnosticsItemView latitude,
      NetDiagnosticsItemView lid, NetDiagnosticsItemView longitude, View middleLine,
      TextView networkInfoTitle, NetDiagnosticsItemView networkPermission, TextView networkState,
      TextView networkStateDesc, ConstraintLayout networkStateLayout, TextView networkStateTitle,
      NetDiagnosticsItemView networkType, NetDiagnosticsItemView operator,
      NetDiagnosticsItemView proxySetting, ToolbarLayoutBinding toolbar,
      NetDiagnosticsItemView wifiName) {
    // _localFieldCount is passed on unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aid = aid;
    this.appNetworkState = appNetworkState;
    this.appNetworkStateDesc = appNetworkStateDesc;
    this.appNetworkStateLayout = appNetworkStateLayout;
    this.appNetworkStateTitle = appNetworkStateTitle;
    this.appVersion = appVersion;
    this.baseInfoTitle = baseInfoTitle;
    this.baseInfoView1 = baseInfoView1;
    this.baseInfoView2 = baseInfoView2;
    this.baseInfoView3 = baseInfoView3;
    this.baseInfoView4 = baseInfoView4;
    this.baseInfoView5 = baseInfoView5;
    this.baseInfoView6 = baseInfoView6;
    this.city = city;
    this.currentTime = currentTime;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceModel = deviceModel;
    this.deviceSystem = deviceSystem;
    this.dns = dns;
    this.gateway = gateway;
    this.ip = ip;
    this.latitude = latitude;
    this.lid = lid;
    this.longitude = longitude;
    this.middleLine = middleLine;
    this.networkInfoTitle = networkInfoTitle;
    this.networkPermission = networkPermission;
    this.networkState = networkState;
    this.networkStateDesc = networkStateDesc;
    this.networkStateLayout = networkStateLayout;
    this.networkStateTitle = networkStateTitle;
    this.networkType = networkType;
    this.operator = operator;
    this.proxySetting = proxySetting;
    this.toolbar = toolbar;
    this.wifiName = wifiName;
  }

  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the generic argument types the returned
    // binding.
    return ViewDataBinding.<NetNiagnosticsFragmentBinding>inflateInternal(inflater, R.layout.net_niagnostics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, LayoutInflater does not apply the root element's layout params against
    // a container and does not attach the view.
    return ViewDataBinding.<NetNiagnosticsFragmentBinding>inflateInternal(inflater, R.layout.net_niagnostics_fragment, null, false, component);
  }

  @NonNull
  public static NetNiagnosticsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of net_niagnostics_fragment. A view from another
    // layout would not yield this type.
    return (NetNiagnosticsFragmentBinding)bind(component, view, R.layout.net_niagnostics_fragment);
  }
}
