/*
 * Binds the renew order fragment layout: a root LinearLayout, an included toolbar_layout held as
 * placeOrderToolbar, and eleven other views and order widgets. setVariable accepts a click proxy,
 * a view model and a title, but only the title feeds an expression. setTitle stores the value,
 * sets bit 0x8 and requests a rebind. executeBindings passes the title to the toolbar binding's
 * setTitle when bit 0x8 or the invalidate-all bit 0x10 is set, then runs the toolbar's own
 * bindings. The dirty bits are shared state, guarded by synchronized(this).
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewRenewOrderFragmentBindingImpl extends NewRenewOrderFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root, 1 holds the toolbar_layout include declared on slot
        // 0, and slots 2 to 12 hold the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Each id gets a distinct slot from 2 to 12. Adding a view means extending this table, the
        // slot count in the constructor and the superclass cast list together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.protocolTimes, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_info_view, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.renew_deposit_type, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_list, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.rentTerm, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.forfeit_type_view, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_method_view, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.confirm_pay_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewRenewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewRenewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, placeOrderToolbar, which is case 0 in
        // onFieldChange. The casts follow the superclass parameter order, not slot order: for
        // example, agreement is slot 11 and batteryInfoView is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.BatteryInfoView) bindings[4]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[12]
            , (cn.net.evdavan.ui.widget.order.ForfeitTypeView) bindings[8]
            , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[9]
            , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[10]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.ui.widget.order.RenewDepositTypeView) bindings[5]
            , (cn.net.evdavan.ui.widget.order.RentPriceTypeView) bindings[6]
            , (cn.net.evdavan.ui.widget.order.RentTermView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the toolbar binding as a child of this one, so its rebinding goes through
        // this parent.
        setContainedBinding(this.placeOrderToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping below, the full-invalidation bit; flags 0 to 3
                // stand for placeOrderToolbar, clickProxy, vm and title.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the same id setTitle passes to notifyPropertyChanged. Any id other than
        // 3, 11 or 9 returns false, so the caller can tell that this layout has no such variable.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.renew.NewRenewViewModel) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment.ClickProxy ClickProxy) {
        // This only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads the click proxy.
        this.mClickProxy = ClickProxy;
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.renew.NewRenewViewModel Vm) {
        // Like the click proxy, the view model is only stored. Setting it alone does not schedule
        // a pass.
        this.mVm = Vm;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Worked example: after setTitle("x") on a bound layout, mDirtyFlags is 0x8. The next
            // executeBindings takes 0x8, and 0x8 & 0x18 is nonzero, so the toolbar receives "x".
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about property 9 before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar observes LiveData with the same
        // owner as this layout.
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
        // Only the all-properties notification from the toolbar sets bit 0x1; any single-property
        // notification returns false.
        if (fieldId == cn.net.evdavan.BR._all) {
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
        // The flags are taken and cleared atomically. A setTitle that runs after this block sets
        // 0x8 again, so the value it writes is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle is read after the flags are cleared, so a newer title is never skipped; at worst
        // it is written twice.
        java.lang.String title = mTitle;

        // The mask 0x18 combines the title bit 0x8 and the full-invalidation bit 0x10. A
        // toolbar-only change, 0x1, gives 0x1 & 0x18 = 0, so the toolbar title is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.placeOrderToolbar.setTitle(title);
        }
        // The toolbar's own pending bindings run after its title has been set in this pass.
        executeBindingsOn(placeOrderToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
