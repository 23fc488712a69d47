/*
 * Concrete binding for the wire screen. The constructor maps all 25 layout slots into one array,
 * hands the typed views to the parent constructor, clears their tags and creates six click
 * callbacks numbered 1 to 6. invalidateAll and setEventProxy raise bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a copy of those bits, clears them and, on the full-refresh
 * bit 0x4, attaches the callbacks and sets the toolbar title. Each click comes back through
 * _internalCallbackOnClick, which reads the current event proxy and calls the method matching the
 * callback's number, so replacing the proxy needs no listener changes.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements the callback listener interface so that each OnClickListener built with this object
 * routes its clicks, tagged by number, back to this binding.
 */
public class WireFragmentBindingImpl extends WireFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 to 6 are tagged views without ids, 7 is the
        // included toolbar and 8 to 24 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 0 (the root) contains one include, the toolbar_layout file, and its binding lands
        // in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its slot, so that mapBindings places the views with ids at slots 8
        // through 24, where the constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_map, 8);
        sViewsWithIds.put(R.id.mc_faq_layout, 9);
        sViewsWithIds.put(R.id.customer_service_iv, 10);
        sViewsWithIds.put(R.id.customer_service_tv, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.refresh_iv, 13);
        sViewsWithIds.put(R.id.refresh_tv, 14);
        sViewsWithIds.put(R.id.location_icon, 15);
        sViewsWithIds.put(R.id.location_tv, 16);
        sViewsWithIds.put(R.id.cl_wire_order_layout, 17);
        sViewsWithIds.put(R.id.rc_wire_order_list, 18);
        sViewsWithIds.put(R.id.wire_take_layout, 19);
        sViewsWithIds.put(R.id.wire_take_icon, 20);
        sViewsWithIds.put(R.id.wire_take_txt, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.cl_wire_bottom_layout, 23);
        sViewsWithIds.put(R.id.iv_take_wire_history, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts at slots 1 and 2 have no ids and are kept privately, because they are only
     * needed to attach the customer-service and refresh clicks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private cn.net.evdavan.generated.callback.OnClickListener mCallback45;
    /**
     * Callback field names follow a running counter, but the number passed to each constructor is
     * the source id tested in _internalCallbackOnClick; for example, mCallback43 carries id 3.
     */
    private cn.net.evdavan.generated.callback.OnClickListener mCallback43;
    private cn.net.evdavan.generated.callback.OnClickListener mCallback42;
    private cn.net.evdavan.generated.callback.OnClickListener mCallback46;
    private cn.net.evdavan.generated.callback.OnClickListener mCallback44;
    private cn.net.evdavan.generated.callback.OnClickListener mCallback41;
    // state
    private long mDirtyFlags = -1L;

    /**
     * Public entry used at inflation. mapBindings walks the view tree once and fills the array
     * that the private constructor unpacks.
     */
    public WireFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private WireFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included toolbar binding is observed as local
        // field 0. Each array index here must match the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // The layout tags these views so that mapBindings can find them; clearing each tag after
        // mapping frees it for other use.
        this.callManager.setTag(null);
        this.chipBuyWire.setTag(null);
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar binding as a child, so its pending work runs along with this
        // binding and its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        this.tvTakeWireHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback43 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback42 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback44 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback41 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches the listeners and sets
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, because 0x4 is the
                // full-refresh bit and already covers every smaller change.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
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
        // A rebind is still pending if only the nested toolbar has work, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of eventProxy
        if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.wire.WireFragment.EventProxy) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller that
            // the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.wire.WireFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 only marks a rebind as pending. Listeners need no update, because each click
            // reads mEventProxy at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable eventProxy property, whose id is 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar binding observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. There are no other local fields, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 means the toolbar binding changed as a whole rather than in one property; this
        // sets bit 0x1 and reports a change.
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
        // Copying and clearing the flags under the lock means a change made during the rest of
        // this pass sets new bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;

        // Only the full-refresh bit does work here. Listeners and the title are set once, for
        // example after the constructor's invalidateAll, and are not set again when only bit 0x2
        // or 0x1 is raised.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.callManager, mCallback44);
            ViewBindingClickAdapter.setOnClick(this.chipBuyWire, mCallback46);
            ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback43);
            ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback41);
            ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback42);
            // Fixed title string for this screen, pushed into the toolbar binding's title
            // variable.
            this.toolbar.setTitle("转接线");
            ViewBindingClickAdapter.setOnClick(this.tvTakeWireHistory, mCallback45);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    /**
     * Receives clicks from all six callbacks; sourceId is the number each callback was built with.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;
        // eventProxy
        cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;



        // Source ids match the views they were attached to in executeBindings: 1 is the first
        // LinearLayout, 2 the second, 3 the location card, 4 the call-manager chip, 5 the history
        // text and 6 the buy chip.
        switch(sourceId) {
            case 1: {
                // A click that arrives before setEventProxy, or after the proxy is set to null,
                // does nothing.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.callCustomerService();
                }
                break;
            }
            case 2: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.refresh();
                }
                break;
            }
            case 3: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.location();
                }
                break;
            }
            case 4: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.takingCallManager();
                }
                break;
            }
            case 5: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.takeWireHistory();
                }
                break;
            }
            case 6: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.buyWire();
                }
                break;
            }
        }
    }
}
