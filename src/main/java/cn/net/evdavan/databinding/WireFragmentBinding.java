/*
 * Declares the typed handle for the wire screen layout. Each public final field holds a view from
 * that layout, and the constructor only stores them after the base class registers the root. The
 * static inflate and bind methods all pass R.layout.wire_fragment to ViewDataBinding, which builds
 * and returns a concrete subclass. The one bindable value is the event proxy; its setter is left
 * to the subclass so that it can schedule a rebind, while the getter reads the protected field
 * directly.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.wire.WireFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

abstract public class WireFragmentBinding extends ViewDataBinding {

  @NonNull
    public final Chip callManager;

  @NonNull
    public final Chip chipBuyWire;

  @NonNull
    public final ConstraintLayout clWireBottomLayout;

  @NonNull
    public final ConstraintLayout clWireOrderLayout;

  @NonNull
    public final ImageView customerServiceIv;

  @NonNull
    public final TextView customerServiceTv;

  @NonNull
    public final ImageView ivTakeWireHistory;

  @NonNull
    public final ImageView locationIcon;

  @NonNull
    public final MaterialCardView locationLayout;

  /**
   * Map widget of the package's own map view type, exposed so the fragment can drive it directly;
   * nothing in this binding touches it.
   */
  @NonNull
    public final CosMapView locationMap;

  @NonNull
    public final TextView locationTv;

  @NonNull
    public final MaterialCardView mcFaqLayout;

  @NonNull
    public final RecyclerView rcWireOrderList;

  @NonNull
    public final ImageView refreshIv;

  @NonNull
    public final MaterialCardView refreshLayout;

  @NonNull
    public final TextView refreshTv;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views and setters are reached through it.
   */
  @NonNull
    public final ToolbarLayoutBinding toolbar;

  @NonNull
    public final TextView tvTakeWireHistory;

  @NonNull
    public final View viewLine;

  @NonNull
    public final ImageView wireTakeIcon;

  @NonNull
    public final ConstraintLayout wireTakeLayout;

  @NonNull
    public final TextView wireTakeTxt;

  /**
   * Receiver of this screen's click events. It stays null until setEventProxy is called, and the
   * subclass reads it again at each click.
   */
  @Bindable
  protected WireFragment.EventProxy mEventProxy;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches. The
   * views arrive already cast and are stored in the order given, so a subclass must pass them in
   * exactly this order.
   */
  protected WireFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip callManager, Chip chipBuyWire, ConstraintLayout clWireBottomLayout,
      ConstraintLayout clWireOrderLayout, ImageView customerServiceIv, TextView customerServiceTv,
      ImageView ivTakeWireHistory, ImageView locationIcon, MaterialCardView locationLayout,
      CosMapView locationMap, TextView locationTv, MaterialCardView mcFaqLayout,
      RecyclerView rcWireOrderList, ImageView refreshIv, MaterialCardView refreshLayout,
      TextView refreshTv, ToolbarLayoutBinding toolbar, TextView tvTakeWireHistory, View viewLine,
      ImageView wireTakeIcon, ConstraintLayout wireTakeLayout, TextView wireTakeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callManager = callManager;
    this.chipBuyWire = chipBuyWire;
    this.clWireBottomLayout = clWireBottomLayout;
    this.clWireOrderLayout = clWireOrderLayout;
    this.customerServiceIv = customerServiceIv;
    this.customerServiceTv = customerServiceTv;
    this.ivTakeWireHistory = ivTakeWireHistory;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationMap = locationMap;
    this.locationTv = locationTv;
    this.mcFaqLayout = mcFaqLayout;
    this.rcWireOrderList = rcWireOrderList;
    this.refreshIv = refreshIv;
    this.refreshLayout = refreshLayout;
    this.refreshTv = refreshTv;
    this.toolbar = toolbar;
    this.tvTakeWireHistory = tvTakeWireHistory;
    this.viewLine = viewLine;
    this.wireTakeIcon = wireTakeIcon;
    this.wireTakeLayout = wireTakeLayout;
    this.wireTakeTxt = wireTakeTxt;
  }

  /**
   * Abstract so the subclass can store the value and also mark its bindings dirty; writing the
   * field alone would not schedule a rebind.
   */
  public abstract void setEventProxy(@Nullable WireFragment.EventProxy eventProxy);

  @Nullable
  public WireFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root view themselves.
   */
  @NonNull
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wire_fragment, using the default component; the layout id
   * is passed on so the matching binding type is produced.
   */
  public static WireFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the cast narrows the ViewDataBinding result
   * to this type.
   */
  @Deprecated
  public static WireFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WireFragmentBinding)bind(component, view, R.layout.wire_fragment);
  }
}
