/*
 * Abstract binding for the user_center_fragment layout. It exposes that layout's views as final
 * fields, including a nested ToolbarLayoutBinding for the toolbar part. It holds three bindable
 * variables: a click proxy, a user view model and a user center view model. Each variable has an
 * abstract setter and a concrete getter. Static inflate and bind factories create the binding from
 * the layout resource or attach it to an existing view; each overload without a component argument
 * uses DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.UserViewModel;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel;

public abstract class UserCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView aboutUsMore;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout certificationStateLayout;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ImageView changePhoneMore;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView complaintsSuggestions;

  @NonNull
  public final ImageView complaintsSuggestionsMore;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView historyOrder;

  @NonNull
  public final ImageView historyOrderMore;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView netDiagnostics;

  @NonNull
  public final ImageView netDiagnosticsMore;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View placeHolderView;

  @NonNull
  public final Guideline start;

  /**
   * A binding object rather than a view; its title is set through its own setTitle, which
   * ToolbarLayoutBindingImpl writes to toolbarTitle.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final LinearLayout userAmountLayout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView version;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Null until a subclass setter stores a value; getClickProxy returns it as is.
   */
  @Bindable
  protected UserCenterFragment.ClickProxy mClickProxy;

  @Bindable
  protected UserViewModel mUserVM;

  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * The subclass passes the views in exactly this parameter order, and each one is stored in the
   * field of the same name; _localFieldCount goes to ViewDataBinding as the number of observable
   * slots.
   */
  protected UserCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, ImageView aboutUsMore, TextView balance,
      LinearLayout certificationStateLayout, TextView changePhone, ImageView changePhoneMore,
      TextView checkUpdate, TextView complaintsSuggestions,
      ImageView complaintsSuggestionsMore, Guideline end, TextView historyOrder,
      ImageView historyOrderMore, TextView loginRegister, TextView logoutBtn,
      TextView netDiagnostics, ImageView netDiagnosticsMore, TextView phoneNumber,
      View placeHolderView, Guideline start, ToolbarLayoutBinding toolbar,
      LinearLayout userAmountLayout, ImageView userAvatar, TextView version,
      Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsMore = aboutUsMore;
    this.balance = balance;
    this.certificationStateLayout = certificationStateLayout;
    this.changePhone = changePhone;
    this.changePhoneMore = changePhoneMore;
    this.checkUpdate = checkUpdate;
    this.complaintsSuggestions = complaintsSuggestions;
    this.complaintsSuggestionsMore = complaintsSuggestionsMore;
    this.end = end;
    this.historyOrder = historyOrder;
    this.historyOrderMore = historyOrderMore;
    this.loginRegister = loginRegister;
    this.logoutBtn = logoutBtn;
    this.netDiagnostics = netDiagnostics;
    this.netDiagnosticsMore = netDiagnosticsMore;
    this.phoneNumber = phoneNumber;
    this.placeHolderView = placeHolderView;
    this.start = start;
    this.toolbar = toolbar;
    this.userAmountLayout = userAmountLayout;
    this.userAvatar = userAvatar;
    this.version = version;
    this.verticalGuideLine = verticalGuideLine;
  }

  /**
   * Abstract, so what getClickProxy later returns depends on the subclass writing mClickProxy.
   */
  public abstract void setClickProxy(@Nullable UserCenterFragment.ClickProxy clickProxy);

  @Nullable
  public UserCenterFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract; getUserVM reads mUserVM, which only a subclass can set.
   */
  public abstract void setUserVM(@Nullable UserViewModel userVM);

  @Nullable
  public UserViewModel getUserVM() {
    return mUserVM;
  }

  /**
   * Abstract; getVm reads mVm and returns null until a subclass stores one.
   */
  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_center_fragment under root; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<UserCenterFragmentBinding>inflateInternal(inflater, R.layout.user_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<UserCenterFragmentBinding>inflateInternal(inflater, R.layout.user_center_fragment, null, false, component);
  }

  public static UserCenterFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of user_center_fragment.
    return (UserCenterFragmentBinding)bind(component, view, R.layout.user_center_fragment);
  }
}
