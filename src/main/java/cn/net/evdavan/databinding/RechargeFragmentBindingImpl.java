/*
 * Concrete recharge screen binding. Static tables tell mapBindings to put the root in slot 0, the
 * included toolbar in 1, the button in 2 and three id-tagged views in 3 to 5; the constructor
 * hands these to the base class, registers the toolbar as a contained binding and creates one
 * click callback. Dirty flags mark a toolbar change (0x1), a proxy change (0x2) and the initial
 * bind (0x4). executeBindings installs the click listener and toolbar title only on the initial
 * bind, then always rebinds the toolbar, and clicks reach _internalCallbackOnClick, which calls
 * the proxy's recharge when a proxy is set.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeFragmentBindingImpl extends RechargeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the root (slot 0) declares one include, toolbar_layout, whose binding
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2, the button, has no id entry, so mapBindings locates it by its binding tag
        // instead.
        sViewsWithIds.put(cn.net.evdavan.R.id.recharge_amount, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.recharge_amount_list, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.recharge_type_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public RechargeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which setContainedBinding uses for
        // the toolbar and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar in local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback63 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed for a full rebind, because the 0x4 branch sets the listener
                // and title while the proxy is read at click time.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well so both bindings redo their work on the next pass.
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
        // Pending work in the toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the eventProxy variable id, the same id passed to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.recharge.RechargeFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.recharge.RechargeFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Flag 0x2 has no branch in executeBindings; the rebind requested below still runs the
            // toolbar's bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner so any lifecycle-aware data it
        // observes follows this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change (_all) of the toolbar sets 0x1 and returns true; changes to
        // a single field return false and flag nothing.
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
        // Example: after construction the flags are 0x4, so the first pass sets the listener and
        // title; a later setEventProxy leaves 0x2, so this block is skipped and only the toolbar
        // is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback63);
            this.toolbar.setTitle("充值");
        }
        // Runs the toolbar's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventProxy
        cn.net.evdavan.ui.component.recharge.RechargeFragment.EventProxy eventProxy = mEventProxy;
        if ((eventProxy) != (null)) {
            eventProxy.recharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
