/*
 * Holds the views of the bind_receiving_account_fragment layout, including background containers,
 * guidelines, an edit field for the receiving account, a submit chip and label TextViews. It also
 * holds an included toolbar as its own ToolbarLayoutBinding. Besides views, it carries two
 * bindable variables: a click proxy type declared inside BindReceivingAccountFragment, and a title
 * string. Subclasses must implement setters for both, while the getters here just read the stored
 * fields. The static inflate and bind methods reach ViewDataBinding with this layout's id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment;

import com.google.android.material.chip.Chip;

public abstract class BindReceivingAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvIdNumberBg;

  @NonNull
  public final ConstraintLayout cvRealNameBg;

  @NonNull
  public final ConstraintLayout cvReceivingAccountBg;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final AppCompatEditText etReceivingAccountValue;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Chip submit;

  /**
   * Holds a full binding object for the included toolbar layout, not a single view, so its views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvCardUserInfo;

  @NonNull
  public final TextView tvCerNumberTxt;

  @NonNull
  public final TextView tvCerNumberValue;

  @NonNull
  public final TextView tvConfirmInfo;

  @NonNull
  public final TextView tvRealNameTxt;

  @NonNull
  public final TextView tvRealNameValue;

  @NonNull
  public final TextView tvReceivingAccountTxt;

  /**
   * Set only by a subclass's setClickProxy; it stays null until then, and getClickProxy returns
   * null in the meantime.
   */
  @Bindable
  protected BindReceivingAccountFragment.ClickProxy mClickProxy;

  /**
   * Like mClickProxy, it stays null until a subclass's setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * The sixteen views and the toolbar binding arrive in alphabetical field order. Many share a
   * type (ConstraintLayout, Guideline, TextView), so a swapped argument still compiles.
   */
  protected BindReceivingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvIdNumberBg, ConstraintLayout cvRealNameBg,
      ConstraintLayout cvReceivingAccountBg, Guideline endMargin,
      AppCompatEditText etReceivingAccountValue, Guideline startMargin, Chip submit,
      ToolbarLayoutBinding toolbar, TextView tvBankInfo, TextView tvCardUserInfo,
      TextView tvCerNumberTxt, TextView tvCerNumberValue, TextView tvConfirmInfo,
      TextView tvRealNameTxt, TextView tvRealNameValue, TextView tvReceivingAccountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIdNumberBg = cvIdNumberBg;
    this.cvRealNameBg = cvRealNameBg;
    this.cvReceivingAccountBg = cvReceivingAccountBg;
    this.endMargin = endMargin;
    this.etReceivingAccountValue = etReceivingAccountValue;
    this.startMargin = startMargin;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvBankInfo = tvBankInfo;
    this.tvCardUserInfo = tvCardUserInfo;
    this.tvCerNumberTxt = tvCerNumberTxt;
    this.tvCerNumberValue = tvCerNumberValue;
    this.tvConfirmInfo = tvConfirmInfo;
    this.tvRealNameTxt = tvRealNameTxt;
    this.tvRealNameValue = tvRealNameValue;
    this.tvReceivingAccountTxt = tvReceivingAccountTxt;
  }

  /**
   * Abstract, so storing the proxy and triggering a rebind are left to the concrete subclass.
   */
  public abstract void setClickProxy(@Nullable BindReceivingAccountFragment.ClickProxy clickProxy);

  @Nullable
  public BindReceivingAccountFragment.ClickProxy getClickProxy() {
    // Returns whatever the subclass last stored, which is null before any setter call.
    return mClickProxy;
  }

  /**
   * The subclass decides how the value reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field directly, with no lock and no pending rebind, so it reflects the last stored
    // value even if the views have not been updated yet.
    return mTitle;
  }

  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root now or later by the caller. A
    // fragment typically passes false and returns the root from its view creation.
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_receiving_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no container layout parameters.
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_receiving_account_fragment, null, false, component);
  }

  public static BindReceivingAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindReceivingAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is the root of bind_receiving_account_fragment.
    return (BindReceivingAccountFragmentBinding)bind(component, view, R.layout.bind_receiving_account_fragment);
  }
}
