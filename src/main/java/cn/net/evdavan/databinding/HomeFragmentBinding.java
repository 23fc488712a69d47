/*
 * Holds typed, final references to the views of the home_fragment layout, plus three bindable
 * variables, as an abstract ViewDataBinding whose concrete subclass implements the setters.
 * Callers get an instance from one of two routes: the static inflate overloads, which inflate
 * R.layout.home_fragment, or bind, which wraps a view that is already inflated. Both routes pass a
 * binding component, which is DataBindingUtil's default unless one is given. Once the constructor
 * runs, the view fields never change, while the click proxy, user view model and context are read
 * through getters here and stored by the subclass's setter implementations.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.UserViewModel;
import cn.net.evdavan.ui.component.home.HomeFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is protected, so outside code gets instances only through the static inflate and
 * bind methods below.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bikeLeaseLayout;

  @NonNull
  public final TextView certificationStateText;

  @NonNull
  public final MaterialCardView certificationStateView;

  @NonNull
  public final ImageView customerServiceIv;

  @NonNull
  public final MaterialCardView customerServiceLayout;

  @NonNull
  public final TextView customerServiceTv;

  @NonNull
  public final TextView damagesDescriptionTv;

  @NonNull
  public final MaterialCardView damagesLayout;

  @NonNull
  public final TextView damagesTv;

  @NonNull
  public final ImageView electricCabinetIv;

  @NonNull
  public final ConstraintLayout electricCabinetLayout;

  @NonNull
  public final TextView electricCabinetTv;

  @NonNull
  public final CoordinatorLayout emptyView;

  @NonNull
  public final ImageView eventSmallIcon;

  @NonNull
  public final ShapeableImageView extendCommon;

  @NonNull
  public final FragmentContainerView extendResult;

  @NonNull
  public final TextView faceVerifiedStateText;

  @NonNull
  public final TextView faceVerifiedTv;

  @NonNull
  public final MaterialCardView faceVerifyStateView;

  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final Guideline guideLine;

  /**
   * Unlike the other fields, this is a nested binding rather than a View, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final HomeToolbarLayoutBinding homeToolbar;

  @NonNull
  public final ImageView leaseIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView loginDescriptionTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final CosMapView map;

  @NonNull
  public final LinearLayout myBattery;

  @NonNull
  public final FragmentContainerView orderListFragment;

  @NonNull
  public final ImageView outletsIv;

  @NonNull
  public final ConstraintLayout outletsLayout;

  @NonNull
  public final TextView outletsTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final MaterialCardView refreshLayout;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final MaterialCardView shopCabinetLayout;

  @NonNull
  public final MaterialCardView tipLayout;

  @NonNull
  public final TextView verifiedTv;

  @Bindable
  protected HomeFragment.ClickProxy mClickProxy;

  @Bindable
  protected UserViewModel mUserVM;

  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable values the layout reads. Each remaining argument is stored unchanged in its
   * same-named field, so a caller must pass the views in exactly this parameter order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bikeLeaseLayout, TextView certificationStateText,
      MaterialCardView certificationStateView, ImageView customerServiceIv,
      MaterialCardView customerServiceLayout, TextView customerServiceTv,
      TextView damagesDescriptionTv, MaterialCardView damagesLayout, TextView damagesTv,
      ImageView electricCabinetIv, ConstraintLayout electricCabinetLayout,
      TextView electricCabinetTv, CoordinatorLayout emptyView, ImageView eventSmallIcon,
      ShapeableImageView extendCommon, FragmentContainerView extendResult,
      TextView faceVerifiedStateText, TextView faceVerifiedTv,
      MaterialCardView faceVerifyStateView, FragmentContainerView fcBottom, Guideline guideLine,
      HomeToolbarLayoutBinding homeToolbar, ImageView leaseIcon, ImageView locationIcon,
      MaterialCardView locationLayout, TextView locationTv, TextView loginDescriptionTv,
      TextView loginTv, CosMapView map, LinearLayout myBattery,
      FragmentContainerView orderListFragment, ImageView outletsIv,
      ConstraintLayout outletsLayout, TextView outletsTv, ImageView refreshIv,
      MaterialCardView refreshLayout, TextView refreshTv, MaterialCardView shopCabinetLayout,
      MaterialCardView tipLayout, TextView verifiedTv) {
    // Java requires the super call first, so the root view and component are registered with
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeLeaseLayout = bikeLeaseLayout;
    this.certificationStateText = certificationStateText;
    this.certificationStateView = certificationStateView;
    this.customerServiceIv = customerServiceIv;
    this.customerServiceLayout = customerServiceLayout;
    this.customerServiceTv = customerServiceTv;
    this.damagesDescriptionTv = damagesDescriptionTv;
    this.damagesLayout = damagesLayout;
    this.damagesTv = damagesTv;
    this.electricCabinetIv = electricCabinetIv;
    this.electricCabinetLayout = electricCabinetLayout;
    this.electricCabinetTv = electricCabinetTv;
    this.emptyView = emptyView;
    this.eventSmallIcon = eventSmallIcon;
    this.extendCommon = extendCommon;
    this.extendResult = extendResult;
    this.faceVerifiedStateText = faceVerifiedStateText;
    this.faceVerifiedTv = faceVerifiedTv;
    this.faceVerifyStateView = faceVerifyStateView;
    this.fcBottom = fcBottom;
    this.guideLine = guideLine;
    this.homeToolbar = homeToolbar;
    this.leaseIcon = leaseIcon;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
    this.loginDescriptionTv = loginDescriptionTv;
    this.loginTv = loginTv;
    this.map = map;
    this.myBattery = myBattery;
    this.orderListFragment = orderListFragment;
    this.outletsIv = outletsIv;
    this.outletsLayout = outletsLayout;
    this.outletsTv = outletsTv;
    this.refreshIv = refreshIv;
    this.refreshLayout = refreshLayout;
    this.refreshTv = refreshTv;
    this.shopCabinetLayout = shopCabinetLayout;
    this.tipLayout = tipLayout;
    this.verifiedTv = verifiedTv;
  }

  /**
   * This is left abstract so the subclass decides how storing the proxy affects the bound views.
   * Null is permitted, and getClickProxy then returns null.
   */
  public abstract void setClickProxy(@Nullable HomeFragment.ClickProxy clickProxy);

  /**
   * This returns whatever the subclass last stored in mClickProxy, and is null before any
   * setClickProxy call.
   */
  @Nullable
  public HomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * This is abstract like setClickProxy, and null is permitted. getUserVM reflects the value the
   * subclass stores in mUserVM.
   */
  public abstract void setUserVM(@Nullable UserViewModel userVM);

  @Nullable
  public UserViewModel getUserVM() {
    return mUserVM;
  }

  /**
   * The context is a bindable variable like the other two, so layout expressions can read it. It
   * starts as null until setContext is called.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * This delegates to the four-argument overload with the default component. With attachToRoot
   * true, the inflated view is added to root, and root must then be non-null for that to happen.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment under the given parent and returns the
    // binding created for it, cast to this type. Here the component is passed explicitly and may
    // be null.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Use this overload when no parent is known, for example when the caller attaches the returned
   * root view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root unattached and
    // ignores the layout params declared on it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * The view must come from the home_fragment layout, since bind looks up the binding by that
   * layout id.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.home_fragment is a HomeFragmentBinding
    // subclass, which holds when the view was inflated from that layout.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
