/*
 * Implements the coupon item binding, which has no variables or expressions. mapBindings fills
 * nine slots: the root LinearLayout in slot 0, which becomes clickCouponRegion, and eight
 * id-mapped views in slots 1 to 8. The constructor casts each slot into the matching field, clears
 * the root tag, links the binding to the root and marks it dirty. Each binding pass only clears
 * mDirtyFlags under the lock.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class CouponBottomDialogItemBindingImpl extends CouponBottomDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array; for example, R.id.couponTitle goes to slot 6,
        // which the constructor passes as the couponTitle TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.couponMoneyMessage, 1);
        sViewsWithIds.put(R.id.symbol, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.couponVerticalSplitLine, 4);
        sViewsWithIds.put(R.id.couponMessage, 5);
        sViewsWithIds.put(R.id.couponTitle, 6);
        sViewsWithIds.put(R.id.couponStatus, 7);
        sViewsWithIds.put(R.id.iconCouponChecked, 8);
    }

    public CouponBottomDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponBottomDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are used out of sequence:
        // couponMessage takes slot 5 and couponMoneyMessage slot 1, while symbol takes slot 2 and
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the clickable region itself, and it is the only view whose mapping tag needs
        // clearing.
        this.clickCouponRegion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0, a full rebind, overwrites the all-ones initial value during construction.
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
            // Any variable id and value is accepted without being stored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
