/*
 * Holds the views of the certification form layout, the binding of its included toolbar, and two
 * bindable variables: a click proxy and a view model. Callers inflate or bind through the static
 * factories, which delegate to ViewDataBinding with this layout's resource id. They then supply
 * the variables through setClickProxy and setVm, which are abstract here and left to the concrete
 * binding. The getters only read back the protected fields. Overloads without a component use
 * DataBindingUtil's default one, and overloads without a parent inflate the layout unattached.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.certification.CertificationFragment;
import cn.net.evdavan.ui.component.certification.CertificationViewModel;

public abstract class CertificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final AppCompatEditText cardId;

  @NonNull
  public final TextView cardIdTitle;

  @NonNull
  public final AppCompatEditText cardName;

  @NonNull
  public final TextView cardNameTitle;

  @NonNull
  public final ImageView certificationBack;

  @NonNull
  public final TextView certificationBackTitle;

  @NonNull
  public final ImageView certificationPositive;

  @NonNull
  public final ImageView certificationPositiveBack;

  @NonNull
  public final ImageView certificationPositiveDelete;

  @NonNull
  public final TextView certificationPositiveTitle;

  /**
   * A ConstraintLayout Guideline draws nothing; it only serves as an anchor that other views
   * constrain against, as does startMargin.
   */
  @NonNull
  public final Guideline endMargin;

  /**
   * Held as a plain View, so only generic View methods such as setVisibility are available without
   * a cast; the same holds for line2 to line4.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AppCompatEditText shop;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView submitCertificationBack;

  @NonNull
  public final TextView submitCertificationPositive;

  @NonNull
  public final TextView switchShop;

  /**
   * This is the binding of the included toolbar layout, not a view; its fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView verify;

  @Bindable
  protected CertificationFragment.ClickProxy mClickProxy;

  /**
   * Like mClickProxy, this is not assigned by the constructor and stays null until setVm is
   * called.
   */
  @Bindable
  protected CertificationViewModel mVm;

  /**
   * Stores the views in the order the implementing subclass passes them, and forwards the count of
   * observable local fields to the base class.
   */
  protected CertificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText address, TextView addressTitle,
      AppCompatEditText cardId, TextView cardIdTitle, AppCompatEditText cardName,
      TextView cardNameTitle, ImageView certificationBack, TextView certificationBackTitle,
      ImageView certificationPositive, ImageView certificationPositiveBack,
      ImageView certificationPositiveDelete, TextView certificationPositiveTitle,
      Guideline endMargin, View line, View line2, View line3, View line4, AppCompatEditText shop,
      TextView shopTitle, Guideline startMargin, TextView submitCertificationBack,
      TextView submitCertificationPositive, TextView switchShop, ToolbarLayoutBinding toolBar,
      TextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTitle = addressTitle;
    this.cardId = cardId;
    this.cardIdTitle = cardIdTitle;
    this.cardName = cardName;
    this.cardNameTitle = cardNameTitle;
    this.certificationBack = certificationBack;
    this.certificationBackTitle = certificationBackTitle;
    this.certificationPositive = certificationPositive;
    this.certificationPositiveBack = certificationPositiveBack;
    this.certificationPositiveDelete = certificationPositiveDelete;
    this.certificationPositiveTitle = certificationPositiveTitle;
    this.endMargin = endMargin;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.shop = shop;
    this.shopTitle = shopTitle;
    this.startMargin = startMargin;
    this.submitCertificationBack = submitCertificationBack;
    this.submitCertificationPositive = submitCertificationPositive;
    this.switchShop = switchShop;
    this.toolBar = toolBar;
    this.verify = verify;
  }

  /**
   * Abstract here. getClickProxy returns mClickProxy, so an implementation has to store the value
   * in that field for the getter to see it.
   */
  public abstract void setClickProxy(@Nullable CertificationFragment.ClickProxy clickProxy);

  @Nullable
  public CertificationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract like setClickProxy; getVm reads mVm, so the value only shows there once an
   * implementation assigns that field.
   */
  public abstract void setVm(@Nullable CertificationViewModel vm);

  @Nullable
  public CertificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's attach rules: with attachToRoot true, the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.certification_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.certification_fragment and creates the binding for it,
    // with the component passed through untyped.
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, R.layout.certification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.certification_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to place, as a
    // fragment's onCreateView does.
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, R.layout.certification_fragment, null, false, component);
  }

  public static CertificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CertificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from certification_fragment; the cast relies on that layout id
    // selecting this binding type.
    return (CertificationFragmentBinding)bind(component, view, R.layout.certification_fragment);
  }
}
