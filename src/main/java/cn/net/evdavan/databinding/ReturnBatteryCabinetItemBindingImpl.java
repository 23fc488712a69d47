/*
 * Concrete binding for the cabinet list item. It finds the nine id-bearing views under the root,
 * hands them to the abstract parent in that constructor's order, and tracks a single dirty flag.
 * The layout has no variables or expressions, so a rebind pass only clears that flag. The flag
 * still lets hasPendingBindings report true between construction and the first pass.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

@SuppressWarnings("deprecation")
public class ReturnBatteryCabinetItemBindingImpl extends ReturnBatteryCabinetItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.scan_switch_bike, 2);
        sViewsWithIds.put(R.id.widget_cabinet_position_view, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.navigation, 6);
        sViewsWithIds.put(R.id.empty_door_text, 7);
        sViewsWithIds.put(R.id.empty_door_count, 8);
        sViewsWithIds.put(R.id.rl_virus, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReturnBatteryCabinetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by id, so the length 10 must
        // equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReturnBatteryCabinetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields. Slots are passed in the parent's
        // parameter order, not slot order: for example, address is slot 4 but the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (cn.net.evdavan.ui.widget.cabinet.CabinetPositionView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag that mapBindings read; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and requests a rebind, so the binding counts as pending until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag under the same lock as
            // invalidateAll ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
