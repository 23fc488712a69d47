/*
 * Declares the typed holder for receiving_account_fragment. It has two card containers, clBankCard
 * and clAlipayCard, each with a checked icon and bind, default-bind, exchange and encryption text
 * views. It also has an included toolbar and a bindable ClickProxy. The inflate and bind helpers
 * pass R.layout.receiving_account_fragment to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and implements
 * setClickProxy, which stores the proxy in mClickProxy for getClickProxy to return.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment;

public abstract class ReceivingAccountFragmentBinding extends ViewDataBinding {
  /**
   * Tapping this card calls ClickProxy.alipayAccount through the concrete binding; tapping
   * clBankCard calls bankAccount.
   */
  @NonNull
  public final ConstraintLayout clAlipayCard;

  @NonNull
  public final ConstraintLayout clBankCard;

  /**
   * The checked icons, the encryption text views and the default-bind text views get no listener
   * and no value from the concrete binding.
   */
  @NonNull
  public final ImageView ivIconAlipayChecked;

  @NonNull
  public final ImageView ivIconBankChecked;

  /**
   * Included toolbar binding. The concrete binding sets its title on a full refresh.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvAlipayCardEncryption;

  @NonNull
  public final TextView tvAlipayDefaultBind;

  @NonNull
  public final TextView tvAlipayExchange;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvBankCardEncryption;

  @NonNull
  public final TextView tvBankDefaultBind;

  @NonNull
  public final TextView tvBankExchange;

  /**
   * Read by the click callback on each tap. When it is null, every tap on this layout does
   * nothing.
   */
  @Bindable
  protected ReceivingAccountFragment.ClickProxy mClickProxy;

  /**
   * Parameters follow field-name order, not the layout's slot order, so when the layout changes
   * each argument must be matched to its slot by name.
   */
  protected ReceivingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAlipayCard, ConstraintLayout clBankCard,
      ImageView ivIconAlipayChecked, ImageView ivIconBankChecked, ToolbarLayoutBinding toolbar,
      TextView tvAlipayBind, TextView tvAlipayCardEncryption, TextView tvAlipayDefaultBind,
      TextView tvAlipayExchange, TextView tvBankBind, TextView tvBankCardEncryption,
      TextView tvBankDefaultBind, TextView tvBankExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlipayCard = clAlipayCard;
    this.clBankCard = clBankCard;
    this.ivIconAlipayChecked = ivIconAlipayChecked;
    this.ivIconBankChecked = ivIconBankChecked;
    this.toolbar = toolbar;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayCardEncryption = tvAlipayCardEncryption;
    this.tvAlipayDefaultBind = tvAlipayDefaultBind;
    this.tvAlipayExchange = tvAlipayExchange;
    this.tvBankBind = tvBankBind;
    this.tvBankCardEncryption = tvBankCardEncryption;
    this.tvBankDefaultBind = tvBankDefaultBind;
    this.tvBankExchange = tvBankExchange;
  }

  public abstract void setClickProxy(@Nullable ReceivingAccountFragment.ClickProxy clickProxy);

  @Nullable
  public ReceivingAccountFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is added to one.
    return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, null, false, component);
  }

  public static ReceivingAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceivingAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from receiving_account_fragment for the cast to succeed.
    return (ReceivingAccountFragmentBinding)bind(component, view, R.layout.receiving_account_fragment);
  }
}
