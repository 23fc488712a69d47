/*
 * Binds the wallet records screen: a root LinearLayout holding an included toolbar binding, a
 * SwipeRefreshLayout, a RecyclerView and an empty-state layout, driven by three variables (click
 * proxy, view model, title). Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they affect. The refresh spinner follows the view model's load LiveData and shows
 * only while its value is LOADING. A pull to refresh goes through mCallback2 back to the click
 * proxy's refresh().
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;

public class WalletRecordsFragmentBindingImpl extends WalletRecordsFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array; the root in slot 0 has one include, toolbar_layout,
        // placed in slot 2 and bound as a ToolbarLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Views looked up by id go into slots 3 to 5; slot 1, the SwipeRefreshLayout, is not
        // listed here and is found by its tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.records_empty_layout, 4);
        sViewsWithIds.put(R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor with source id 1, so each full rebind attaches the same
     * listener object.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public WalletRecordsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletRecordsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar binding and slot 1
        // is the view model's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Marks the toolbar as contained in this binding; this class still forwards invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings to it itself.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no variable behind it; the masks 0x2a and 0x30 both include it, so a
                // full invalidate also recomputes the title and spinner and attaches the refresh
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 11 and 9 select clickProxy, vm and title; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks executeBindings tests; the proxy is read only when a refresh
     * fires, so a new proxy takes effect on the next pull.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x2a, so the next bind re-reads the new view model's LiveData and moves
     * the observer onto it.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x30, so the next bind passes the title to the toolbar, a null title
     * included.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is requested;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        // A LiveData value change arrives as fieldId 0; bit 0x2 is in mask 0x2a, so the spinner
        // state is recomputed.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
        java.lang.String title = mTitle;
        boolean vmLoadLiveDataPrivateInt0 = false;

        // Mask 0x2a is LiveData value (0x2), vm (0x8) and full invalidate (0x20). Example: after
        // only setVm the flags are 0x8, and 0x8 & 0x2a is nonzero, so this block runs. A null vm
        // or a null value leaves the boolean false.
        if ((dirtyFlags & 0x2aL) != 0) {



                    // read Vm.LoadLiveDataPrivate
                    vmLoadLiveDataPrivate = (vm != null) ? vm.getLoadLiveDataPrivate() : null;
                    // Observes slot 1 so later value changes reach onChangeVmLoadLiveDataPrivate;
                    // a null or different LiveData replaces the earlier registration.
                    updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                    // read Vm.LoadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = (vmLoadLiveDataPrivate != null) ? vmLoadLiveDataPrivate.getValue() : null;


                    // read Vm.LoadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                    vmLoadLiveDataPrivateInt0 = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Only a full invalidate sets the listener, since the callback object never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Compares by reference with the enum constant, so any other state, or null, stops the
            // spinner.
            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateInt0);
        }
        // Runs the toolbar's pending bindings in the same pass, after its title was set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // clickProxy
        cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read when the event fires, so a pull before setClickProxy, or after it was
        // set to null, does nothing; sourceId is not checked because there is one callback.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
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
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
