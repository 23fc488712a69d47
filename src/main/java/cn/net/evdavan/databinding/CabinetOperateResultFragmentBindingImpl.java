/*
 * Concrete binding for the cabinet operate result layout. The constructor maps the view tree into
 * a 17-slot array, hands the slots to the parent's fields and registers the included toolbar
 * binding as a child. The layout has no variables or expressions, so the dirty-flag cycle only
 * tracks the toolbar. invalidateAll and field-change callbacks set bits, requestRebind schedules
 * executeBindings, and that pass clears the bits and forwards work to the toolbar binding. The
 * lifecycle owner and pending-binding checks are also passed down to the toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CabinetOperateResultFragmentBindingImpl extends CabinetOperateResultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; setIncludes records that the root holds the toolbar_layout include,
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps each view id to its slot in the bindings array, from slot 2 to slot 16, so the
        // array size of 17 is the largest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.top_bg, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.loading, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.operate_status, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.count_down, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.operationDescription, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_qr_code, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_no, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_model, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips_title, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips_first, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips_second, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_chart, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_id, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.faq, 16);
    }
    /**
     * Root ConstraintLayout taken from slot 0; its tag is cleared below so that setRootTag can tag
     * the root with this binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CabinetOperateResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CabinetOperateResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included toolbar binding,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Links the toolbar binding as a child, so its rebinds are tied to this binding.
        setContainedBinding(this.cabinetToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view so that a later lookup on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1, which stands for the whole layout; bit 0 is set
                // only by toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well; otherwise its views would not refresh along with this
        // layout.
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
        // Pending work in the toolbar counts as pending here, so executePendingBindings on this
        // binding also flushes the include.
        if (cabinetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cabinetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCabinetToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCabinetToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding CabinetToolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. A change to one named
            // property of the toolbar (fieldId other than 0) returns false and schedules nothing
            // here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets fresh bits and triggers another rebind. With no expressions in
            // this layout, the only work is the toolbar's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cabinetToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cabinetToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
