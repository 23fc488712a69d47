/*
 * Holds typed references to the eight id-bearing views of the dialog_privacy_agreement layout. One
 * field is the app's LinkTextView rather than a plain TextView, so callers get that type without
 * casting. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_privacy_agreement. Each bind overload asks the library for the binding of a view
 * that already exists. The concrete class that the library picks passes the found views to the
 * protected constructor, and after that the fields never change.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final LinearLayout privacyAgreementContent;

  @NonNull
  public final ScrollView svPrivacyBox;

  @NonNull
  public final TextView tvAgreePrivacyAgreement;

  @NonNull
  public final TextView tvNoAgreePrivacyAgreement;

  @NonNull
  public final LinkTextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order the parameters list them, which is alphabetical by field name.
   * Subclasses must match this order and not the order in which views appear in the layout.
   */
  protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButton, LinearLayout privacyAgreementContent,
      ScrollView svPrivacyBox, TextView tvAgreePrivacyAgreement, TextView tvNoAgreePrivacyAgreement,
      LinkTextView tvPrivacyAgreement, TextView tvSecondContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.privacyAgreementContent = privacyAgreementContent;
    this.svPrivacyBox = svPrivacyBox;
    this.tvAgreePrivacyAgreement = tvAgreePrivacyAgreement;
    this.tvNoAgreePrivacyAgreement = tvNoAgreePrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSecondContent = tvSecondContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil.getDefaultComponent, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, which suits content that a dialog or window places
    // itself.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_privacy_agreement, null, false, component);
  }

  public static DialogPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from a different layout fails inside the library rather than producing a
    // wrong binding. A view that already has a binding returns the existing one.
    return (DialogPrivacyAgreementBinding)bind(component, view, R.layout.dialog_privacy_agreement);
  }
}
