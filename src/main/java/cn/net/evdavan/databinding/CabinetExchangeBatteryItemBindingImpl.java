/*
 * Concrete binding for the battery item layout, which declares no variables and observes nothing.
 * The static map gives eight ids indices 1 to 8, and the root takes index 0. The constructor hands
 * the found views to the parent fields and then invalidates. Its single dirty bit only marks a
 * pending pass, and executeBindings just clears it, so views are never written here.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CabinetExchangeBatteryItemBindingImpl extends CabinetExchangeBatteryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.number, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_battery, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.un_steer_exchange, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.electricity, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.socket_type1, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.socket_type2, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.electricity_frame, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.recyclerView, 8);
    }

    public CabinetExchangeBatteryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CabinetExchangeBatteryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no local field slots, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root was found by its tag and is not in sViewsWithIds; the tag is cleared after
        // mapping.
        this.batteryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It makes hasPendingBindings true until executeBindings
                // clears it.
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
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
