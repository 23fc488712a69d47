/*
 * Binds the wallet_records_fragment layout: it holds its views, a nested binding for the included
 * toolbar, and three bindable variables: a click proxy, a view model and a title string. The
 * getters return the stored fields, and the setters are abstract, so the concrete subclass decides
 * how each change is applied. Callers create an instance through the inflate or bind factories,
 * all of which use R.layout.wallet_records_fragment.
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
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel;

public abstract class WalletRecordsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout recordsEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A binding object rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected WalletRecordsFragment.ClickProxy mClickProxy;

  @Bindable
  protected WalletRecordsViewModel mVm;

  @Bindable
  protected String mTitle;

  /**
   * Receives the views and the toolbar binding that the subclass has already found;
   * _localFieldCount is the count of observable fields the subclass tracks.
   */
  protected WalletRecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle, LinearLayout recordsEmptyLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.recordsEmptyLayout = recordsEmptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickProxy(@Nullable WalletRecordsFragment.ClickProxy clickProxy);

  @Nullable
  public WalletRecordsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable WalletRecordsViewModel vm);

  @Nullable
  public WalletRecordsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so whether a new title reaches a view on the next bind depends on the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, null, false, component);
  }

  public static WalletRecordsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from wallet_records_fragment.
   */
  @Deprecated
  public static WalletRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletRecordsFragmentBinding)bind(component, view, R.layout.wallet_records_fragment);
  }
}
