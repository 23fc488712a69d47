/*
 * Binds the no-code cabinet layout, which has no variables and no observed fields. The static
 * table gives nine view ids slots 1 to 9 in the array that mapBindings fills, and slot 0 holds the
 * root LinearLayout. The constructor passes those views to the superclass in its parameter order
 * and calls invalidateAll. After that, executeBindings only takes and clears the single dirty
 * flag.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoCodeCabinetLayoutBindingImpl extends NoCodeCabinetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from name at 1 to chip_no_code_exchange at 9. Together with the root at 0 that
        // makes the 10 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.state, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.distance, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.widget_cabinet_position_view, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.address, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type_list, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.no_bike_title, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_virus, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_no_code_exchange, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoCodeCabinetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoCodeCabinetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. The casts are ordered by the superclass parameters
        // (address, batteryTypeList, chip and so on), so address comes from slot 5 and name from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (cn.net.evdavan.ui.widget.cabinet.CabinetPositionView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last so that the first requested pass runs on a fully constructed
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so assigning it marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs and clears the flag.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll racing with this pass either
        // lands before the snapshot or sets the flag again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
