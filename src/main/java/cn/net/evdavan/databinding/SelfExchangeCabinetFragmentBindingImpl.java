/*
 * Fills the fields of SelfExchangeCabinetFragmentBinding from an inflated tree and keeps its
 * included toolbar binding updated. The constructor maps fifteen slots, reorders them into the
 * base class's parameter order, registers the toolbar as a child and calls invalidateAll. A full
 * refresh, bit 0x2, makes executeBindings set a fixed toolbar title, and the toolbar's own
 * bindings run on every pass. Bit 0x1 records that the toolbar object changed. No variables are
 * held, so apart from the toolbar nothing here changes after the first binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class SelfExchangeCabinetFragmentBindingImpl extends SelfExchangeCabinetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root is at 0 and the toolbar include at 1, and every other view is
        // found by id and placed in slots 2 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_tips, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.one_step_tips, 4);
        sViewsWithIds.put(R.id.one_step, 5);
        sViewsWithIds.put(R.id.two_step, 6);
        sViewsWithIds.put(R.id.two_step_tips, 7);
        sViewsWithIds.put(R.id.top_bg, 8);
        sViewsWithIds.put(R.id.cabinet_id, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.battery_title, 11);
        sViewsWithIds.put(R.id.battery_no, 12);
        sViewsWithIds.put(R.id.exchange_battery_tips, 13);
        sViewsWithIds.put(R.id.cabinetDetailView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfExchangeCabinetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before the private constructor hands its slots to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelfExchangeCabinetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base class's alphabetical parameters; for example, arrow
        // comes from slot 3 and cabinetToolbar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.net.evdavan.ui.widget.cabinet.CabinetDetailView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.cabinetToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag; the other views were found by id, so they have no
        // tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit here, because bit 0x1 belongs to the toolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own flags and must be invalidated on its own.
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
        // Pending while this binding or the toolbar child still has dirty bits.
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
        // The lifecycle owner is forwarded so that the toolbar observes it too.
        cabinetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCabinetToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCabinetToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding CabinetToolbar, int fieldId) {
        // Field id 0 is a change to the toolbar object; setting 0x1 and returning true schedules a
        // rebind.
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
            // Reading and zeroing under one lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the title; a toolbar-only change, 0x1, skips it but still runs
        // the toolbar's bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cabinetToolbar.setTitle("\u9009\u4ed3\u6362\u7535");
        }
        // batch finished
        executeBindingsOn(cabinetToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cabinetToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
