/*
 * Exposes the views of the identity_authentication_fragment layout as final fields and carries one
 * bindable ClickProxy variable. Callers get an instance through an inflate or bind factory. Each
 * of these routes goes through ViewDataBinding, which builds the concrete subclass that fills the
 * fields and implements setClickProxy. The fields are assigned once in the constructor, so they
 * refer to the same view objects for the binding's whole life. getClickProxy returns the stored
 * proxy, or null before one is set.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.google.android.material.chip.Chip;

public abstract class IdentityAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ConstraintLayout constraintCertificates;

  @NonNull
  public final ConstraintLayout constraintFace;

  @NonNull
  public final ConstraintLayout constraintPhone;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView identityAuthenticationBanner;

  @NonNull
  public final ImageView imCertificates;

  @NonNull
  public final ImageView imFace;

  @NonNull
  public final ImageView imPhone;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The only view in this layout with a click binding; the subclass attaches its listener here.
   */
  @NonNull
  public final Chip startChange;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView tipChange;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView txtBindPhone;

  @NonNull
  public final TextView txtCertificates;

  @NonNull
  public final TextView txtDoAction;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtVerificationInfo;

  @Bindable
  protected IdentityAuthenticationFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Each view argument is
   * stored unchanged, so a subclass must pass the views in exactly this parameter order or fields
   * will hold the wrong views.
   */
  protected IdentityAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar commonToolbar, ConstraintLayout constraintCertificates,
      ConstraintLayout constraintFace, ConstraintLayout constraintPhone, Guideline endMargin,
      ConstraintLayout headerView, ImageView identityAuthenticationBanner, ImageView imCertificates,
      ImageView imFace, ImageView imPhone, ImageView ivForumClose, TextView phoneTxt,
      RelativeLayout rlClose, Chip startChange, Guideline startMargin,
      PlaceholderView statusBarHolder, TextView tipChange, TextView tips, TextView txtBindPhone,
      TextView txtCertificates, TextView txtDoAction, TextView txtFace,
      TextView txtVerificationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.constraintCertificates = constraintCertificates;
    this.constraintFace = constraintFace;
    this.constraintPhone = constraintPhone;
    this.endMargin = endMargin;
    this.headerView = headerView;
    this.identityAuthenticationBanner = identityAuthenticationBanner;
    this.imCertificates = imCertificates;
    this.imFace = imFace;
    this.imPhone = imPhone;
    this.ivForumClose = ivForumClose;
    this.phoneTxt = phoneTxt;
    this.rlClose = rlClose;
    this.startChange = startChange;
    this.startMargin = startMargin;
    this.statusBarHolder = statusBarHolder;
    this.tipChange = tipChange;
    this.tips = tips;
    this.txtBindPhone = txtBindPhone;
    this.txtCertificates = txtCertificates;
    this.txtDoAction = txtDoAction;
    this.txtFace = txtFace;
    this.txtVerificationInfo = txtVerificationInfo;
  }

  /**
   * The subclass implements this by storing the proxy, marking the binding dirty and scheduling a
   * rebind. A null argument is accepted and makes clicks on startChange do nothing.
   */
  public abstract void setClickProxy(@Nullable IdentityAuthenticationFragment.ClickProxy clickProxy);

  @Nullable
  public IdentityAuthenticationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was installed
   * through DataBindingUtil.
   */
  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. When attachToRoot is true the new tree
    // is added to root; when false, root only supplies layout parameters and the caller must add
    // the view itself.
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.identity_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.identity_authentication_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id tells ViewDataBinding which binding class to build for the given view.
    return (IdentityAuthenticationFragmentBinding)bind(component, view, R.layout.identity_authentication_fragment);
  }
}
