/*
 * Implements the fragment binding by mapping the layout's views into the base fields, recording
 * changed inputs in a bit mask, and on rebind pushing the loading state and the title into the
 * views. Setters and observed changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose bits
 * are set. The swipe-to-refresh listener routes back into this binding, which forwards the gesture
 * to the event proxy when one is set. The included toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;

public class RecommendBikeCabinetFragmentBindingImpl extends RecommendBikeCabinetFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 0, the root, includes toolbar_layout, and that binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no expressions get fixed slots 3 to 7, which the private
        // constructor casts into the base fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_tips, 3);
        sViewsWithIds.put(R.id.bike_cabinet_list, 4);
        sViewsWithIds.put(R.id.empty_list, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback50;

    public RecommendBikeCabinetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array using sIncludes and
        // sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecommendBikeCabinetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two cases in onFieldChange: field 0 is the toolbar binding
        // and field 1 is the view model's loading LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds the two bound views by their tags, so the tags are cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the toolbar is rebound from
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback50 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it replaces pending bits, and every branch in
                // executeBindings includes it (0x26, 0x28, 0x20), so a full rebind follows.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the toolbar, so executeBindingsOn refreshes the toolbar's own views.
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
        // Pending work in the included toolbar also counts, even when this binding's own mask is
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 11 = vm, 9 = title, 5 = eventProxy
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy) variable);
        }
        else {
            // Any other variable id leaves all fields untouched and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel Vm) {
        // Bit 0x4 falls inside mask 0x26, so the next executeBindings re-reads the model's loading
        // LiveData and moves the observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 falls inside mask 0x28, which reapplies the title to the toolbar.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy EventProxy) {
        // No branch in executeBindings tests bit 0x10, so this rebind changes no view; the proxy
        // is read directly when a refresh fires.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so any LiveData it observes follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed; fieldId 0 in the handlers below stands
        // for a change to the whole object, such as a new LiveData value.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // A new LiveData value sets bit 0x2, which lies in mask 0x26, so setRefreshing is
                // recomputed.
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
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
            // Copying and zeroing the mask inside the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadValueCaseLoading = false;
        java.lang.String title = null;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
        cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel vm = mVm;
        java.lang.String firstTitle = mTitle;
        cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy eventProxy = mEventProxy;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadValue = null;

        // Runs when the model, its LiveData or everything is dirty; for example, setVm sets 0x4,
        // and 0x4 & 0x26 is nonzero.
        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Registers the current LiveData as field 1, replacing any earlier one; passing
                // null when vm is null drops the observer.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadValue = vmLoadLiveDataPrivate.getValue();
                }
                // the list shows the refresh indicator while loading
                vmLoadValueCaseLoading = (vmLoadValue == cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // The title is copied only when the title or everything changed; otherwise the local stays
        // null and the toolbar is not touched.
        if ((dirtyFlags & 0x28L) != 0) {
            // read firstTitle
            title = firstTitle;
        }

        // mCallback50 is final, so the listener only needs setting on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback50);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null model, a null LiveData or a null value all give false, which hides the
            // spinner.
            this.mboundView1.setRefreshing(vmLoadValueCaseLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Rebinds the included toolbar after its title is set, so the new title appears in this
        // same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Called by mCallback50; sourceId is not read, since this class creates only the one callback.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // eventProxy
        cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;



        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {




            // With no proxy set, the pull gesture is dropped here.
            eventProxy.refresh();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
