/*
 * Binds the exit-lease wait-pay layout to its view model and click proxy, and keeps an included
 * toolbar binding in step with it. Setters and change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to views. The swipe-refresh spinner follows the view
 * model's loading LiveData. Refresh gestures and clicks on one text view go through numbered
 * callback objects to the click proxy. The first pass after construction also sets the toolbar
 * title and attaches both listeners.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements both callback Listener interfaces so the OnClickListener and OnRefreshListener
 * wrappers built in the constructor can call back into this binding.
 */
public class ExitLeaseWaitPayFragmentBindingImpl extends ExitLeaseWaitPayFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener, cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of binding slots (indices 0 to 37) that mapBindings fills. The
        // include registered on root slot 0 places toolbar_layout into slot 3, which becomes the
        // toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps each view id to its slot in the bindings array, so views 4 to 37 are found by id.
        // Slots 0 to 2 have no entry here; they are the bound views held in the private fields
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_wait_pay_content, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait_pay_title, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait_pay_content, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.goods_type_name, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_text, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_value, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_money_text, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_money_value, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_term_text, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_term_value, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.exit_lease_time_text, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.exit_lease_time_value, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_battery_split_line, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_battery_layout, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_loss_text, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_loss_value, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_title, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_value, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_split_line, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_layout, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_day_text, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_day_value, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.forfeit_text, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.forfeit_value, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_split_line, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_layout, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_deduction_text, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_deduction_value, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_user_text, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_user_value, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_no_text, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_no_value, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.confirm_pay_view, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback118;
    /**
     * mCallback118 carries source id 2 and mCallback117 id 1. Neither callback method below reads
     * sourceId, so the numbers only label the two wrappers.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback117;

    /**
     * mapBindings walks root once and collects the 38 views and the included binding into an
     * array, which the private constructor then unpacks slot by slot.
     */
    public ExitLeaseWaitPayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ExitLeaseWaitPayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the loading LiveData and slot 1 the
        // toolbar binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.cancelRentWaitPayToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings located this view; the same is done for slots 1 and
        // 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback118 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback117 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // Must follow the creation of both callbacks, because the full pass it schedules attaches
        // mCallback117 and mCallback118 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone passes both the 0x10 and the 0x15 checks in
        // executeBindings, so every binding is reapplied.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        cancelRentWaitPayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has unapplied
        // changes.
        if (cancelRentWaitPayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the view model and id 3 the click proxy. Any other id stores nothing and
        // returns false.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4. Because 0x4 falls inside 0x15, the next pass
     * re-reads the loading LiveData and re-registers its observer, but it does not reset the title
     * or the listeners. Passing null turns refreshing off on that pass.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * The callbacks read mClickProxy only when an event fires, so a new proxy takes effect at the
     * next click or refresh.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the toolbar as well, because LiveData in either binding is
        // only observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.cancelRentWaitPayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the LiveData registered in
        // executeBindings, and 1 is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
            case 1 :
                return onChangeCancelRentWaitPayToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Other ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule but sets bit 0x2, which neither block in executeBindings tests. A
     * toolbar change therefore only reaches executeBindingsOn.
     */
    private boolean onChangeCancelRentWaitPayToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding CancelRentWaitPayToolbar, int fieldId) {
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
        // The snapshot and the clear happen together under the lock, so any change flagged while
        // this pass runs stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works with a single view model.
        cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
        boolean vmLoadLiveDataPrivateGetValueEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING = false;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy clickProxy = mClickProxy;

        // 0x15 combines bits 0x1, 0x4 and 0x10. For example, after only setVm, dirtyFlags is 0x4,
        // and 0x4 & 0x15 = 0x4, so this block runs. A toolbar-only change of 0x2 gives 0 and skips
        // it.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Called even when vmLoadLiveDataPrivate is null, which drops the observation of
                // any LiveData registered earlier in slot 0.
                updateLiveDataRegistration(0, vmLoadLiveDataPrivate);


                // With no view model, or no value posted yet, the value stays null and the LOADING
                // comparison below yields false.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }


                // read vm.loadLiveDataPrivate.getValue() == evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation such as the constructor's, so the title and both
            // listeners are set once rather than on every view-model change.
            this.cancelRentWaitPayToolbar.setTitle("\u652f\u4ed8\u8d39\u7528");
            this.mboundView1.setOnRefreshListener(mCallback117);
            ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback118);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // True only while the current value is LOADING; any other value, or null, stops the
            // spinner.
            this.mboundView1.setRefreshing(vmLoadLiveDataPrivateGetValueEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING);
        }
        // Applies the toolbar's own pending bindings now, so the title set above shows up in the
        // same pass.
        executeBindingsOn(cancelRentWaitPayToolbar);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // While no proxy is set, a refresh gesture does nothing here.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRefresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy clickProxy = mClickProxy;



        // Every click on mboundView2 leads to appeal() regardless of sourceId, and nothing happens
        // while the proxy is null.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.appeal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadLiveDataPrivate
        flag 1 (0x2L): cancelRentWaitPayToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
