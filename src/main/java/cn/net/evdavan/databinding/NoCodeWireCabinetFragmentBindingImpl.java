/*
 * Binds the no-code wire cabinet fragment. Its SwipeRefreshLayout gets a refresh callback that
 * calls clickProxy.refresh, and its refreshing indicator follows whether the view model's load
 * LiveData holds LOADING. The included toolbar gets a fixed title. mDirtyFlags is the shared
 * state, guarded by synchronized(this): 0x1 is the toolbar, 0x2 the LiveData, 0x4 the click proxy,
 * 0x8 the view model and 0x10 full invalidation. setVm, LiveData changes and invalidation all lead
 * to a pass that recomputes the refreshing state. LiveData updates are only observed once
 * setLifecycleOwner has supplied an owner.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class implements the callback Listener interface so it can be passed to the refresh
 * callback in the constructor; _internalCallbackOnRefresh, which takes a source id, is the handler
 * it supplies.
 */
public class NoCodeWireCabinetFragmentBindingImpl extends NoCodeWireCabinetFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: 0 is the root, 1 is the SwipeRefreshLayout, 2 holds the
        // toolbar_layout include declared on slot 0, 3 is recyclerView and 4 is empty_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds, so this binding reaches it only through this field.
     * Both the refresh listener and the refreshing state are applied to it.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback64;

    public NoCodeWireCabinetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoCodeWireCabinetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are 0, the toolbar binding, and 1, vm.loadLiveDataPrivate,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This registers the toolbar binding as a child of this one, so the child's rebinding is
        // tied to this parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback64 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // The refresh callback is created before invalidateAll, so the first pass, with bit 0x10
        // set, can install it on the SwipeRefreshLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. It covers both the listener and title setup and the refresh
                // state, because it is part of the 0x1a mask too.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 11 are the same ids setClickProxy and setVm pass to notifyPropertyChanged. Any
        // other id returns false. A value of the wrong type makes its cast throw
        // ClassCastException.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in neither mask used by executeBindings, so this rebind changes no view.
            // The refresh handler reads mClickProxy at the moment of the gesture, so the new proxy
            // takes effect right away.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x1a mask, so the next pass re-reads the LiveData of the new
            // view model and moves the observer registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar observe LiveData too. This binding's own LiveData
        // registration also depends on the owner set through super.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered with updateLiveDataRegistration(1, ...)
                // in executeBindings, so its changes arrive here.
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only the all-properties notification sets bit 0x1, and that bit only leads to the
        // toolbar's own pass running.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        // A new value in the LiveData sets bit 0x2. That bit is inside 0x1a, so the next pass
        // updates the refreshing indicator.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically. A setter that runs after this block sets
            // its bit again, so its change is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works on a single view model even if setVm runs in
        // the meantime.
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel vm = mVm;
        boolean vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = false;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // The mask 0x1a is 0x10 | 0x8 | 0x2: invalidation, a new view model, or a new LiveData
        // value. A toolbar-only change, 0x1, gives 0x1 & 0x1a = 0 and skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {

                // With a null view model, the LiveData stays null. Registering null drops any
                // earlier observer, and the comparison yields false, so the indicator stops.
                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // This registration must happen before reading the value, so that later changes to
                // this LiveData reach onFieldChange as field 1.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                // A null LiveData or a null value both leave the value null, which is not equal to
                // LOADING, so refreshing becomes false.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }

                // read vm.loadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // The listener and title never change, so they are applied only on a full invalidation,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnRefreshListener(mCallback64);
            this.toolbar.setTitle("无码取线");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: when the value is LOADING, the comparison is true and the spinner shows;
            // any other value, or null, hides it.
            this.mboundView1.setRefreshing(vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING);
        }
        // The toolbar's pending bindings run after its title may have been set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy clickProxy = mClickProxy;
        // With no click proxy set, a pull to refresh calls nothing.
        if ((clickProxy) != (null)) {
            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.loadLiveDataPrivate
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
