/*
 * Binds widget_order_rent_term: it resolves the layout's views once into the superclass fields,
 * then on the first binding pass attaches one click listener to rentNumber. A click arrives in
 * _internalCallbackOnClick and is forwarded to whatever ClickProxy is current at that moment.
 * setClickProxy only stores the proxy, marks a dirty bit and schedules a rebind; executeBindings
 * acts on the bit set by invalidateAll, so the listener is attached once and never needs to be
 * replaced when the proxy changes.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetOrderRentTermBindingImpl extends WidgetOrderRentTermBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 (rentNumber)
        // is not in this table, and the constructor clears the tags of both those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_method, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date_layout, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date_day_layout, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date_day, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public WidgetOrderRentTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetOrderRentTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: rentDate comes from slot 4, rentNumber from
        // slot 1 and rentMethod from slot 2, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass, which installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2, the bit
                // executeBindings tests to attach the listener.
                mDirtyFlags = 0x2L;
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
        // 3 is the property id for clickProxy, the same id passed to notifyPropertyChanged; any
        // other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.RentTermView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.RentTermView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable clickProxy property see the new value before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock so a setter running at the same time sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here; a pass triggered just by setClickProxy has flags 0x1, so 0x1
        // & 0x2 is 0 and the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentNumber, mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.widget.order.RentTermView.ClickProxy clickProxy = mClickProxy;
        // The proxy was copied into a local, so a concurrent setClickProxy(null) cannot turn it
        // null between this check and the call.
        if ((clickProxy) != (null)) {
            clickProxy.switchRentNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
