/*
 * Binds the folded order card layout: two views get click listeners on the first rebind, and each
 * click is routed by source id to the current ClickProxy. The dirty mask works as in the
 * battery-info binding: 0x2 from invalidateAll attaches the listeners, and 0x1 from setClickProxy
 * only marks the variable. The proxy is read at click time, so replacing it needs no rebind, and a
 * null proxy turns clicks into no-ops.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class WidgetOrderCardFoldedBindingImpl extends WidgetOrderCardFoldedBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 to 7 of the 8-entry bindings array. Slots 0, 1 and 2 hold the
        // root, the card and tvExpandText, which are found by tag.
        sViewsWithIds.put(R.id.exit_lease_wait_pay, 3);
        sViewsWithIds.put(R.id.iv_charge, 4);
        sViewsWithIds.put(R.id.horizontal_line, 5);
        sViewsWithIds.put(R.id.battery_electricity, 6);
        sViewsWithIds.put(R.id.rent_remain_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public WidgetOrderCardFoldedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, covering index 0 through the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetOrderCardFoldedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the card are kept in private fields because the base class exposes neither;
        // the card is needed here to attach the order-detail listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags that mapBindings matched on the three tagged views.
        this.tvExpandText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback13 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the listener bit, which is the only bit
                // executeBindings checks.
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
            setClickProxy((cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets the proxy bit, so hasPendingBindings reports true until the next pass clears
            // it.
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
        cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
        // Only the 0x2 bit attaches listeners. For example, after a bare setClickProxy the mask is
        // 0x1, so this pass clears it and leaves the views as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback12);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvExpandText, mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;



        switch(sourceId) {
            // Id 1 comes from mCallback12 on the card; with a null proxy the tap is ignored.
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.gotoOrderDetail();
                }
                break;
            }
            // Id 2 comes from mCallback13 on tvExpandText; any other id matches no case and does
            // nothing.
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.expand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
