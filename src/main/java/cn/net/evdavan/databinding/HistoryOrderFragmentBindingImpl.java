/*
 * Binds the history-order screen's views and keeps the pull-to-refresh indicator and the toolbar
 * title in step with its variables. Setters and observed-field changes OR bits into mDirtyFlags
 * and call requestRebind. executeBindings later takes and clears those bits, then writes only the
 * views whose flags are set. The included toolbar binding is kept as a child: invalidation,
 * pending checks, lifecycle owner and rebinding are all forwarded to it. A swipe on the refresh
 * layout is routed back through this class to the click proxy that is current at the moment of the
 * swipe.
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

public class HistoryOrderFragmentBindingImpl extends HistoryOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized 6 to match the bindings array. setIncludes(0, …) says the
        // toolbar_layout include sits inside the view at index 0 and is bound at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Maps three layout ids to slots 3 to 5 of the bindings array. Slots 0 to 2 are the root,
        // the refresh layout and the include, which mapBindings finds another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.history_empty_layout, 4);
        sViewsWithIds.put(R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback89;

    public HistoryOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array that the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 for the
        // toolbar and 1 for the loading LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so it does not
        // linger on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Registering the include as a child lets its changes reach onChangeToolbar and lets this
        // binding drive its rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback89 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 means both masks in executeBindings match: 0x10 & 0x10 for the
                // listener and title, and 0x10 & 0x1a for the refresh state. A full rebind
                // therefore rewrites everything.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to the click proxy and id 11 routes to the view model. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, so no view changes. The proxy is
            // instead read when a refresh actually occurs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x1a, so a new model re-reads its loading LiveData and
            // re-registers the observer on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so that any LiveData it observes updates under the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match those used for registration. Id 1 is the slot passed to
        // updateLiveDataRegistration. An unknown id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Bit 0x1 is outside both masks, so this records
        // the change but writes no view of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        // Bit 0x2 falls in mask 0x1a, so a new LiveData value recomputes the refreshing state on
        // the next rebind.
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
            // The flags are taken and reset under the lock, so changes that arrive during binding
            // set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel vm = mVm;
        boolean vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = false;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // 0x1a is 0x2 | 0x8 | 0x10, meaning a LiveData value change, a new model or a full
        // invalidate. A null model gives null LiveData, which gives a null value. Null does not
        // equal LOADING, so refreshing becomes false.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.getLoadLiveDataPrivate()
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // This call runs even when the LiveData is null, so observation of a previous
                // model's LiveData in slot 1 is replaced.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                if (vmLoadLiveDataPrivate != null) {
                    // read vm.getLoadLiveDataPrivate().getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }


                // read vm.getLoadLiveDataPrivate().getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // These are fixed values, so they are written only on a full invalidate and not on every
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback89);
            this.toolbar.setTitle("历史订单");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: the value is LOADING, so the indicator is shown. Any other value, or null,
            // hides it.
            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateGetValueEqualsLoadingStateEnumLOADING);
        }
        // The toolbar's pending bindings are run in the same pass, so its title is applied along
        // with this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy clickProxy = mClickProxy;



        // mClickProxy is read at swipe time. If no proxy has been set, the swipe is ignored and
        // the indicator state changes only when the view model's loading state does.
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
        flag 4 (0x10L): null
    flag mapping end*/
}
