/*
 * Binds local_event_dialog to a ClickProxy: a single listener set on imClose forwards each click
 * to the proxy's close method, and does nothing while no proxy is set. The constructor maps the
 * views into a four-slot array, passes them to the superclass, clears the tags, creates the
 * listener and calls invalidateAll, whose 0x2 bit makes the first executeBindings pass attach the
 * listener. setClickProxy and invalidateAll set bits in mDirtyFlags under the object lock, and
 * executeBindings reads and clears them.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class LocalEventDialogBindingImpl extends LocalEventDialogBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root and imClose, are not listed because mapBindings finds them by
        // tag; only these two views are found by id.
        sViewsWithIds.put(R.id.cl_image_layout, 2);
        sViewsWithIds.put(R.id.im_local_event_pic, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public LocalEventDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocalEventDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is imClose even though it is passed second, because the order follows the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared only after mapBindings has used them.
        this.imClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1; only the 0x2 bit makes
                // executeBindings do work.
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
        // Id 3 must match the id that setClickProxy notifies with. Other ids return false.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind then schedules executeBindings, which sees only 0x1 and leaves the
        // listener as it is. The new proxy takes effect on the next click.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
        // Example: construction (0x2) followed by setClickProxy (0x1) gives flags 0x3, this test
        // is nonzero, and the listener is attached. Flags of 0x1 alone skip this step.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.imClose, mCallback100);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
