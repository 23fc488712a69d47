/*
 * Connects the user-center layout to two view models and a click handler: mapBindings fills 27
 * view slots, with slot 15 holding the included toolbar binding, and executeBindings writes the
 * certification text and the user's phone remark into two TextViews. State flows through the
 * mDirtyFlags bitmask: the three setters and the LiveData callbacks in onFieldChange each OR in
 * one bit, and executeBindings takes and clears the mask under the lock, then runs only the
 * sections its mask touches. Eleven click listeners route to _internalCallbackOnClick, which reads
 * the current ClickProxy at click time. The toolbar child binding is invalidated, checked and
 * executed alongside this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCenterFragmentBindingImpl extends UserCenterFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 27 binding slots; the single entry below says the view in slot 1 contains
        // a toolbar_layout include whose binding lands in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {15},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps resource ids to binding slots 16 to 26 so mapBindings can place those views by id;
        // every slot must stay below the 27 passed to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.end, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.vertical_guide_line, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.balance, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.place_holder_view, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.history_order_more, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.change_phone_more, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.version, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.complaints_suggestions_more, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.about_us_more, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.net_diagnostics_more, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1: the LinearLayout that holds the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 6: receives the certification text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is created once in the constructor and never replaced, which is why
     * executeBindings attaches them only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and returns a 27-element array of views and the included
     * binding, indexed as in the two static tables.
     */
    public UserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable local fields, ids 0 to 2, that onFieldChange handles; the
     * arguments after it follow the parent's parameter order, each cast from its slot, e.g. slot
     * 25 is the view with id about_us_more.
     */
    private UserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            );
        // Clears the tag each mapped view carried in the layout, now that mapBindings has placed
        // it in its slot.
        this.aboutUs.setTag(null);
        this.certificationStateLayout.setTag(null);
        this.changePhone.setTag(null);
        this.checkUpdate.setTag(null);
        this.complaintsSuggestions.setTag(null);
        this.historyOrder.setTag(null);
        this.loginRegister.setTag(null);
        this.logoutBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.netDiagnostics.setTag(null);
        this.phoneNumber.setTag(null);
        // Marks the toolbar binding as contained in this one; local field 1 in onFieldChange is
        // this toolbar binding.
        setContainedBinding(this.toolbar);
        this.userAmountLayout.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on; e.g.
        // mCallback15 carries id 2, executeBindings attaches it to loginRegister, and a tap there
        // runs case 2, gotoLogin.
        mCallback15 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback23 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        mCallback21 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback19 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback20 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback16 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback24 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback22 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback18 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x40 so the first executeBindings attaches every listener and fills both
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone matches all three masks in
                // executeBindings (0x40, 0x4c, 0x51), so every section reruns.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is refreshed too, since its bindings are run from this binding's
        // executeBindings.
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
        // Pending work in the toolbar counts as pending here because executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 11 is vm, 10 userVM and 3 clickProxy; any other id
        // returns false without storing anything.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.usercenter.UserCenterViewModel) variable);
        }
        else if (10 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x4c, so the next pass re-reads the certification
            // LiveData but leaves the phone number and listeners alone: 0x8 & 0x51 = 0 and 0x8 &
            // 0x40 = 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        // The rebind is scheduled rather than run here, and since bits are ORed, several setter
        // calls before it are served by one pass.
        super.requestRebind();
    }
    @Override
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x51, so the user LiveData is re-read and the phone
            // number rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x20 matches none of the masks in executeBindings; no rebinding is needed
            // because each click reads mClickProxy when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so LiveData bound in the included layout follows the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for the user LiveData, 2
        // for the certification LiveData) or 1 for the toolbar; a true return tells the base class
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmCertificationTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVMUserPOLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> UserVMUserPOLiveData, int fieldId) {
        switch (fieldId) {
            // Only BR._all is acted on; any other field id returns false and sets no bit.
            case cn.net.evdavan.BR._all: {
                synchronized(this) {
                        // Bit 0x1 matches mask 0x51, so the phone number is re-read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case cn.net.evdavan.BR._all: {
                synchronized(this) {
                        // Bit 0x2 is recorded but no section of executeBindings tests it; the
                        // toolbar's own pass runs through executeBindingsOn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCertificationTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationTextLiveData, int fieldId) {
        switch (fieldId) {
            case cn.net.evdavan.BR._all: {
                synchronized(this) {
                        // Bit 0x4 matches mask 0x4c, so the certification text is re-read.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCertificationTextLiveData = null;
        // Each field is read once into a local so the whole pass uses one consistent set even if a
        // setter runs at the same time.
        cn.net.evdavan.ui.component.usercenter.UserCenterViewModel vm = mVm;
        java.lang.String userUserPOPhoneRemark = null;
        cn.net.evdavan.repository.entity.po.UserPO userUserPO = null;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationTextLiveData = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userVMUserPOLiveData = null;
        cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;

        // 0x4c = full invalidation (0x40) | vm (0x8) | certification LiveData (0x4).
        if ((dirtyFlags & 0x4cL) != 0) {
                // read vm.certificationTextLiveData
                vmCertificationTextLiveData = (vm != null) ? vm.getCertificationTextLiveData() : null;
            // Moves the observation in slot 2 to the current LiveData; with a null vm the value
            // passed is null and the slot stops observing.
            updateLiveDataRegistration(2, vmCertificationTextLiveData);


                // read vm.certificationTextLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmCertificationTextLiveData = (vmCertificationTextLiveData != null) ? vmCertificationTextLiveData.getValue() : null;
        }
        // 0x51 = full invalidation (0x40) | userVM (0x10) | user LiveData (0x1); the null checks
        // down the chain make a missing view model, LiveData, value or UserPO all end as a null
        // phone remark.
        if ((dirtyFlags & 0x51L) != 0) {
                // read userVM.userPOLiveData
                userVMUserPOLiveData = (userVM != null) ? userVM.getUserPOLiveData() : null;
            updateLiveDataRegistration(0, userVMUserPOLiveData);


                // read userVM.userPOLiveData.getValue()
                userUserPO = (userVMUserPOLiveData != null) ? userVMUserPOLiveData.getValue() : null;

                // read userVM.userPOLiveData.getValue().phoneRemark
                userUserPOPhoneRemark = (userUserPO != null) ? userUserPO.getPhoneRemark() : null;
        }
        // Listeners are attached only on a full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.aboutUs, mCallback22);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateLayout, mCallback16);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changePhone, mCallback19);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.checkUpdate, mCallback20);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.complaintsSuggestions, mCallback21);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.historyOrder, mCallback18);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.loginRegister, mCallback15);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.logoutBtn, mCallback24);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.netDiagnostics, mCallback23);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAmountLayout, mCallback17);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAvatar, mCallback14);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // A null text, from a missing vm, LiveData or value, leaves the TextView showing no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmCertificationTextLiveData);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userUserPOPhoneRemark);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // True only when a ClickProxy is present; when it is null the click is dropped.
        boolean callbackArg_0JavaLangObjectNull = false;
        // The clicked view is not passed on; each case needs only the source id.
        switch(sourceId) {
            // Every case copies mClickProxy to a local first, so a setClickProxy(null) between the
            // check and the call cannot cause a NullPointerException.
            case 1: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    // Source ids 1 (userAvatar) and 2 (loginRegister) both lead to gotoLogin.
                    clickProxy.gotoLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.gotoLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    // Source id 3 comes from certificationStateLayout.
                    clickProxy.openCertification();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    // Source id 4 comes from userAmountLayout.
                    clickProxy.openWallet();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.gotoHistoryOrder();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    // Source id 6 comes from the changePhone view.
                    clickProxy.gotoIdentityAuthentication();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.checkUpdate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.gotoComplaint();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.gotoAboutUs();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    clickProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
                callbackArg_0JavaLangObjectNull = (clickProxy) != (null);
                if (callbackArg_0JavaLangObjectNull) {




                    // Source id 11 comes from logoutBtn.
                    clickProxy.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.userPOLiveData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.certificationTextLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): userVM
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
