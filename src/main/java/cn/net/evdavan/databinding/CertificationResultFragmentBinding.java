/*
 * Binding contract for the certification result layout. It holds final references to the layout's
 * views and two bindable variables, a view model and a click proxy. The setters are abstract, so a
 * concrete subclass decides how a new value leads to a rebind, while the getters simply return the
 * stored field. Every static inflate and bind overload ends in ViewDataBinding with the
 * certification_result_fragment layout id. Each uses DataBindingUtil's default component unless a
 * component is passed in.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel;

import com.google.android.material.chip.Chip;

public abstract class CertificationResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardIdTitle;

  @NonNull
  public final Chip certificationStateBtn;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Chip repeal;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  /**
   * Binding object of the included toolbar layout, not a plain view, so the toolbar is driven
   * through its own binding methods.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView userCityAddress;

  @NonNull
  public final TextView userCityAddressTitle;

  @NonNull
  public final TextView userIdentificationNumber;

  @NonNull
  public final TextView userRealName;

  @NonNull
  public final TextView userRealNameTitle;

  @NonNull
  public final TextView userRegisteredShop;

  /**
   * Written by the subclass's setVm; getVm returns whatever value was last stored, which may be
   * null.
   */
  @Bindable
  protected CertificationResultViewModel mVm;

  /**
   * Same pattern as mVm: stored by the subclass's setClickProxy and returned unchanged by
   * getClickProxy.
   */
  @Bindable
  protected CertificationResultFragment.ClickProxy mClickProxy;

  /**
   * View arguments after _localFieldCount must arrive in exactly this order. _localFieldCount is
   * the number of observable local fields the subclass registers.
   */
  protected CertificationResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardIdTitle, Chip certificationStateBtn, Guideline end,
      Chip repeal, TextView shopTitle, ImageView stateIcon, TextView stateText,
      ToolbarLayoutBinding toolbar, TextView userCityAddress, TextView userCityAddressTitle,
      TextView userIdentificationNumber, TextView userRealName, TextView userRealNameTitle,
      TextView userRegisteredShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIdTitle = cardIdTitle;
    this.certificationStateBtn = certificationStateBtn;
    this.end = end;
    this.repeal = repeal;
    this.shopTitle = shopTitle;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.toolbar = toolbar;
    this.userCityAddress = userCityAddress;
    this.userCityAddressTitle = userCityAddressTitle;
    this.userIdentificationNumber = userIdentificationNumber;
    this.userRealName = userRealName;
    this.userRealNameTitle = userRealNameTitle;
    this.userRegisteredShop = userRegisteredShop;
  }

  public abstract void setVm(@Nullable CertificationResultViewModel vm);

  @Nullable
  public CertificationResultViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable CertificationResultFragment.ClickProxy clickProxy);

  @Nullable
  public CertificationResultFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view,
    // and the caller adds the view itself.
    return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, R.layout.certification_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout parameters are not resolved against any
    // container at inflation time.
    return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, R.layout.certification_result_fragment, null, false, component);
  }

  public static CertificationResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the view passed must be the root of that layout for
    // the cast to hold.
    return (CertificationResultFragmentBinding)bind(component, view, R.layout.certification_result_fragment);
  }
}
