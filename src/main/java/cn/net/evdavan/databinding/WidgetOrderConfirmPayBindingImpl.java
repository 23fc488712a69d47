/*
 * Binds the confirm-pay layout: one listener on payButton, attached on the first rebind, forwards
 * each tap to the current ClickProxy's surePay. Dirty bit 0x2, set by invalidateAll, drives the
 * attachment; bit 0x1, set by setClickProxy, only marks the variable. The proxy is read at tap
 * time, so swapping it needs no rebind.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class WidgetOrderConfirmPayBindingImpl extends WidgetOrderConfirmPayBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 to 4 of the 5-entry bindings array. Slot 0 is the root and slot 1
        // is payButton, both found by layout tag.
        sViewsWithIds.put(R.id.pay_button_content, 2);
        sViewsWithIds.put(R.id.pay_sure_total_money, 3);
        sViewsWithIds.put(R.id.money_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public WidgetOrderConfirmPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, covering index 0 through the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetOrderConfirmPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings matched on the pay button; the root is cleared just
        // above.
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, which is all that executeBindings checks.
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
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.ConfirmPayView.ClickProxy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.ConfirmPayView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets the proxy bit under the same lock that executeBindings uses to take and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.widget.order.ConfirmPayView.ClickProxy clickProxy = mClickProxy;
        // Runs only for 0x2. For example, a mask of 0x3 after construction plus setClickProxy
        // still attaches the listener once and clears both bits.
        if ((dirtyFlags & 0x2L) != 0) {

            // Uses BlockSingleClickAdapter, unlike the battery-info and folded-card bindings,
            // which use ViewBindingClickAdapter.
            cn.net.evdavan.util.BlockSingleClickAdapter.setOnClick(this.payButton, mCallback86);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.widget.order.ConfirmPayView.ClickProxy clickProxy = mClickProxy;



        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // There is no switch on sourceId: every callback that reaches here calls surePay when a
        // proxy is set and does nothing when it is null.
        if (clickProxyJavaLangObjectNull) {



            clickProxy.surePay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
