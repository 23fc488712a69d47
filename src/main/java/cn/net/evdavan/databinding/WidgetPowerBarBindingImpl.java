/*
 * Binds widget_power_bar by looking up its views once, casting each to the superclass field types
 * and clearing the root's tag. It has no variables or observed fields, so each binding pass only
 * resets the dirty flags. The powerBar field is an inner LinearLayout at slot 1, distinct from the
 * root LinearLayout kept privately at slot 0.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetPowerBarBindingImpl extends WidgetPowerBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 hold the views listed here and slot 0 is the root, which gives the array
        // size of 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.power_bar, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_charge, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.model_type, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_power_text, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_power_value, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_order_detail, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.v_arrow, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.soc_progress, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.charge_low_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetPowerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetPowerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come by slot, not in table order: chargeLowTips is slot 9, socProgress slot 8
        // and vArrow slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs one pass only to clear the dirty flags; there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x1 so hasPendingBindings reports true until the
                // next pass.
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
        // Accepts every id and stores nothing, as the layout declares no variables.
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
        // Copy and clear under the lock; the copied flags are not read since no expressions depend
        // on them.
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
