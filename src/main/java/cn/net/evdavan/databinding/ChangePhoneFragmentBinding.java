/*
 * Binding contract for the change-phone layout. It holds final references to the layout's chips,
 * cards, edit texts, guidelines, SMS sending view and included toolbar binding. Its one bindable
 * variable is a click proxy, with an abstract setter for the subclass and a getter that returns
 * the stored field. Every inflate and bind overload ends in ViewDataBinding with the
 * change_phone_fragment layout id, using the default component unless one is given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.login.SendSmsView;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip change;

  /**
   * Binding object of the included toolbar layout, not a view, so the toolbar is set through its
   * own binding methods.
   */
  @NonNull
  public final ToolbarLayoutBinding changePhoneToolBar;

  @NonNull
  public final MaterialCardView chipNewPhoneBg;

  @NonNull
  public final MaterialCardView chipVerificationCodeBg;

  @NonNull
  public final Guideline endMargin;

  /**
   * Typed as SendSmsView, the login component's own view class, so its methods are available
   * without a cast.
   */
  @NonNull
  public final SendSmsView getVerifyCode;

  @NonNull
  public final AppCompatEditText newPhone;

  @NonNull
  public final TextView setNewPhoneTxt;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final AppCompatEditText verifyCode;

  /**
   * Only bindable variable of this layout; written by the subclass's setClickProxy and may be
   * null.
   */
  @Bindable
  protected ChangePhoneFragment.ClickProxy mClickProxy;

  /**
   * View arguments after _localFieldCount must come in exactly this order. _localFieldCount is the
   * number of observable local fields the subclass registers.
   */
  protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip change, ToolbarLayoutBinding changePhoneToolBar, MaterialCardView chipNewPhoneBg,
      MaterialCardView chipVerificationCodeBg, Guideline endMargin, SendSmsView getVerifyCode,
      AppCompatEditText newPhone, TextView setNewPhoneTxt, Guideline startMargin,
      AppCompatEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.changePhoneToolBar = changePhoneToolBar;
    this.chipNewPhoneBg = chipNewPhoneBg;
    this.chipVerificationCodeBg = chipVerificationCodeBg;
    this.endMargin = endMargin;
    this.getVerifyCode = getVerifyCode;
    this.newPhone = newPhone;
    this.setNewPhoneTxt = setNewPhoneTxt;
    this.startMargin = startMargin;
    this.verifyCode = verifyCode;
  }

  public abstract void setClickProxy(@Nullable ChangePhoneFragment.ClickProxy clickProxy);

  @Nullable
  public ChangePhoneFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container at this point.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, null, false, component);
  }

  public static ChangePhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the view must be the root of change_phone_fragment
    // for the cast to hold.
    return (ChangePhoneFragmentBinding)bind(component, view, R.layout.change_phone_fragment);
  }
}
