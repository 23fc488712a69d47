/*
 * Concrete binding for the fragment layout. It locates the root, the location card, the map, icon
 * and text, and the included toolbar, then pushes the title into the toolbar binding and wires the
 * card's click to EventProxy.location(). State is a four-bit dirty mask guarded by this object's
 * monitor: setters and the toolbar observer set bits, and executeBindings copies and clears the
 * mask, then applies only the parts whose bits were set. Because the toolbar is a child binding,
 * invalidation, pending checks, the lifecycle owner and execution are each forwarded to it.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

@SuppressWarnings("deprecation")
public class ReturnBatteryFragmentBindingImpl extends ReturnBatteryFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root, includes toolbar_layout, whose binding is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views found by id take slots 3 to 5. Slot 1, the location card, has no entry here, so
        // mapBindings fills it from the card's binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_map, 3);
        sViewsWithIds.put(R.id.location_icon, 4);
        sViewsWithIds.put(R.id.location_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public ReturnBatteryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReturnBatteryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, which is the toolbar binding as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Clears the binding tags that mapBindings read on the card and on the root.
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as an observed child so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback120 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings uses it both to set the title and
                // to attach the click listener.
                mDirtyFlags = 0x8L;
        }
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
        // The binding is pending if either it or the toolbar has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setTitle and setEventProxy pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title; while it is set, the next pass copies the title into the
            // toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x4 marks the proxy. executeBindings does not test it, because the click
            // listener reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes LiveData under the same lifecycle as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor.
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means all of the toolbar's properties changed. Bit 0x1 is set, and
            // returning true tells the superclass to schedule a rebind.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means changes made during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy eventProxy = mEventProxy;

        // 0xa is 0x2 | 0x8, so the title is pushed after setTitle or after invalidateAll. For
        // example, if only setEventProxy ran, the mask is 0x4, 0x4 & 0xa is 0, and the toolbar
        // title is left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitle(title);
        }
        // The listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback120);
        }
        // Runs the toolbar's pending bindings at the end of every pass, so a title set above takes
        // effect in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;
        // eventProxy
        cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy eventProxy = mEventProxy;



        // A click with no proxy set does nothing. sourceId is not checked because this binding has
        // only one callback.
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {



            eventProxy.location();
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
