/*
 * Concrete binding for the order card layout that finds all thirty-two views once, at
 * construction, and evaluates no expressions. sViewsWithIds gives each of the thirty-one view ids
 * a slot from 1 to 31, and mapBindings fills those slots from the inflated tree, with the root in
 * slot 0. The private constructor casts each slot and passes them in the base class's alphabetical
 * parameter order. The root is kept through the itemRoot field, so there is no separate root
 * field. The dirty-flag methods keep the rebind cycle running, but executeBindings only clears the
 * flag.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class OrderCardItemLayoutBindingImpl extends OrderCardItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes here must agree with the indexes read in the private constructor; for
        // example, circle_view is put at 31, and bindings[31] becomes circleView, the seventh view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.cl_order_status_info, 2);
        sViewsWithIds.put(R.id.order_base_status, 3);
        sViewsWithIds.put(R.id.order_state, 4);
        sViewsWithIds.put(R.id.vertical_line, 5);
        sViewsWithIds.put(R.id.rent_remain_text, 6);
        sViewsWithIds.put(R.id.rent_remain_day, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.goto_renew, 9);
        sViewsWithIds.put(R.id.goto_renew_text, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.cl_wait_pay, 12);
        sViewsWithIds.put(R.id.order_pay_value, 13);
        sViewsWithIds.put(R.id.order_pay_remain_time, 14);
        sViewsWithIds.put(R.id.cl_exit_lease_tips, 15);
        sViewsWithIds.put(R.id.exit_lease_hour, 16);
        sViewsWithIds.put(R.id.exit_lease_minute, 17);
        sViewsWithIds.put(R.id.tv_folded_text, 18);
        sViewsWithIds.put(R.id.power_bar, 19);
        sViewsWithIds.put(R.id.card_folded, 20);
        sViewsWithIds.put(R.id.cl_order_card_button, 21);
        sViewsWithIds.put(R.id.no_code_exchange, 22);
        sViewsWithIds.put(R.id.self_exchange, 23);
        sViewsWithIds.put(R.id.button_renew, 24);
        sViewsWithIds.put(R.id.button_custom, 25);
        sViewsWithIds.put(R.id.button_custom_icon, 26);
        sViewsWithIds.put(R.id.button_custom_text, 27);
        sViewsWithIds.put(R.id.freeze, 28);
        sViewsWithIds.put(R.id.freeze_msg, 29);
        sViewsWithIds.put(R.id.freeze_btn, 30);
        sViewsWithIds.put(R.id.circle_view, 31);
    }

    public OrderCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 is the root slot 0 plus the thirty-one id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because arguments follow the alphabetical field order, the indexes jump around: arrow
        // comes from slot 11, buttonCustom from 25, and itemRoot from 0. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.ui.widget.order.PowerBarView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            );
        // itemRoot already holds slot 0, so the root's tag is cleared through that field before
        // setRootTag stores this binding on the root.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock as the writes to mDirtyFlags, so it sees the
            // latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; all view content is set elsewhere through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
