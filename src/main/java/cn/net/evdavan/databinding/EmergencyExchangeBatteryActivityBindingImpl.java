/*
 * Binds the emergency battery exchange screen: a root LinearLayout, an included toolbar binding,
 * and two clickable views (the location card and the reload text) whose clicks go through numbered
 * callbacks to the event proxy. Shared state is the mDirtyFlags bitmask, guarded by synchronizing
 * on this. Setters and invalidation set bits and request a rebind, and executeBindings takes a
 * snapshot of the mask and clears it before applying. Click listeners and the toolbar title are
 * applied only when bit 0x4 is set, which happens through invalidateAll, including the call in the
 * constructor. The proxy is read again at click time.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.BR;
import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity;
import cn.net.evdavan.util.ViewBindingClickAdapter;

import com.google.android.material.card.MaterialCardView;

public class EmergencyExchangeBatteryActivityBindingImpl extends EmergencyExchangeBatteryActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. setIncludes says the root in slot 0 contains one
        // toolbar_layout include, which is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no expressions get fixed slots 4 to 7; these must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.emergency_tips, 5);
        sViewsWithIds.put(R.id.battery_icon, 6);
        sViewsWithIds.put(R.id.guide_line, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;

    public EmergencyExchangeBatteryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an 8-element array in the slot order set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmergencyExchangeBatteryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the toolbar binding (see
        // onFieldChange). Slots 1 and 2 are the card and the text that receive click listeners.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (Guideline) bindings[7]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ToolbarLayoutBinding) bindings[3]
            );
        // Clearing the tags removes the binding markers that were used to locate these views
        // during mapping.
        this.locationLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reload.setTag(null);
        // Registers the toolbar as a child binding so it belongs to this binding as its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Forces the first executeBindings to attach both listeners and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x4 alone is enough
                // to run every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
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
        // Work still pending in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is eventProxy, the same id passed to notifyPropertyChanged. Any other id returns
        // false, so the caller learns that the variable was not accepted.
        if (5 == variableId) {
            setEventProxy((EmergencyExchangeBatteryActivity.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable EmergencyExchangeBatteryActivity.EventProxy EventProxy) {
        // Only bit 0x2 is set here, which executeBindings does not use for any view update. A new
        // proxy still takes effect on the next click, because clicks read mEventProxy directly.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Changes to a single toolbar property
        // return false and schedule nothing here.
        if (fieldId == BR._all) {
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
            // The snapshot and the reset happen under the lock, so bits set while binding is in
            // progress survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;

        // Example: after invalidateAll the mask is 0x4, so the listeners and the title are
        // applied. After only setEventProxy the mask is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback6);
            ViewBindingClickAdapter.setOnClick(this.reload, mCallback7);
            this.toolbar.setTitle("应急换电");
        }
        // Runs the child's pending bindings on every pass, whatever bits were dirty.
        executeBindingsOn(toolbar);
    }

    /**
     * Routes each click by its source id and reads mEventProxy fresh each time. A null proxy turns
     * the click into a no-op, and ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;
        // eventProxy
        EmergencyExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;



        switch(sourceId) {
            case 1: {
                // eventProxy
                eventProxy = mEventProxy;
                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.emergencyExchange();
                }
                break;
            }
            case 2: {
                // eventProxy
                eventProxy = mEventProxy;
                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.reloadEmergencyConfig();
                }
                break;
            }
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
