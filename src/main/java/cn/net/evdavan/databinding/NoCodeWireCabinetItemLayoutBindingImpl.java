/*
 * Concrete binding for the cabinet item layout that finds its views once, at construction, and has
 * no variables or expressions to evaluate. sViewsWithIds gives each view id a slot in the array
 * that mapBindings fills from the inflated tree, and slot 0 is the root. The private constructor
 * casts each slot to the view type the base constructor expects. The dirty-flag methods keep the
 * normal rebind cycle running, but executeBindings only clears the flag, because nothing is
 * written to the views.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class NoCodeWireCabinetItemLayoutBindingImpl extends NoCodeWireCabinetItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor; for example,
        // chip_navigation is put at 5, and bindings[5] is passed as chipNavigation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wire_cabinet_name, 1);
        sViewsWithIds.put(R.id.wire_cabinet_id, 2);
        sViewsWithIds.put(R.id.widget_cabinet_position_view, 3);
        sViewsWithIds.put(R.id.wire_cabinet_address, 4);
        sViewsWithIds.put(R.id.chip_navigation, 5);
        sViewsWithIds.put(R.id.chip_take_wire, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoCodeWireCabinetItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root slot plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoCodeWireCabinetItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (cn.net.evdavan.ui.widget.cabinet.CabinetPositionView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so that
        // later lookups of the view's binding return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value makes hasPendingBindings report
                // true.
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
        // Reports every variable id as accepted without storing anything, since the layout
        // declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
