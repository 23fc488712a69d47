/*
 * Binds the map_activity layout: it maps a 6-slot view array into the base class fields, wires a
 * click on the location card to the event proxy, and sets the included toolbar's title. Slot 0 is
 * the root LinearLayout, slot 1 the location card, slot 2 the toolbar include, and slots 3 to 5
 * are views found by id. State changes set bits in mDirtyFlags under the object lock, and
 * requestRebind schedules executeBindings, which takes a snapshot of the bits and clears them.
 * Clicks go through mCallback40 to _internalCallbackOnClick, which calls navigation on whatever
 * proxy is set at that moment.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class MapActivityBindingImpl extends MapActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is a child of slot 0, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_map, 3);
        sViewsWithIds.put(R.id.location_icon, 4);
        sViewsWithIds.put(R.id.location_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback40;

    public MapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 1, the location card, has no entry
        // in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Clears the tags of the location card and the root once they have been mapped.
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Runs after mCallback40 is assigned, so the listener exists before any binding pass uses
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit that executeBindings tests before setting the click
                // handler and title. Assigning it drops pending 0x1 and 0x2 bits, which the full
                // pass covers anyway.
                mDirtyFlags = 0x4L;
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
        // This check runs outside the lock, so this object's monitor is not held while the toolbar
        // is queried.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the event proxy, the same id that setEventProxy passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not handled.
        if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.map.MapActivity.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.map.MapActivity.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 marks the proxy as changed. executeBindings takes no action on that bit
            // alone, because the click callback reads mEventProxy when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only property id 0 of the toolbar sets bit 0x1. Other ids return false.
        if (fieldId == 0) {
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
        // The flags are copied and cleared in one locked step, so changes made during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;
        // This block runs only on a full rebind. For example, after invalidateAll the snapshot is
        // 0x4, so both blocks run, while a snapshot of 0x2 from setEventProxy skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.locationLayout, this.mCallback40);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle("电池位置");
        }
        // The toolbar is rebound on every pass, after its title has been set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because this binding creates a single callback, with id 1.
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;

        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        // With no proxy set, a click does nothing.
        if (eventProxyJavaLangObjectNull) {
            eventProxy.navigation();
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
