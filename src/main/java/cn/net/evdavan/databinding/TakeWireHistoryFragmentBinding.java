/*
 * Exposes the views of take_wire_history_fragment as typed fields: an empty-state layout and
 * title, a RecyclerView inside a SwipeRefreshLayout, and a nested binding for the included
 * toolbar. It holds two bindable variables, a ClickProxy and a TakeWireHistoryViewModel, whose
 * setters are left abstract. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.take_wire_history_fragment, using
 * DataBindingUtil's default component when none is given.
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
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel;

public abstract class TakeWireHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout historyEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A binding of its own for the included toolbar layout, not a View; the subclass keeps it in
   * step with this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Null until setClickProxy runs; the refresh callback in the implementation checks it before
   * use.
   */
  @Bindable
  protected TakeWireHistoryFragment.ClickProxy mClickProxy;

  /**
   * Null until setVm runs; while it is null the implementation treats the loading state as not
   * loading.
   */
  @Bindable
  protected TakeWireHistoryViewModel mVm;

  /**
   * Stores the views in the order given; the subclass decides which mapped slot fills each field.
   */
  protected TakeWireHistoryFragmentBinding(Object _bindingComponent, View _root,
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
   * Abstract so the subclass can mark its dirty bit and fire a property-change notice along with
   * storing the value.
   */
  public abstract void setClickProxy(
      @Nullable TakeWireHistoryFragment.ClickProxy clickProxy);

  @Nullable
  public TakeWireHistoryFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract for the same reason as setClickProxy; in the implementation a new vm triggers
   * re-reading of its loading LiveData.
   */
  public abstract void setVm(@Nullable TakeWireHistoryViewModel vm);

  @Nullable
  public TakeWireHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, null, false, component);
  }

  public static TakeWireHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeWireHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a take_wire_history_fragment layout.
    return (TakeWireHistoryFragmentBinding)bind(component, view, R.layout.take_wire_history_fragment);
  }
}
