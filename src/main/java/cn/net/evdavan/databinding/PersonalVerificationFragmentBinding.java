/*
 * Declares the binding for the personal verification screen: it holds final references to every
 * view of the personal_verification_fragment layout, including the nested toolbar binding, plus
 * two bindable variables, the CertificationViewModel and the fragment's ClickProxy. The subclass
 * passes the views in through the constructor and implements the variable setters, which also
 * schedule a rebind; the getters here only return the stored field. Static inflate and bind
 * overloads mirror one another, those without a component passing
 * DataBindingUtil.getDefaultComponent(), and all end in inflateInternal or bind with
 * R.layout.personal_verification_fragment.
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
import cn.net.evdavan.ui.component.certification.CertificationViewModel;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class PersonalVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBg;

  @NonNull
  public final View backFrame;

  @NonNull
  public final AppCompatEditText cardId;

  @NonNull
  public final MaterialCardView cardIdBg;

  @NonNull
  public final TextView cardIdTitle;

  /**
   * Guidelines only position other views inside the ConstraintLayout; no binding expression reads
   * or changes them.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView certificationBackDelete;

  @NonNull
  public final TextView certificationBackTitle;

  @NonNull
  public final ImageView certificationPositiveDelete;

  @NonNull
  public final TextView certificationPositiveTitle;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final MaterialCardView nameBg;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView positiveBg;

  @NonNull
  public final View positiveFrame;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView submitCertificationBack;

  @NonNull
  public final TextView submitCertificationPositive;

  @NonNull
  public final TextView title;

  /**
   * A contained binding for the included toolbar layout rather than a view; the subclass forwards
   * lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final Chip verification;

  /**
   * Read by the subclass when it evaluates expressions and by the inverse listeners that write
   * edited text back; while null, no text is bound and edits are not stored.
   */
  @Bindable
  protected CertificationViewModel mVm;

  /**
   * Read when a click arrives, not at bind time, so a replacement takes effect on the next click;
   * while null, clicks do nothing.
   */
  @Bindable
  protected PersonalVerificationFragment.ClickProxy mClickProxy;

  /**
   * The parameter order must match the order in which the subclass casts entries of its bindings
   * array; swapping two views of the same type would still compile but bind the wrong view.
   */
  protected PersonalVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBg, View backFrame, AppCompatEditText cardId,
      MaterialCardView cardIdBg, TextView cardIdTitle, Guideline centerGuideLine,
      ImageView certificationBackDelete, TextView certificationBackTitle,
      ImageView certificationPositiveDelete, TextView certificationPositiveTitle,
      Guideline endMargin, AppCompatEditText name, MaterialCardView nameBg, TextView nameTitle,
      ImageView positiveBg, View positiveFrame, Guideline startMargin,
      TextView submitCertificationBack, TextView submitCertificationPositive, TextView title,
      ToolbarLayoutBinding toolBar, Chip verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBg = backBg;
    this.backFrame = backFrame;
    this.cardId = cardId;
    this.cardIdBg = cardIdBg;
    this.cardIdTitle = cardIdTitle;
    this.centerGuideLine = centerGuideLine;
    this.certificationBackDelete = certificationBackDelete;
    this.certificationBackTitle = certificationBackTitle;
    this.certificationPositiveDelete = certificationPositiveDelete;
    this.certificationPositiveTitle = certificationPositiveTitle;
    this.endMargin = endMargin;
    this.name = name;
    this.nameBg = nameBg;
    this.nameTitle = nameTitle;
    this.positiveBg = positiveBg;
    this.positiveFrame = positiveFrame;
    this.startMargin = startMargin;
    this.submitCertificationBack = submitCertificationBack;
    this.submitCertificationPositive = submitCertificationPositive;
    this.title = title;
    this.toolBar = toolBar;
    this.verification = verification;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind, so all four
   * LiveData fields of the model are read and observed again.
   */
  public abstract void setVm(@Nullable CertificationViewModel vm);

  @Nullable
  public CertificationViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the proxy and requests a rebind, but the listeners installed on the
   * views stay the same.
   */
  public abstract void setClickProxy(@Nullable PersonalVerificationFragment.ClickProxy clickProxy);

  @Nullable
  public PersonalVerificationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, null, false, component);
  }

  public static PersonalVerificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalVerificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a personal_verification_fragment hierarchy, since the binding
    // class is chosen by that layout id before the cast.
    return (PersonalVerificationFragmentBinding)bind(component, view, R.layout.personal_verification_fragment);
  }
}
