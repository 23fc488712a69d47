/*
 * Gives typed access to the views of the login_layout resource through final fields. These include
 * three EditText fields, a SendSmsView, a checkbox, a LinkTextView, two ConstraintLayouts and
 * several plain Views. The toolbar field is a ToolbarLayoutBinding rather than a view, so the
 * toolbar's own views are reached through that nested binding. No bindable variable is declared,
 * so the class offers view access only. The inflate and bind factories go through ViewDataBinding,
 * which builds the concrete subclass that fills the fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;
import cn.net.evdavan.ui.component.login.SendSmsView;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreement;

  @NonNull
  public final LinkTextView agreementContent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View holderLine;

  @NonNull
  public final EditText holderPhone;

  @NonNull
  public final View line2;

  @NonNull
  public final View linePhone;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLoginButton;

  @NonNull
  public final ConstraintLayout phoneLoginContent;

  @NonNull
  public final EditText sms;

  @NonNull
  public final SendSmsView smsButton;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view; its fields give access to the toolbar layout's own views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Arguments are stored in declaration order, so a subclass must pass each view in the matching
   * position.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreement, LinkTextView agreementContent, View holderLine,
      EditText holderPhone, View line2, View linePhone, ConstraintLayout loading,
      ImageView loadingImage, EditText phone, TextView phoneLoginButton,
      ConstraintLayout phoneLoginContent, EditText sms, SendSmsView smsButton, TextView switchLogin,
      TextView tip, TextView title, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementContent = agreementContent;
    this.holderLine = holderLine;
    this.holderPhone = holderPhone;
    this.line2 = line2;
    this.linePhone = linePhone;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.phone = phone;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginContent = phoneLoginContent;
    this.sms = sms;
    this.smsButton = smsButton;
    this.switchLogin = switchLogin;
    this.tip = tip;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without layout parameters from
    // a container.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from login_layout, without inflating again.
   */
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class for the given view.
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
