/*
 * Concrete binding for the operate-result screen. Index 0 is the root, which includes the
 * background toolbar at index 1, and eleven ids map to indices 2 to 12. The toolbar occupies local
 * field slot 0, and its changes set bit 0x1. Full invalidation sets bit 0x2, which makes
 * executeBindings give the toolbar a background colour from resources, and every pass then flushes
 * the toolbar's own bindings.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class CabinetOperateResultBackFragmentBindingImpl extends CabinetOperateResultBackFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings. The root at index 0 includes
        // toolbar_layout_background as index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_background"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout_background});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_operate_result_time, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.step_recyclerView, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_info, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_model_txt, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_model, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_number_txt, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_no, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_number_txt, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_id, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_qr_code, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.faq, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CabinetOperateResultBackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CabinetOperateResultBackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the included toolbar at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBackgroundBinding) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.cabinetToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 replaces any other pending bits with the one that
                // triggers the background binding.
                mDirtyFlags = 0x2L;
        }
        // The child toolbar is invalidated too, so its own views are rebound.
        cabinetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending here as well.
        if (cabinetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the toolbar's bindings observe under the same owner.
        cabinetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCabinetToolbar((cn.net.evdavan.databinding.ToolbarLayoutBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCabinetToolbar(cn.net.evdavan.databinding.ToolbarLayoutBackgroundBinding CabinetToolbar, int fieldId) {
        // Only fieldId 0 records the change, as bit 0x1, and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a change arriving mid-pass sets
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation. The colour resource is resolved through the root
            // view and passed to the toolbar binding's background setter.
            this.cabinetToolbar.setBackground(getColorFromResource(getRoot(), R.color.cabinet_operate_result_background));
        }
        // Flushes the toolbar's pending bindings, including the background just set, within this
        // same pass.
        executeBindingsOn(cabinetToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cabinetToolbar
        flag 1 (0x2L): background
    flag mapping end*/
}
