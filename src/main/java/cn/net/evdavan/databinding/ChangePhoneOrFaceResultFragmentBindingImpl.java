/*
 * Binds the result screen to its click proxy. It collects twelve views, and only the back chip
 * gets behavior: a click listener that calls the proxy's back method. There is no include and no
 * observed field, so mDirtyFlags needs just two bits, and hasPendingBindings and onFieldChange
 * look at this binding alone.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangePhoneOrFaceResultFragmentBindingImpl extends ChangePhoneOrFaceResultFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id'd views to slots 2 to 11 of the bindings array. Slot 0 is the root layout and
     * slot 1 is the back chip.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback121;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.status_bar_holder, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.common_toolbar, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.toolbar_title, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_close, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_forum_close, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon_status, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_tips, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_message, 11);
    }

    public ChangePhoneOrFaceResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePhoneOrFaceResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the toolbar here is a plain view at slot 3 rather
        // than an included binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit. The back listener is attached only on a pass that sees it,
                // starting with the first pass after construction.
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
        // 3 is the id of the clickProxy variable
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so swapping the proxy changes no view. It
     * works because the click handler reads mClickProxy when the click happens.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is reported as no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: right after construction dirtyFlags is 0x2, so the listener is set. After
            // setClickProxy alone it is 0x1 and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy clickProxy = mClickProxy;
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.back, mCallback121);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ignores sourceId and the clicked view, and with a null proxy the click does nothing.
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
