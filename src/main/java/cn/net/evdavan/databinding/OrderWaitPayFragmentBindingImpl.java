/*
 * Drives the wait-for-payment screen: it finds the layout's views and its included toolbar, wires
 * two click listeners and a fixed toolbar title, and forwards clicks to the fragment's click
 * proxy. mDirtyFlags records what changed: 0x1 for toolbar property changes, 0x2 for a new click
 * proxy and 0x4 for a full refresh. invalidateAll, setClickProxy and onFieldChange set bits and
 * request a rebind, and executeBindings takes and clears the bits under the object lock.
 * Invalidating, checking pending bindings, setting a lifecycle owner and executing bindings all
 * reach the included toolbar too. Clicks arrive through _internalCallbackOnClick, which looks up
 * the proxy only when the click happens.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class OrderWaitPayFragmentBindingImpl extends OrderWaitPayFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 slots cover the root, the two tagged views in slots 1 and 2, the toolbar include
        // in slot 3 and the 24 id-bearing views in slots 4 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include inside the root, slot 0, is the toolbar_layout layout, and its binding is
        // stored in slot 3 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views listed here are found by id; slots 1 and 2 are not listed because mapBindings
        // locates those views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.wait_content, 5);
        sViewsWithIds.put(R.id.remain_layout, 6);
        sViewsWithIds.put(R.id.remain_value, 7);
        sViewsWithIds.put(R.id.layout_cancel, 8);
        sViewsWithIds.put(R.id.goods_type_name, 9);
        sViewsWithIds.put(R.id.alias_company_name, 10);
        sViewsWithIds.put(R.id.deposit_type_text, 11);
        sViewsWithIds.put(R.id.deposit_type_value, 12);
        sViewsWithIds.put(R.id.pay_money_text, 13);
        sViewsWithIds.put(R.id.pay_money_value, 14);
        sViewsWithIds.put(R.id.forfeit_text, 15);
        sViewsWithIds.put(R.id.forfeit_value, 16);
        sViewsWithIds.put(R.id.lease_term_text, 17);
        sViewsWithIds.put(R.id.lease_term_value, 18);
        sViewsWithIds.put(R.id.pay_type_title, 19);
        sViewsWithIds.put(R.id.pay_type_value, 20);
        sViewsWithIds.put(R.id.rent_user_text, 21);
        sViewsWithIds.put(R.id.rent_user_value, 22);
        sViewsWithIds.put(R.id.rent_No_text, 23);
        sViewsWithIds.put(R.id.rent_No_value, 24);
        sViewsWithIds.put(R.id.pay_info, 25);
        sViewsWithIds.put(R.id.pay_method, 26);
        sViewsWithIds.put(R.id.confirm_pay_view, 27);
    }
    /**
     * Root LinearLayout from slot 0; it has no public field and is kept here only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View in slot 2 with no public field; executeBindings gives it mCallback2 as its click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Both listeners are created once in the constructor with source ids 2 and 1, and each routes
     * back into _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrderWaitPayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 28 slots that sIncludes was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OrderWaitPayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[25]
            , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to find the tagged views, now that they are
        // mapped.
        this.cancelPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks this binding as the toolbar's container, so rebind requests from the toolbar are
        // passed up to this binding.
        setContainedBinding(this.waitPayToolbar);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings, triggered
        // by the 0x4 flag, has non-null listeners to attach.
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag that makes executeBindings attach the listeners and
                // set the title; it replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
        waitPayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since this binding runs it.
        if (waitPayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of clickProxy
        if (3 == variableId) {
            // A value of another type fails this cast with ClassCastException; ids other than 3
            // leave the binding untouched and return false.
            setClickProxy((OrderWaitPayFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable OrderWaitPayFragment.ClickProxy ClickProxy) {
        // The proxy is stored before the flag and the notification, so observers and later clicks
        // see the new value.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No step in executeBindings depends on flag 0x2, because the listeners read
            // mClickProxy when clicked rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same clickProxy binding id that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle.
        waitPayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeWaitPayToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaitPayToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding WaitPayToolbar, int fieldId) {
        // 0 is the id that stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 records the toolbar change, and returning true tells the caller a
                    // rebind is needed; specific property ids return false and change nothing.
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
            // The flags are copied and reset under the lock, so changes made while bindings run
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh, as after construction or invalidateAll, reattaches both click
        // listeners through ViewBindingClickAdapter and resets the fixed toolbar title.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.cancelPay, mCallback1);
            ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback2);
            this.waitPayToolbar.setTitle("待支付订单");
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass, whichever
        // flags were set.
        executeBindingsOn(waitPayToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the cancel chip (1) and the second bound view (2) are wired
        if (sourceId != 1 && sourceId != 2) {
            // Any other source id is ignored.
            return;
        }
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy clickProxy1 = mClickProxy;



        // The proxy is read once into a local, and a click while it is null does nothing.
        clickProxyJavaLangObjectNull = (clickProxy1) != (null);
        if (clickProxyJavaLangObjectNull) {


            // Both sources, the cancel chip and the view in slot 2, call the same cancelPay
            // method.
            clickProxy1.cancelPay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitPayToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
