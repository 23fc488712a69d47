/*
 * Concrete binding for the order confirmation page. It maps twelve slots (root, included toolbar
 * and ten views), passes them to the base class, and runs a rebind pass that writes the toolbar
 * title. mDirtyFlags holds bit 0x1 (toolbar changed) and bit 0x4 (full rebind); invalidateAll sets
 * 0x4, and executeBindings reads and clears both. The click proxy can be set directly or through
 * setVariable, but it is only stored.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.BR;

public class NewPlaceOrderFragmentBindingImpl extends NewPlaceOrderFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under root slot 0 and its toolbar_layout binding goes to slot 1; the
        // view ids below fill slots 2 through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.protocolTimes, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreementTitle, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_info, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.depositType, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.rentType, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.rentTerm, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.payMethod, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.confirm_pay_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewPlaceOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root + toolbar + ten mapped views, the length of the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewPlaceOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.ui.widget.order.BatteryInfoView) bindings[5]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.DepositTypeView) bindings[6]
            , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[9]
            , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[10]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.ui.widget.order.RentTermView) bindings[8]
            , (cn.net.evdavan.ui.widget.order.RentTypeView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.placeOrderToolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; the pass still flushes
                // the toolbar.
                mDirtyFlags = 0x4L;
        }
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here too.
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id this binding treats as clickProxy. For any other id nothing is stored and
        // false is returned, telling the caller the variable does not belong here.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.NewPlaceOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.NewPlaceOrderFragment.ClickProxy clickProxy) {
        // Only stores the proxy; it sets no dirty bit and requests no rebind, so this call
        // triggers no layout refresh.
        this.mClickProxy = clickProxy;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar binding so its observers follow the same
        // lifecycle.
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x4, so the title is written. A later toolbar
        // change sets only 0x1, and the title is then left unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            this.placeOrderToolbar.setTitle("\u8ba2\u5355\u786e\u8ba4\u9875\u9762");
        }
        // The toolbar's own bindings run in every pass, whatever the flags are.
        executeBindingsOn(placeOrderToolbar);
    }
    // 0x1L: placeOrderToolbar changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
