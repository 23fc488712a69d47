/*
 * Concrete binding for subscription_fragment that routes clicks on two views to the ClickProxy
 * variable. The constructor maps 14 view slots and creates two OnClickListener objects with ids 1
 * and 2 that call back into _internalCallbackOnClick. It then requests a first rebind.
 * executeBindings attaches those listeners through ViewBindingClickAdapter.setOnClick only when
 * the init bit 0x2 is set, which happens at creation and on invalidateAll. Each click reads
 * mClickProxy when it happens, so replacing the proxy does not require the listeners to be
 * reattached.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the close image and the copy chip, have no entry in the id table; they
        // are found through their layout tags, and the listed ids fill slots 3 to 13.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_subscription_layout, 3);
        sViewsWithIds.put(R.id.textview1, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.constraintLayout1, 6);
        sViewsWithIds.put(R.id.imageview1, 7);
        sViewsWithIds.put(R.id.textview3, 8);
        sViewsWithIds.put(R.id.textview4, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.textview5, 11);
        sViewsWithIds.put(R.id.textview6, 12);
        sViewsWithIds.put(R.id.textview7, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback99;

    public SubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13: the root, the two tagged views and the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears layout marker tags on the views that carry bindings; setRootTag then attaches
        // this binding to the root.
        this.chipCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback99 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, which is harmless because
                // executeBindings does no work for 0x1.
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
        // 3 is the variable id for clickProxy, the same id passed to notifyPropertyChanged in
        // setClickProxy; any other id is reported as not handled.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 marks the proxy as changed, yet executeBindings has nothing to redo for it,
            // because the listeners already look up mClickProxy on every click.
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
            // Copy and reset under the lock, so that a setter running during this pass marks a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;
        // After construction the flags are 0x2, so both listeners are attached; a later
        // setClickProxy alone leaves 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipCopy, mCallback99);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was created in the constructor.
        switch(sourceId) {
            case 1: {
                boolean clickProxyJavaLangObjectNull = false;
                cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // A null proxy makes the click a no-op rather than a NullPointerException.
                    clickProxy.close();
                }
                break;
            }
            case 2: {
                boolean clickProxyJavaLangObjectNull = false;
                cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Reached from chipCopy; skipped while no proxy is set.
                    clickProxy.copySubscriptionName();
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
