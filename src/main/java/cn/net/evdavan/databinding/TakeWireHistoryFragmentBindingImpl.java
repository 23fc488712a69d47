/*
 * Binds take_wire_history_fragment: it includes a toolbar layout, drives the SwipeRefreshLayout's
 * spinner from the view model's loading LiveData, and forwards pull-to-refresh to
 * ClickProxy.refresh. Five dirty bits track the toolbar, the LiveData, clickProxy, vm and initial
 * setup. Two observed fields exist: slot 0 is the toolbar binding and slot 1 is the LiveData,
 * which is registered afresh in each executeBindings pass that touches it. The nested toolbar
 * binding is invalidated, checked and executed along with this one and shares its lifecycle owner.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;

public class TakeWireHistoryFragmentBindingImpl extends TakeWireHistoryFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six view slots; the include sits under the root, index 0, and its binding
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the SwipeRefreshLayout, is found by its layout tag; slots 3 to 5 come from these
        // ids.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.history_empty_layout, 4);
        sViewsWithIds.put(R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback27;

    public TakeWireHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TakeWireHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: index 0 the toolbar binding, index 1 the loading LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the toolbar binding so that its change notices arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback27 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits; the init pass it triggers recomputes
                // everything that 0x1a covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The toolbar has dirty state of its own, which this flag word does not track.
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
        // A pending change in the toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for clickProxy and 11 for vm; any other id is reported as not
        // handled.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 lies outside both 0x1a and 0x10, so a new proxy alone triggers no view work; the
            // refresh callback reads the field when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of the 0x1a mask, so a new vm re-reads its LiveData and re-registers the
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so that any LiveData in its own bindings is
        // observed as well.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar registered through setContainedBinding; slot 1 is the
                // LiveData registered in executeBindings.
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; notices about single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        // For a LiveData, fieldId 0 marks a new value; the 0x2 bit makes the next pass re-read it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel vm = mVm;
        boolean vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = false;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // 0x1a combines 0x2, 0x8 and 0x10: a LiveData value, a new vm, or the init pass. For
        // example, setVm leaves 0x8, and 0x8 & 0x1a is non-zero, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.getLoadLiveDataPrivate()
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Moves observation to the current LiveData, or stops observing it when vm is null
                // or returns null; later values then reach onFieldChange as field 1.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                if (vmLoadLiveDataPrivate != null) {
                    // read vm.getLoadLiveDataPrivate().getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }


                // read vm.getLoadLiveDataPrivate().getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback27);
            // Set only during the init pass, because the listener and title never depend on a
            // variable.
            this.toolbar.setTitle("已取线记录");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Shares the 0x1a mask with the block above, so the flag is only applied when it was
            // just recomputed.
            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING);
        }
        // Runs the toolbar's pending bindings after this binding has set its title.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // Pull-to-refresh does nothing while no proxy is set; the spinner still follows the
        // LiveData regardless.
        if (clickProxyJavaLangObjectNull) {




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
