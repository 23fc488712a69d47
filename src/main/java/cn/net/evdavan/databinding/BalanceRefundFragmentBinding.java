/*
 * Typed view holder for balance_refund_fragment: an empty-state LinearLayout with its title, a
 * RecyclerView inside a SwipeRefreshLayout, and a nested ToolbarLayoutBinding for the included
 * toolbar. It also carries two bindable variables, an EventProxy and a BalanceRefundListViewModel.
 * Their setters are abstract, so the subclass can mark them dirty and schedule a rebind, while the
 * getters here just return the stored fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.balance_refund_fragment, and the bind overloads
 * attach to an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.BalanceRefundListFragment;
import cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel;

public abstract class BalanceRefundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a child binding for the included toolbar rather than a plain View, so the subclass
   * invalidates and rebinds it together with this binding and forwards the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Read by the subclass each time pull-to-refresh fires; while it is null, a refresh calls
   * nothing.
   */
  @Bindable
  protected BalanceRefundListFragment.EventProxy mEventProxy;

  /**
   * Source of the loading state that drives the refresh spinner. Null is allowed, and then the
   * spinner is set to not refreshing.
   */
  @Bindable
  protected BalanceRefundListViewModel mVm;

  protected BalanceRefundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyTitle, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the proxy in mEventProxy and then request a rebind; getEventProxy and
   * the refresh callback both read that field.
   */
  public abstract void setEventProxy(@Nullable BalanceRefundListFragment.EventProxy eventProxy);

  @Nullable
  public BalanceRefundListFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  /**
   * Same contract as setEventProxy, applied to mVm.
   */
  public abstract void setVm(@Nullable BalanceRefundListViewModel vm);

  @Nullable
  public BalanceRefundListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BalanceRefundFragmentBinding>inflateInternal(inflater, R.layout.balance_refund_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no container layout params.
    return ViewDataBinding.<BalanceRefundFragmentBinding>inflateInternal(inflater, R.layout.balance_refund_fragment, null, false, component);
  }

  public static BalanceRefundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceRefundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from balance_refund_fragment.
    return (BalanceRefundFragmentBinding)bind(component, view, R.layout.balance_refund_fragment);
  }
}
