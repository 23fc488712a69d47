/*
 * Binds the personal verification screen to a CertificationViewModel and a ClickProxy.
 * Construction maps the 23 views, wraps five click callbacks and marks everything dirty; setVm,
 * setClickProxy and LiveData change notices each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask they hit: the name and card id texts, the visibility of the two delete icons and, on a full
 * rebind, the listeners and toolbar title. Edits in the two text fields flow back into the model
 * through inverse listeners, and clicks reach the proxy by source id.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.net.evdavan.BR;
import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.ui.component.certification.CertificationViewModel;
import cn.net.evdavan.ui.component.certification.UploadPhotoState;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment;
import cn.net.evdavan.util.ViewBindingClickAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public class PersonalVerificationFragmentBindingImpl extends PersonalVerificationFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all: slots 0 to 7 are tagged views of the layout, slot 8 is the included
        // toolbar layout placed inside the root at slot 0, and slots 9 to 22 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no binding expression are found by id and given slots 9 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 9);
        sViewsWithIds.put(R.id.end_margin, 10);
        sViewsWithIds.put(R.id.center_guide_line, 11);
        sViewsWithIds.put(R.id.positive_frame, 12);
        sViewsWithIds.put(R.id.submit_certification_positive, 13);
        sViewsWithIds.put(R.id.certification_positive_title, 14);
        sViewsWithIds.put(R.id.back_frame, 15);
        sViewsWithIds.put(R.id.submit_certification_back, 16);
        sViewsWithIds.put(R.id.certification_back_title, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.name_bg, 19);
        sViewsWithIds.put(R.id.name_title, 20);
        sViewsWithIds.put(R.id.card_id_bg, 21);
        sViewsWithIds.put(R.id.card_id_title, 22);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each wraps this binding with a source id from 1 to 5 that _internalCallbackOnClick switches
     * on; the numbers in the field names are not those ids.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback6;
    // Writes the edited card id back into vm.certificationId
    private InverseBindingListener cardIdInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String; when vm or its LiveData is null the edit is simply not
            // stored. Storing it notifies the LiveData observer, and the resulting setText with
            // identical text is skipped by TextViewBindingAdapter, so no loop arises.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardId);
            CertificationViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCertificationId = vm.getCertificationId();
                if (vmCertificationId != null) {
                    vmCertificationId.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited name back into vm.certificationName
    private InverseBindingListener nameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the card id listener, ending in certificationName, which is observed as
            // local field 4 with bit 0x10.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            CertificationViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCertificationName = vm.getCertificationName();
                if (vmCertificationName != null) {
                    vmCertificationName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits are set before the constructor body runs; invalidateAll in the constructor then
     * replaces the value with 0x80. Every read and write is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalVerificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PersonalVerificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 covers the local ids 0 to 4 handled by onFieldChange: the toolbar
        // and the four LiveData fields of the model.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (View) bindings[15]
            , (AppCompatEditText) bindings[6]
            , (MaterialCardView) bindings[21]
            , (TextView) bindings[22]
            , (Guideline) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[17]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (Guideline) bindings[10]
            , (AppCompatEditText) bindings[5]
            , (MaterialCardView) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[1]
            , (View) bindings[12]
            , (Guideline) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (ToolbarLayoutBinding) bindings[8]
            , (Chip) bindings[7]
            );
        // These are the views found by their layout tag; clearing the tag after mapping leaves it
        // free for other use.
        this.backBg.setTag(null);
        this.cardId.setTag(null);
        this.certificationBackDelete.setTag(null);
        this.certificationPositiveDelete.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.positiveBg.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is handled through this one.
        setContainedBinding(this.toolBar);
        this.verification.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 3);
        // Must come after the callbacks are built, because the rebind it schedules installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit; 0x80 is in every mask used by
                // executeBindings, so all view updates, listeners and the title run.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately, and
        // hasPendingBindings asks it too.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 11: vm
        if (11 == variableId) {
            setVm((CertificationViewModel) variable);
        }
        // 3: clickProxy
        else if (3 == variableId) {
            setClickProxy((PersonalVerificationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CertificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in all four value masks, so a new model reads and observes every LiveData
            // field again, dropping the observers on the old model's fields; listeners and title,
            // masked by 0x80 alone, stay.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable PersonalVerificationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, since the click handlers read mClickProxy
            // only when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers in either binding need the owner, so it is passed down to the toolbar
        // as well.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true makes the library request a
        // rebind. For example, a new value in certificationBack arrives as local id 2, sets 0x4,
        // and only the 0xa4 blocks run again.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCertificationId((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCertificationBack((LiveData<UploadPhotoState>) object, fieldId);
            case 3 :
                return onChangeVmCertificationPositive((LiveData<UploadPhotoState>) object, fieldId);
            case 4 :
                return onChangeVmCertificationName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers counts only whole-object notices with fieldId BR._all, which is what a
     * LiveData change reports; any other id returns false and schedules nothing.
     */
    private boolean onChangeToolBar(ToolbarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationId(MutableLiveData<String> VmCertificationId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationBack(LiveData<UploadPhotoState> VmCertificationBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationPositive(LiveData<UploadPhotoState> VmCertificationPositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationName(MutableLiveData<String> VmCertificationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0, so with a null vm both texts are set to null and both
        // delete icons become GONE.
        String VmCertificationIdGetValue = null;
        String vmCertificationNameGetValue = null;
        MutableLiveData<String> VmCertificationName = null;
        LiveData<UploadPhotoState> VmCertificationPositive = null;
        UploadPhotoState vmCertificationPositiveGetValue = null;
        int vmCertificationBackStateSuccessViewVISIBLEViewGONE = 0;
        LiveData<UploadPhotoState> VmCertificationBack = null;
        CertificationViewModel vm = mVm;
        int vmCertificationPositiveStateSuccessViewVISIBLEViewGONE = 0;
        UploadPhotoState vmCertificationBackGetValue = null;
        MutableLiveData<String> VmCertificationId = null;

        // 0xa2 is full rebind 0x80 plus vm 0x20 plus certificationId 0x2; each of the four value
        // blocks follows this pattern with its own bit.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.certificationId
                    VmCertificationId = vm.getCertificationId();
                }
            // Called even with null, so the observer on a previous LiveData is removed; a non-null
            // value is observed under local id 1.
            updateLiveDataRegistration(1, VmCertificationId);


                if (VmCertificationId != null) {
                    // read vm.certificationId.getValue()
                    VmCertificationIdGetValue = VmCertificationId.getValue();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.certificationBack
                    VmCertificationBack = vm.getCertificationBack();
                }
            updateLiveDataRegistration(2, VmCertificationBack);


                if (VmCertificationBack != null) {
                    // read vm.certificationBack.getValue()
                    vmCertificationBackGetValue = VmCertificationBack.getValue();
                }


                // instanceof is false for null, so a missing or not yet loaded state counts as not
                // uploaded.
                boolean vmCertificationBackStateSuccess = (vmCertificationBackGetValue) instanceof UploadPhotoState.Success;
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmCertificationBackStateSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // the delete button is only shown once the back photo was uploaded
                vmCertificationBackStateSuccessViewVISIBLEViewGONE = ((vmCertificationBackStateSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.certificationPositive
                    VmCertificationPositive = vm.getCertificationPositive();
                }
            updateLiveDataRegistration(3, VmCertificationPositive);


                if (VmCertificationPositive != null) {
                    // read vm.certificationPositive.getValue()
                    vmCertificationPositiveGetValue = VmCertificationPositive.getValue();
                }


                boolean vmCertificationPositiveStateSuccess = (vmCertificationPositiveGetValue) instanceof UploadPhotoState.Success;
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmCertificationPositiveStateSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // the delete button is only shown once the front photo was uploaded
                vmCertificationPositiveStateSuccessViewVISIBLEViewGONE = ((vmCertificationPositiveStateSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.certificationName
                    VmCertificationName = vm.getCertificationName();
                }
            updateLiveDataRegistration(4, VmCertificationName);


                if (VmCertificationName != null) {
                    // read vm.certificationName.getValue()
                    vmCertificationNameGetValue = VmCertificationName.getValue();
                }
        }
        // Listeners, text watchers and the toolbar title are set only on a full rebind, because
        // none of them depend on vm or clickProxy.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingClickAdapter.setOnClick(this.backBg, mCallback6);
            // The watcher calls cardIdInverseBindingListener after each edit, which pushes the
            // text into the model.
            TextViewBindingAdapter.setTextWatcher(this.cardId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardIdInverseBindingListener);
            ViewBindingClickAdapter.setOnClick(this.certificationBackDelete, mCallback8);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveDelete, mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInverseBindingListener);
            ViewBindingClickAdapter.setOnClick(this.positiveBg, mCallback4);
            // The title is a fixed string literal, not read from resources or from the model.
            this.toolBar.setTitle("身份证信息");
            ViewBindingClickAdapter.setOnClick(this.verification, mCallback9);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Runs when the model or its certificationId changes; TextViewBindingAdapter.setText
            // skips unchanged text, which keeps the cursor in place while typing.
            TextViewBindingAdapter.setText(this.cardId, VmCertificationIdGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.certificationBackDelete.setVisibility(vmCertificationBackStateSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.certificationPositiveDelete.setVisibility(vmCertificationPositiveStateSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.name, vmCertificationNameGetValue);
        }
        // Lets the toolbar run its own pending bindings in the same pass, after the views of this
        // binding.
        executeBindingsOn(toolBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 positiveBg, 2 front delete icon, 3 backBg, 4
        // back delete icon, 5 verification chip. The proxy is read into a local once, so the
        // reference that was checked is the one called; with no proxy the click is ignored.
        switch(sourceId) {
            case 1: {
                PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.submitCardIdPositive();
                }
                break;
            }
            case 4: {
                PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.deleteCardIdBack();
                }
                break;
            }
            case 2: {
                PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.deleteCardIdPositive();
                }
                break;
            }
            case 5: {
                PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.submitVerify();
                }
                break;
            }
            case 3: {
                PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.submitCardIdBack();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): toolBar
        // flag 1 (0x2L): vm.certificationId
        // flag 2 (0x4L): vm.certificationBack
        // flag 3 (0x8L): vm.certificationPositive
        // flag 4 (0x10L): vm.certificationName
        // flag 5 (0x20L): vm
        // flag 6 (0x40L): clickProxy
        // flag 7 (0x80L): full rebind (listeners and title)
        // flag 8 (0x100L): vm.certificationPositive.getValue() is not UploadPhotoState.Success
        // flag 9 (0x200L): vm.certificationPositive.getValue() is UploadPhotoState.Success
        // flag 10 (0x400L): vm.certificationBack.getValue() is not UploadPhotoState.Success
        // flag 11 (0x800L): vm.certificationBack.getValue() is UploadPhotoState.Success
    // flag mapping end
}
