/*
 * Binds the wallet_fragment layout to code: it holds a final reference to each view the layout
 * exposes, plus two bindable variables, an event proxy and a view model. The static factories
 * either inflate R.layout.wallet_fragment or wrap a view that is already inflated, always through
 * the ViewDataBinding runtime. The concrete subclass, WalletFragmentBindingImpl, finds the views,
 * passes them to the constructor and implements the abstract setters. Callers get an instance from
 * inflate or bind, set the event proxy, and from then on clicks on the wired views reach that
 * proxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.WalletFragment;
import cn.net.evdavan.ui.component.balance.WalletViewModel;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.google.android.material.card.MaterialCardView;

public abstract class WalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ConstraintLayout clCollectionAccount;

  @NonNull
  public final ConstraintLayout clTransactionDetails;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final ImageView ivIconAlipay;

  @NonNull
  public final ImageView ivIconAlipayDefault;

  @NonNull
  public final ImageView ivIconArrowRightGrey;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivIconBankDefault;

  @NonNull
  public final MaterialCardView mcMyBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final LinearLayout titleContent;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvAlipayTxt;

  @NonNull
  public final TextView tvAlipayValue;

  @NonNull
  public final TextView tvAllInfo;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvBankTxt;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvBillingRecordsText;

  @NonNull
  public final TextView tvCollectionAccountText;

  @NonNull
  public final TextView tvWithDrawText;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout walletEmptyLayout;

  /**
   * Read by the subclass's click callbacks at the moment of each click, not when the views are
   * bound; while it is null, every wired click does nothing.
   */
  @Bindable
  protected WalletFragment.EventProxy mEventProxy;

  /**
   * Stored by setVm and returned as stored by getVm.
   */
  @Bindable
  protected WalletViewModel mVm;

  /**
   * Each view argument arrives already cast by the subclass from the array built by mapBindings.
   * Each one is assigned once to its final field, so the references are fixed for the life of the
   * binding. _localFieldCount is the number of observable fields the subclass tracks, and the
   * subclass passes zero.
   */
  protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, TextView balanceValue, ConstraintLayout clCollectionAccount,
      ConstraintLayout clTransactionDetails, Toolbar commonToolbar, TextView emptyTitle,
      ImageView ivForumClose, ImageView ivIconAlipay, ImageView ivIconAlipayDefault,
      ImageView ivIconArrowRightGrey, ImageView ivIconBank, ImageView ivIconBankDefault,
      MaterialCardView mcMyBalance, RecyclerView recyclerView, RelativeLayout rlAlipay,
      RelativeLayout rlBankCard, RelativeLayout rlClose, PlaceholderView statusBarHolder,
      LinearLayout titleContent, TextView toolbarTitle, TextView tvAlipayBind, TextView tvAlipayTxt,
      TextView tvAlipayValue, TextView tvAllInfo, TextView tvBankBind, TextView tvBankTxt,
      TextView tvBankValue, TextView tvBillingRecordsText, TextView tvCollectionAccountText,
      TextView tvWithDrawText, TextView tvWithdraw, View view1, LinearLayout walletEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.balanceValue = balanceValue;
    this.clCollectionAccount = clCollectionAccount;
    this.clTransactionDetails = clTransactionDetails;
    this.commonToolbar = commonToolbar;
    this.emptyTitle = emptyTitle;
    this.ivForumClose = ivForumClose;
    this.ivIconAlipay = ivIconAlipay;
    this.ivIconAlipayDefault = ivIconAlipayDefault;
    this.ivIconArrowRightGrey = ivIconArrowRightGrey;
    this.ivIconBank = ivIconBank;
    this.ivIconBankDefault = ivIconBankDefault;
    this.mcMyBalance = mcMyBalance;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.rlBankCard = rlBankCard;
    this.rlClose = rlClose;
    this.statusBarHolder = statusBarHolder;
    this.titleContent = titleContent;
    this.toolbarTitle = toolbarTitle;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayTxt = tvAlipayTxt;
    this.tvAlipayValue = tvAlipayValue;
    this.tvAllInfo = tvAllInfo;
    this.tvBankBind = tvBankBind;
    this.tvBankTxt = tvBankTxt;
    this.tvBankValue = tvBankValue;
    this.tvBillingRecordsText = tvBillingRecordsText;
    this.tvCollectionAccountText = tvCollectionAccountText;
    this.tvWithDrawText = tvWithDrawText;
    this.tvWithdraw = tvWithdraw;
    this.view1 = view1;
    this.walletEmptyLayout = walletEmptyLayout;
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty, notifies listeners of the
   * property change and requests a rebind.
   */
  public abstract void setEventProxy(@Nullable WalletFragment.EventProxy eventProxy);

  @Nullable
  public WalletFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  /**
   * Implemented in the subclass; whether a call leads to a rebind depends on that implementation.
   */
  public abstract void setVm(@Nullable WalletViewModel vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with this layout id, so the view tree and this
   * binding are created together.
   */
  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, null, false, component);
  }

  /**
   * For a view already inflated from wallet_fragment; the cast in the two-argument bind assumes
   * the view came from that layout.
   */
  public static WalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletFragmentBinding)bind(component, view, R.layout.wallet_fragment);
  }
}
