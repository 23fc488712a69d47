/*
 * Binds balance_refund_fragment so the SwipeRefreshLayout follows the view model's loading state
 * and passes pull-to-refresh to the EventProxy. mapBindings fills six slots: the root, the swipe
 * layout, the included toolbar binding and three views found by id. The constructor also wires one
 * refresh callback with source id 1. Setters and field observers OR bits into mDirtyFlags under
 * the object lock, and executeBindings takes and clears that mask, setting the listener and
 * toolbar title only on a full invalidation. The toolbar is invalidated, rebound and given the
 * lifecycle owner along with this binding.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;

public class BalanceRefundFragmentBindingImpl extends BalanceRefundFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots; the root in slot 0 includes toolbar_layout, whose binding lands in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {2},
        new int[] {R.layout.toolbar_layout});
    // Views kept only as references, by id: the recycler at 3, the empty layout at 4 and the empty
    // title at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.empty_title, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Listener handed to the swipe layout; it calls back into _internalCallbackOnRefresh with source
   * id 1.
   */
  @Nullable
  private final SwipeRefreshLayout.OnRefreshListener mCallback85;
  // dirty flag bits: 0x1 toolbar, 0x2 vm.loadLiveDataPrivate, 0x4 vm, 0x8 eventProxy, 0x10 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BalanceRefundFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BalanceRefundFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields follow: index 0 is the toolbar and index 1 is the loading
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Marks the toolbar as contained in this binding, so its passes run as part of this one
    // through executeBindingsOn.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // The callback is created once and reused; executeBindings installs it only on a full
    // invalidation.
    mCallback85 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit, and it alone satisfies both masks in executeBindings
        // (0x10 and 0x16), so the next pass sets the listener, the title and the spinner.
        mDirtyFlags = 0x10L;
    }
    // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar also counts, because executeBindings ends by rebinding it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 11 is vm and id 5 is eventProxy, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setVm(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x4 falls inside the 0x16 mask, so a new vm makes the next pass re-read its loading
        // LiveData and move the observer to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy EventProxy) {
    this.mEventProxy = EventProxy;
    synchronized(this) {
        // 0x8 is outside both masks in executeBindings, because the proxy is read fresh in the
        // refresh callback and no view depends on it.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's LiveData observers use the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index the field was registered under. Returning true makes the base
    // class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
    // fieldId 0 stands for any change, so any toolbar change sets 0x1. No mask in executeBindings
    // tests 0x1, so it only causes a pass that ends by rebinding the toolbar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
    // A new LiveData value sets 0x2, which lies inside 0x16, so only the refreshing state is
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set during this pass trigger
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
    cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy eventProxy = mEventProxy;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadLiveDataPrivateGetValueBoo = false;
    cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;

    // 0x16 is 0x10 (invalidate all), 0x4 (vm) and 0x2 (loading value) together. For example, setVm
    // alone leaves 0x4, and 0x4 & 0x16 = 0x4, so this block runs while the 0x10 block below does
    // not.
    if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Called even when the LiveData is null, so the observer on a previous vm's
                // LiveData is removed.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                // A null LiveData or a null value both compare unequal to LOADING, so in those
                // cases the spinner is turned off.
                if (vmLoadLiveDataPrivate != null) {
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }

                // refreshing while the list is loading
                androidxDatabindingViewDataBindingSafeUnboxVmLoadLiveDataPrivateGetValueBoo = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadLiveDataPrivateGetValue == cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
    }
    // The listener and title never change, so they are set only on a full invalidation, such as
    // the first pass after construction.
    if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback85);
                // The title is a fixed string passed to the toolbar binding, not taken from any
                // variable.
                toolbar.setTitle("提现");
    }
    if ((dirtyFlags & 0x16L) != 0) {

            // Skipped on passes caused only by 0x1 or 0x8, which leaves the spinner in whatever
            // state it was last in.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxVmLoadLiveDataPrivateGetValueBoo);
    }
    // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // localize variables for thread safety
    cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy eventProxy = mEventProxy;
    // eventProxy != null
    boolean eventProxyJavaLangObjectNull = false;

    eventProxyJavaLangObjectNull = (eventProxy) != (null);
    if (eventProxyJavaLangObjectNull) {

        // sourceId is not checked; this binding has one refresh callback, and it always goes to
        // refresh().
        eventProxy.refresh();
    }
  }
}
