/*
 * Binds a certification form layout to a CertificationViewModel and a
 * CertificationFragment.ClickProxy. It shows the selected shop outlet name, three editable text
 * fields and a warning card, sets the visibility of several buttons from LiveData values, and
 * routes six clicks to the proxy. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * writes only the views whose bits are set. The address, card name and card id fields are two-way,
 * because their text watchers write edits back into the matching MutableLiveData. An included
 * toolbar binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Implements the listener interface so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class CertificationFragmentBindingImpl extends CertificationFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar_layout include sits inside the root view at
     * slot 0, and its binding is stored in slot 13 of the 28-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {13},
            new int[] {R.layout.toolbar_layout});
        // Views that have an id but no binding expression are mapped to slots 14 through 27, so
        // mapBindings can still find them and the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 14);
        sViewsWithIds.put(R.id.end_margin, 15);
        sViewsWithIds.put(R.id.shop_title, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.address_title, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.certification_positive, 20);
        sViewsWithIds.put(R.id.certification_back, 21);
        sViewsWithIds.put(R.id.certification_positive_title, 22);
        sViewsWithIds.put(R.id.certification_back_title, 23);
        sViewsWithIds.put(R.id.card_name_title, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.card_id_title, 26);
        sViewsWithIds.put(R.id.line4, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card that holds the warning text; it is shown only while vm.warnTips has a non-null value.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Text inside that card, set from vm.warnTips.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The number passed to each click listener in the constructor is the source id that
     * _internalCallbackOnClick switches on; for example, mCallback104 carries 2 and so calls
     * deleteCertificationPositive.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Source id 1 is attached to switchShop and opens the shop outlets dialog.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the address field's text changes and pushes the new text into vm.address. The
        // watcher is installed in executeBindings on a full pass. mVm is read into a local so that
        // a concurrent setVm cannot swap it between the null check and the call.
        @Override
        public void onChange() {
            // Inverse of vm.address.value
            //         is vm.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // localize variables for thread safety
            // vm
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If either the view model or its address LiveData is null, the edit is not stored
            // anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.getAddress();

                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {


                    // This uses setValue, so it must run on the main thread, where text watchers
                    // fire. The resulting LiveData change sets 0x40 and triggers a rebind.
                    vmAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener cardIdandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way pattern as the address listener, but it writes the card id field into
        // vm.certificationId; the binding then sets dirty bit 0x8 in return.
        @Override
        public void onChange() {
            // Inverse of vm.certificationId.value
            //         is vm.certificationId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardId);
            // localize variables for thread safety
            // vm
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            // vm.certificationId != null
            boolean vmCertificationIdJavaLangObjectNull = false;
            // vm.certificationId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationId = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCertificationId = vm.getCertificationId();

                vmCertificationIdJavaLangObjectNull = (vmCertificationId) != (null);
                if (vmCertificationIdJavaLangObjectNull) {


                    vmCertificationId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener cardNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way pattern, writing the card name field into vm.certificationName, which leads
        // back to dirty bit 0x100.
        @Override
        public void onChange() {
            // Inverse of vm.certificationName.value
            //         is vm.certificationName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardName);
            // localize variables for thread safety
            // vm
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            // vm.certificationName != null
            boolean vmCertificationNameJavaLangObjectNull = false;
            // vm.certificationName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCertificationName = vm.getCertificationName();

                vmCertificationNameJavaLangObjectNull = (vmCertificationName) != (null);
                if (vmCertificationNameJavaLangObjectNull) {


                    vmCertificationName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks root and fills a 28-slot array with the
     * tagged views, the included toolbar binding and the id-only views, which the private
     * constructor then unpacks.
     */
    public CertificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observed fields, matching localFieldId cases
     * 0 to 8 in onFieldChange. The casts assume the slot order set up by mapBindings, so if a
     * layout change moves a view, its index here must move too.
     */
    private CertificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.address.setTag(null);
        this.cardId.setTag(null);
        this.cardName.setTag(null);
        this.certificationPositiveBack.setTag(null);
        this.certificationPositiveDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shop.setTag(null);
        this.submitCertificationBack.setTag(null);
        this.submitCertificationPositive.setTag(null);
        this.switchShop.setTag(null);
        // Registers the toolbar binding as a child, so its pending state is tracked together with
        // this one.
        setContainedBinding(this.toolBar);
        this.verify.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback108 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback105 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback106 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback107 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback103 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which also installs the text
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 toolbar, 0x2 selectShopOutlet, 0x4 canChangeShop, 0x8
     * certificationId, 0x10 certificationBack, 0x20 certificationPositive, 0x40 address, 0x80
     * warnTips, 0x100 certificationName, 0x200 vm, 0x400 clickProxy, and 0x800 for a full rebind.
     * Setting 0x800 alone is enough here because every view mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // The toolbar is invalidated too, so its views rebind along with the parent's.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or the included toolbar has
        // pending bindings; only when both are clean is there nothing to rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 sets the view model and 3 the click proxy. Any other id leaves
     * state untouched and returns false, so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.certification.CertificationViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model with no equality check and sets 0x200, which is part of every LiveData
     * mask. The next pass therefore re-reads all eight LiveData from the new model and moves each
     * observer registration to it. A null model unregisters them all, sets the texts to null and
     * hides switchShop, the warning card and both photo buttons.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which no branch of executeBindings tests, so the rebind it requests changes no
     * view. The new proxy still takes effect at once, because _internalCallbackOnClick reads
     * mClickProxy on each click.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding as well, so its LiveData bindings use the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration (1 to 8) or the toolbar slot 0, and each handler turns it into
     * one dirty bit. A true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectShopOutlet((androidx.lifecycle.LiveData<cn.net.evdavan.library.repository.entity.dto.ShopOutlet>) object, fieldId);
            case 2 :
                return onChangeVmCanChangeShop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCertificationId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCertificationBack((androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState>) object, fieldId);
            case 5 :
                return onChangeVmCertificationPositive((androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState>) object, fieldId);
            case 6 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmWarnTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCertificationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, counts; any other field id returns false and
     * causes no rebind. The 0x1 bit set here is not in any mask of executeBindings; the toolbar's
     * own pending work is run by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the shop name text; the same fieldId 0 rule applies to every handler
     * below.
     */
    private boolean onChangeVmSelectShopOutlet(androidx.lifecycle.LiveData<cn.net.evdavan.library.repository.entity.dto.ShopOutlet> VmSelectShopOutlet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the visibility of switchShop.
     */
    private boolean onChangeVmCanChangeShop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanChangeShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationId(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the visibility of certificationPositiveBack; 0x20 below does the
     * same for certificationPositiveDelete.
     */
    private boolean onChangeVmCertificationBack(androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> VmCertificationBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationPositive(androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> VmCertificationPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which drives the address text.
     */
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives both the warning card's visibility and its text.
     */
    private boolean onChangeVmWarnTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmWarnTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which drives the card name text.
     */
    private boolean onChangeVmCertificationName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during this pass set
     * fresh bits and trigger another pass instead of being lost. It then computes values in one
     * phase and writes views in a second.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a skipped branch or a null anywhere along the
        // vm.x.value chain leaves a default. The write phase only uses each value under the same
        // mask that computed it.
        java.lang.String vmSelectShopOutletName = null;
        cn.net.evdavan.library.repository.entity.dto.ShopOutlet vmSelectShopOutletValue = null;
        java.lang.Boolean vmCanChangeShopValue = null;
        java.lang.String vmCertificationIdValue = null;
        java.lang.String vmAddressValue = null;
        int vmBackUploadPhotoStateSuccessVmCertificationBackVmCertificationBackValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<cn.net.evdavan.library.repository.entity.dto.ShopOutlet> vmSelectShopOutlet = null;
        int vmCanChangeShopViewVISIBLEViewGONE = 0;
        boolean vmCanChangeShopValueBoolean = false;
        java.lang.String vmCertificationNameValue = null;
        cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationBackValue = null;
        boolean vmBackUploadPhotoStateSuccessVmCertificationBackValue = false;
        cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationPositiveValue = null;
        boolean vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWarnTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanChangeShop = null;
        int vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationPositive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationName = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationBack = null;
        java.lang.String vmWarnTipsValue = null;
        int vmWarnTipsViewVISIBLEViewGONE = 0;

        // 0xbfe is the union of every data mask below: 0x800 full rebind, 0x200 vm, and 0x2 to
        // 0x100 for each LiveData. It leaves out 0x1 and 0x400, so toolbar and click proxy changes
        // skip all reads.
        if ((dirtyFlags & 0xbfeL) != 0) {


            // 0xa02 means a full rebind, a new vm, or a selectShopOutlet change. For example, if
            // only vm.selectShopOutlet changed, dirtyFlags is 0x2 and only this branch and the
            // shop text write run.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.selectShopOutlet
                        vmSelectShopOutlet = vm.getSelectShopOutlet();
                    }
                    // Registration runs even when the LiveData is null, so switching to a model
                    // with no such LiveData, or to no model, drops the old observer. Slot 1 is the
                    // localFieldId that onFieldChange later receives.
                    updateLiveDataRegistration(1, vmSelectShopOutlet);


                    if (vmSelectShopOutlet != null) {
                        // read vm.selectShopOutlet.value
                        vmSelectShopOutletValue = vmSelectShopOutlet.getValue();
                    }

                // A null ShopOutlet value leaves the name null, so the shop text is cleared rather
                // than keeping the previous name.
                if (vmSelectShopOutletValue != null) {
                    // read vm.selectShopOutlet.value.name
                    vmSelectShopOutletName = vmSelectShopOutletValue.getName();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.canChangeShop
                        vmCanChangeShop = vm.getCanChangeShop();
                    }
                    updateLiveDataRegistration(2, vmCanChangeShop);


                    if (vmCanChangeShop != null) {
                        // read vm.canChangeShop.value
                        vmCanChangeShopValue = vmCanChangeShop.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so an unset canChangeShop hides
                    // switchShop.
                    vmCanChangeShopValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanChangeShopValue);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(vmCanChangeShopValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canChangeShop.value)
                    vmCanChangeShopViewVISIBLEViewGONE = ((vmCanChangeShopValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.certificationId
                        vmCertificationId = vm.getCertificationId();
                    }
                    updateLiveDataRegistration(3, vmCertificationId);


                    if (vmCertificationId != null) {
                        // read vm.certificationId.value
                        vmCertificationIdValue = vmCertificationId.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.certificationBack
                        vmCertificationBack = vm.getCertificationBack();
                    }
                    updateLiveDataRegistration(4, vmCertificationBack);


                    if (vmCertificationBack != null) {
                        // read vm.certificationBack.value
                        vmCertificationBackValue = vmCertificationBack.getValue();
                    }


                    // instanceof is false for null and for any UploadPhotoState that is not
                    // Success. So certificationPositiveBack, whose click calls
                    // deleteCertificationBack, shows only while vm.certificationBack holds a
                    // Success value.
                    vmBackUploadPhotoStateSuccessVmCertificationBackValue = ((vmCertificationBackValue) instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success);
                if((dirtyFlags & 0xa10L) != 0) {
                    if(vmBackUploadPhotoStateSuccessVmCertificationBackValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (vm.certificationBack.value) instanceof (cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)
                    vmBackUploadPhotoStateSuccessVmCertificationBackVmCertificationBackValueViewVISIBLEViewGONE = ((vmBackUploadPhotoStateSuccessVmCertificationBackValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.certificationPositive
                        vmCertificationPositive = vm.getCertificationPositive();
                    }
                    updateLiveDataRegistration(5, vmCertificationPositive);


                    if (vmCertificationPositive != null) {
                        // read vm.certificationPositive.value
                        vmCertificationPositiveValue = vmCertificationPositive.getValue();
                    }


                    // The same rule applies to the front photo: certificationPositiveDelete is
                    // visible only for a Success value in vm.certificationPositive.
                    vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValue = ((vmCertificationPositiveValue) instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (vm.certificationPositive.value) instanceof (cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)
                    vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValueViewVISIBLEViewGONE = ((vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(6, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.value
                        vmAddressValue = vmAddress.getValue();
                    }
            }
            // The warning card uses the reverse test from the other visibility rules: it is GONE
            // when the value is null and VISIBLE for any non-null string.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.warnTips
                        vmWarnTips = vm.getWarnTips();
                    }
                    updateLiveDataRegistration(7, vmWarnTips);


                    if (vmWarnTips != null) {
                        // read vm.warnTips.value
                        vmWarnTipsValue = vmWarnTips.getValue();
                    }


                    // read vm.warnTips.value == null
                    boolean vmWarnTipsJavaLangObjectNull = (vmWarnTipsValue) == (null);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(vmWarnTipsJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (vm.warnTips.value == null) ? (View.GONE) : (View.VISIBLE)
                    vmWarnTipsViewVISIBLEViewGONE = ((vmWarnTipsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask is 0xb00 because it combines 0x800, 0x200 and certificationName's own bit
            // 0x100.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.certificationName
                        vmCertificationName = vm.getCertificationName();
                    }
                    updateLiveDataRegistration(8, vmCertificationName);


                    if (vmCertificationName != null) {
                        // read vm.certificationName.value
                        vmCertificationNameValue = vmCertificationName.getValue();
                    }
            }
        }
        // Write phase: each view is set only when its mask matched, using the value computed above
        // under that same mask.
        if ((dirtyFlags & 0xa40L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, which stops the two-way listener from echoing an edit back into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmAddressValue);
        }
        // 0x800 is present in the initial -1 value and otherwise set only by invalidateAll. So the
        // text watchers, click listeners and toolbar title are applied on the first pass and after
        // each full invalidation, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameandroidTextAttrChanged);
            // Click wiring by source id: switchShop 1, certificationPositiveDelete 2,
            // submitCertificationPositive 3, certificationPositiveBack 4, submitCertificationBack
            // 5, verify 6.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationPositiveBack, mCallback106);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationPositiveDelete, mCallback104);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.submitCertificationBack, mCallback107);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.submitCertificationPositive, mCallback105);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.switchShop, mCallback103);
            // The title is a fixed string literal and is not bound to the view model.
            this.toolBar.setTitle("实名注册");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.verify, mCallback108);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardId, vmCertificationIdValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, vmCertificationNameValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.certificationPositiveBack.setVisibility(vmBackUploadPhotoStateSuccessVmCertificationBackVmCertificationBackValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.certificationPositiveDelete.setVisibility(vmPositiveUploadPhotoStateSuccessVmCertificationPositiveValueViewVISIBLEViewGONE);
        }
        // One mask drives both the card's visibility and its text, so the text is also set to null
        // when the card hides.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.mboundView1.setVisibility(vmWarnTipsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWarnTipsValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shop, vmSelectShopOutletName);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.switchShop.setVisibility(vmCanChangeShopViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings after this layout's, so it is rebound in the
        // same pass.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickProxy once per click; a null proxy makes the click do nothing instead of
        // failing.
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy clickProxy = mClickProxy;

        // Source ids match those given to the listeners in the constructor; an id outside 1 to 6
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 1 comes from switchShop, which is visible only while vm.canChangeShop
                    // is true.
                    clickProxy.showShopOutletsDialog();
                }
                break;
            }
            case 2: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 2 comes from certificationPositiveDelete, which is visible only when
                    // the front photo state is Success.
                    clickProxy.deleteCertificationPositive();
                }
                break;
            }
            case 3: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.submitCertificationPositive();
                }
                break;
            }
            case 4: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 4 comes from the view named certificationPositiveBack, whose
                    // visibility follows the back photo state.
                    clickProxy.deleteCertificationBack();
                }
                break;
            }
            case 5: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.submitCertificationBack();
                }
                break;
            }
            case 6: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 6 comes from verify, which has no visibility binding here, so it can
                    // be clicked whatever the model state.
                    clickProxy.submitVerify();
                }
                break;
            }
        }
    }
}
