/*
 * Binds the pay info widget layout. The constructor finds eight views, passes the seven id-mapped
 * TextViews to the superclass and keeps the root LinearLayout. There are no variables, so the
 * single dirty bit only marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetOrderPayInfoBindingImpl extends WidgetOrderPayInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_rent, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_of_deposit, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_forfeit_txt, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_forfeit, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_security_services_txt, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_security_services, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.total_money, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetOrderPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetOrderPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: payForfeit is slot
        // 4, payForfeitTxt 3, payInfoOfDeposit 2, payRent 1, paySecurityServices 6,
        // paySecurityServicesTxt 5 and totalMoney 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, set on every invalidation.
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
        // No variable belongs to this layout, so the value is dropped, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the only effect; hasPendingBindings then returns false.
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
