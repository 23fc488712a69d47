/*
 * Supplies the concrete binding for order_layout, which declares no variables and observes no
 * fields, so its work is locating views and keeping the dirty flag the base class expects. The
 * public constructor asks mapBindings to put the root in slot 0 and each id-bearing view in the
 * slot given by sViewsWithIds. The private constructor then casts each slot to its field type.
 * invalidateAll marks the binding dirty and requestRebind schedules executeBindings, which only
 * clears the flag because nothing is bound.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class OrderLayoutBindingImpl extends OrderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 17-entry bindings array; slot 0 is left for the
        // root, which the private constructor passes on as contentRootView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.electric_layout, 1);
        sViewsWithIds.put(R.id.percentage_layout, 2);
        sViewsWithIds.put(R.id.bike_state, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.order_state, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.day_indicator, 7);
        sViewsWithIds.put(R.id.rent_remain_day, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.model_type, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.battery_no, 12);
        sViewsWithIds.put(R.id.self_exchange, 13);
        sViewsWithIds.put(R.id.no_code_exchange, 14);
        sViewsWithIds.put(R.id.button_renew, 15);
        sViewsWithIds.put(R.id.button_custom, 16);
    }

    public OrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 ids listed above; sIncludes is null because this
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.library.view.CircularProgress) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings read from the root; setRootTag then links this binding
        // to the root view so it can later be found from that view.
        this.contentRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag means everything is dirty; during construction this overwrites the
                // all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags; for example, it
            // returns true right after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound, so running the bindings only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
