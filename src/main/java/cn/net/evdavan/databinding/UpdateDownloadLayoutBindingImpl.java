/*
 * Keeps a progress bar and a speed text in step with a DownLoadingViewModel and with two
 * observable fields on it. setVm sets the vm bit, and a change in either observable comes in
 * through onFieldChange, which sets that field's own bit. executeBindings takes and clears the
 * bits, re-reads the fields from the current vm, and re-registers listeners on them in local slots
 * 0 and 1. It then writes only the views whose mask matches a set bit.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class UpdateDownloadLayoutBindingImpl extends UpdateDownloadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only down_title is listed, at slot 3; the constructor reads slots 0 to 2 from the
        // bindings array too.
        sViewsWithIds.put(R.id.down_title, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UpdateDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 holds the speed field and 1 the progress field, matching both
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLoadingProgressBar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of both the 0xd and 0xe masks, so
                // both views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cn.net.evdavan.library.view.download.DownLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.library.view.download.DownLoadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm refreshes both views and moves the listeners
            // onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The localFieldId is the slot number given to updateRegistration in
                // executeBindings.
                return onChangeVmSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProgressFiled((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeedField(androidx.databinding.ObservableField<java.lang.String> VmSpeedField, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressFiled(androidx.databinding.ObservableInt VmProgressFiled, int fieldId) {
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
        cn.net.evdavan.library.view.download.DownLoadingViewModel vm = mVm;
        androidx.databinding.ObservableInt vmProgressFiled = null;
        java.lang.String vmSpeedFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressFiledGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSpeedField = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together: a full invalidation, a new vm, or a speed field
            // change.
            if ((dirtyFlags & 0xdL) != 0) {
                    vmSpeedField = null;
                if (vm != null) {
                    // read vm.speedField
                    vmSpeedField = vm.getSpeedField();
                }
                // Swaps slot 0 to the current field; with null, slot 0 is left with no observable.
                updateRegistration(0, vmSpeedField);


                if (vmSpeedField != null) {
                    // read vm.speedField.get()
                    vmSpeedFieldGet = vmSpeedField.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 together; safeUnbox turns a missing vm or field into 0, so
            // setVm(null) resets progress to 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    vmProgressFiled = null;
                if (vm != null) {
                    // read vm.ProgressFiled
                    vmProgressFiled = vm.getProgressFiled();
                }
                updateRegistration(1, vmProgressFiled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ProgressFiled.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressFiled != null ? vmProgressFiled.get() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: after onChangeVmProgressFiled the flags are 0x2, and 0x2 & 0xe is nonzero,
            // so only the progress is written.
            this.contentLoadingProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressFiledGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Under the same 0x2 flags, 0x2 & 0xd is 0, so the speed text is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSpeedFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speedField
        flag 1 (0x2L): vm.ProgressFiled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
