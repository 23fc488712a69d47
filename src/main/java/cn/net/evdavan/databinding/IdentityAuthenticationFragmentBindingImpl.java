/*
 * Connects the identity_authentication_fragment views to a ClickProxy: a single click listener is
 * attached to startChange and forwards each click to the proxy's gotoChangePhone. Construction
 * maps the view tree into a 24-slot array, hands the views to the superclass, builds the listener
 * and calls invalidateAll, so that the first executeBindings pass attaches the listener.
 * mDirtyFlags is the state shared between the setters, which set bits under the object lock, and
 * executeBindings, which reads and clears them. The proxy is read at click time rather than at
 * bind time, so replacing it needs no rebinding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class IdentityAuthenticationFragmentBindingImpl extends IdentityAuthenticationFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
        // startChange, are absent because mapBindings finds those two views through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.common_toolbar, 3);
        sViewsWithIds.put(R.id.rl_close, 4);
        sViewsWithIds.put(R.id.iv_forum_close, 5);
        sViewsWithIds.put(R.id.start_margin, 6);
        sViewsWithIds.put(R.id.end_margin, 7);
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.identity_authentication_banner, 9);
        sViewsWithIds.put(R.id.phone_txt, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.constraint_certificates, 12);
        sViewsWithIds.put(R.id.im_certificates, 13);
        sViewsWithIds.put(R.id.txt_certificates, 14);
        sViewsWithIds.put(R.id.txt_verification_info, 15);
        sViewsWithIds.put(R.id.constraint_face, 16);
        sViewsWithIds.put(R.id.im_face, 17);
        sViewsWithIds.put(R.id.txt_face, 18);
        sViewsWithIds.put(R.id.txt_do_action, 19);
        sViewsWithIds.put(R.id.constraint_phone, 20);
        sViewsWithIds.put(R.id.im_phone, 21);
        sViewsWithIds.put(R.id.txt_bind_phone, 22);
        sViewsWithIds.put(R.id.tip_change, 23);
    }
    /**
     * The root LinearLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener instance is created per binding and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public IdentityAuthenticationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot index, 23. A view added to the map at a higher slot
        // without raising this count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IdentityAuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot numbers. For
        // example, slot 1 goes to startChange and slot 2 goes to statusBarHolder.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, which it has already done
        // by this point.
        this.mboundView0.setTag(null);
        this.startChange.setTag(null);
        // Stores this binding on the root so later lookups of that view find it.
        setRootTag(root);
        // listeners
        mCallback114 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Runs last so that the listener field is set before any executeBindings pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1. executeBindings acts only on 0x2, so the
                // rebind still attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the all-ones initial value and 0x1 from
            // setClickProxy, even though that bit triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setClickProxy passes to notifyPropertyChanged, so the two must
        // stay equal. Any other id returns false.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy ClickProxy) {
        // Assigned outside the lock; the click path reads this field without locking.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change to property id 3; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change is never
        // handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // Only the 0x2 bit, set by invalidateAll, reattaches the listener. Example: after
        // setClickProxy alone the flags are 0x1, this test gives 0, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.startChange, mCallback114);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.gotoChangePhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
