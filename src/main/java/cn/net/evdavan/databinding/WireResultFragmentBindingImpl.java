/*
 * Binds the wire result screen: an included toolbar, a faq Chip, a second Chip, an icon and two
 * texts. Two variables drive it: title, which is pushed into the toolbar's own binding, and
 * eventProxy, which receives clicks. On the first pass two click listeners are attached, faq with
 * source id 1 and the second Chip with source id 2; _internalCallbackOnClick routes them to
 * callCustomerService or closeFragment on the proxy current at click time. The toolbar is
 * registered as a contained binding, so its invalidation, lifecycle owner, pending state and
 * execution all follow this binding's.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WireResultFragmentBindingImpl extends WireResultFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the bindings array size; setIncludes(0, ...) says the root at slot 0 contains one
        // included toolbar_layout whose binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.result_icon, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_tv, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_desc_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public WireResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are found without ids (root, toolbar, faq and the second Chip); slots 4 to
        // 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WireResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the toolbar binding, which reaches onFieldChange with local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // faq and the slot 3 Chip are found through tags, so their tags are cleared once resolved.
        this.faq.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the toolbar a child of this binding, so its changes arrive as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback60 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback61 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 drives listener wiring and, together with 0x2, the toolbar title;
                // replacing all bits with it forces both on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the included toolbar has work pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the property id for title and 5 for eventProxy, matching their
        // notifyPropertyChanged calls; other ids return false.
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.wire.WireResultFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes executeBindings push the new title to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.wire.WireResultFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the proxy is read when a click happens
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar registered with setContainedBinding; any other id
                // returns false.
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other property ids are not
        // tracked and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared, so a setTitle racing this pass sets 0x2 again and is
        // applied on the next pass.
        java.lang.String title = mTitle;

        // Listeners are attached only after invalidateAll; they read mEventProxy per click, so a
        // later setEventProxy needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.faq, mCallback60);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView3, mCallback61);
        }
        // 0xa is 0x8 | 0x2: after invalidateAll flags are 0x8, after setTitle 0x2, and both give a
        // non-zero result; a toolbar-only change (0x1) gives 0 and the title is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings in this same pass, so a title set just above appears
        // at once.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for the faq Chip and 2 for the slot 3 Chip; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.wire.WireResultFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    // Skipped when no proxy has been set, so clicks before setEventProxy are
                    // ignored.
                    eventProxy.callCustomerService();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.wire.WireResultFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    // Like case 1, a null proxy makes this click a no-op.
                    eventProxy.closeFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
