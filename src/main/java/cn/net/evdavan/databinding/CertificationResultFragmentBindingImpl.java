/*
 * Concrete binding for the certification result screen. It maps the inflated view tree into fields
 * and tracks changed inputs in a bit mask. On each rebind it copies the view model's certification
 * detail into four text views, drives the loading layout's state and reload action, and routes two
 * chip clicks to the click proxy. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings later reads and clears the mask and updates just the views whose bits
 * are set. The included toolbar binding is invalidated, observed and executed together with this
 * one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.generated.callback.OnClickListener;

public class CertificationResultFragmentBindingImpl extends CertificationResultFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every view the mapping step resolves; the include entry on slot 0
        // (the root) places the toolbar layout's binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views with ids but no binding expressions get slots 9 to 15, so their fields can be
        // filled by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.end, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_icon, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_text, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.user_city_address_title, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.user_real_name_title, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading layout from slot 5; it has no public field, so it is kept here for setState and
     * setReloadListener.
     */
    @NonNull
    private final cn.net.evdavan.library.view.loading.LoadingLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Both click callbacks are built once in the constructor with a source id, 1 for the repeal
     * chip and 2 for the state chip, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Cached reload adapter, created on first need and then reused; setValue points it at the
     * current proxy.
     */
    @Nullable
    private Function0Impl mClickProxyReloadKotlinJvmFunctionsFunction0;

    public CertificationResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array using the include and id
        // tables above; the private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CertificationResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: toolbar, detail LiveData and loading-state
        // LiveData, with ids 0 to 2. The slot order must match the base constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that marked bound views for the mapping step are cleared once the views are
        // captured.
        this.certificationStateBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (cn.net.evdavan.library.view.loading.LoadingLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.repeal.setTag(null);
        // Links the included toolbar binding to this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.toolbar);
        this.userCityAddress.setTag(null);
        this.userIdentificationNumber.setTag(null);
        this.userRealName.setTag(null);
        this.userRegisteredShop.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every group in executeBindings tests 0x20. The
                // masks 0x2e, 0x2a, 0x2c, 0x30 and 0x20 all contain it, so this single bit
                // refreshes everything.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x2a and 0x2c. A new view model therefore re-reads both
            // LiveData fields and re-registers their observers, but leaves the reload listener as
            // it was.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable maps to setVm.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 is covered only by mask 0x30, so a new proxy rebuilds only the reload
            // listener. The click callbacks read the proxy when the click happens instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; 1 and 2 come from
        // updateLiveDataRegistration in executeBindings. A true result marks the change as one
        // this binding handles.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCertificationDetailLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail>) object, fieldId);
            case 2 :
                return onChangeVmDetailLoadingState((androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is a change of the whole object; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationDetailLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> VmCertificationDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailLoadingState(androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmDetailLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. Changes that arrive while binding runs set
            // fresh bits for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCertificationDetailShopName = null;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmDetailLoadingStateGetValue = null;
        java.lang.String vmCertificationDetailCerNumber = null;
        java.lang.String vmCertificationDetailTrueName = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> vmCertificationDetailLiveData = null;
        java.lang.String vmCertificationDetailGetAddress = null;
        cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel vm = mVm;
        cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmDetailLoadingState = null;
        cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail vmCertificationDetailGetValue = null;
        Function0Impl clickProxyReloadKotlinJvmFunctionsFunction0 = null;

        // 0x2e joins the two LiveData bits, the vm bit and the full-refresh bit. For example,
        // after only setClickProxy (0x10), 0x10 & 0x2e is 0 and this whole block is skipped.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.certificationDetailLiveData
                        vmCertificationDetailLiveData = vm.getCertificationDetailLiveData();
                    }
                    // Called even with a null LiveData, so an observer on a previous view model's
                    // LiveData is dropped. New values then arrive through onFieldChange slot 1.
                    updateLiveDataRegistration(1, vmCertificationDetailLiveData);


                    if (vmCertificationDetailLiveData != null) {
                        // read vm.certificationDetailLiveData.getValue()
                        vmCertificationDetailGetValue = vmCertificationDetailLiveData.getValue();
                    }


                    // A null vm, LiveData or value leaves all four strings null, and the text
                    // setters below then show empty text.
                    if (vmCertificationDetailGetValue != null) {
                        // read vm.certificationDetailLiveData.getValue().shopName
                        vmCertificationDetailShopName = vmCertificationDetailGetValue.getShopName();
                        // read vm.certificationDetailLiveData.getValue().trueName
                        vmCertificationDetailTrueName = vmCertificationDetailGetValue.getTrueName();
                        // read vm.certificationDetailLiveData.getValue().cerNumber
                        vmCertificationDetailCerNumber = vmCertificationDetailGetValue.getCerNumber();
                        // read vm.certificationDetailLiveData.getValue().address
                        vmCertificationDetailGetAddress = vmCertificationDetailGetValue.getAddress();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.detailLoadingState
                        vmDetailLoadingState = vm.getDetailLoadingState();
                    }
                    // Same re-registration as above, for slot 2, so loading-state changes set bit
                    // 0x4.
                    updateLiveDataRegistration(2, vmDetailLoadingState);


                    if (vmDetailLoadingState != null) {
                        // read vm.detailLoadingState.getValue()
                        vmDetailLoadingStateGetValue = vmDetailLoadingState.getValue();
                    }
            }
        }
        // 0x30 is the proxy bit plus full refresh. With a null proxy the local stays null, and the
        // loading layout receives a null reload listener.
        if ((dirtyFlags & 0x30L) != 0) {



                if (clickProxy != null) {
                    // read clickProxy::reload
                    clickProxyReloadKotlinJvmFunctionsFunction0 = (((mClickProxyReloadKotlinJvmFunctionsFunction0 == null) ? (mClickProxyReloadKotlinJvmFunctionsFunction0 = new Function0Impl()) : mClickProxyReloadKotlinJvmFunctionsFunction0).setValue(clickProxy));
                }
        }
        // Parts that depend on no variable are set only on a full refresh: the two click callbacks
        // and a fixed toolbar title.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateBtn, mCallback102);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.repeal, mCallback101);
            this.toolbar.setTitle("实名注册");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setReloadListener(this.mboundView5, clickProxyReloadKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // setState receives null while vm or its loading LiveData is null or holds no value
            // yet.
            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setState(this.mboundView5, vmDetailLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCityAddress, vmCertificationDetailGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdentificationNumber, vmCertificationDetailCerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRealName, vmCertificationDetailTrueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegisteredShop, vmCertificationDetailShopName);
        }
        // Runs the included toolbar's pending bindings after this binding's, which applies the
        // title set above.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // mClickProxy is read at click time, so a proxy set after binding takes effect at once. A
        // click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.repeal();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.goHome();
                }
                break;
            }
        }
    }
    /**
     * Adapts the proxy's reload method to Kotlin's Function0 so the loading layout can call it.
     * setValue returns null for a null proxy, and the caller passes that on as no listener.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value;
        public Function0Impl setValue(cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
        // Calls reload on the proxy stored by the last setValue.
        value.reload();
        return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.certificationDetailLiveData
        flag 2 (0x4L): vm.detailLoadingState
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
