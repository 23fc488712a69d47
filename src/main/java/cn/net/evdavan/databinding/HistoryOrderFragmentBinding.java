/*
 * Declares the typed view handle for the history-order screen. It holds the screen's views and two
 * bindable variables, a click proxy and a view model, and offers inflate and bind factories for
 * the history_order_fragment layout. Each factory overload that takes no component fills in
 * DataBindingUtil's default component and then uses the overload that does. The concrete subclass
 * locates the views and passes them to the constructor. It also implements the abstract setters,
 * so anything set here must go through those setters to reach the views.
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
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment;
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel;

public abstract class HistoryOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout historyEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Written only by the subclass setter. The getter returns it as stored, and it is null until
   * setClickProxy or setVariable supplies one.
   */
  @Bindable
  protected HistoryOrderFragment.ClickProxy mClickProxy;

  /**
   * The view model whose loading state drives the refresh indicator. It stays null until setVm is
   * called, and a null model leaves the indicator off.
   */
  @Bindable
  protected HistoryOrderViewModel mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base how many
   * observed fields (the include and one LiveData here) it tracks by local id.
   */
  protected HistoryOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTitle, LinearLayout historyEmptyLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.historyEmptyLayout = historyEmptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can also mark its dirty flag and request a rebind, which a
   * plain field write would skip.
   */
  public abstract void setClickProxy(
      @Nullable HistoryOrderFragment.ClickProxy clickProxy);

  @Nullable
  public HistoryOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable HistoryOrderViewModel vm);

  @Nullable
  public HistoryOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then uses the four-argument form, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, R.layout.history_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, R.layout.history_order_fragment, null, false, component);
  }

  public static HistoryOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from history_order_fragment. Binding a view from
    // another layout fails here or in the base bind.
    return (HistoryOrderFragmentBinding)bind(component, view, R.layout.history_order_fragment);
  }
}
