/*
 * Binds the network diagnostics screen's layout to its views and keeps the included toolbar's
 * title up to date. The static tables give each view id and the included toolbar a slot in the
 * bindings array, and the private constructor casts those slots into the base class fields.
 * Construction ends in invalidateAll, which marks a full rebind and schedules executeBindings.
 * That pass writes the toolbar title once per full rebind and then always flushes the toolbar's
 * own pending bindings. The toolbar is the only observed child, so its changes, lifecycle owner
 * and pending state are all forwarded through this binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.BR;

public class NetNiagnosticsFragmentBindingImpl extends NetNiagnosticsFragmentBinding {

    /**
     * Sized 37 to match the bindings array. It records that the layout at root slot 0 includes
     * toolbar_layout, whose binding lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 2 through 36 come from this table, keyed by view id; slot 0 is the root and slot 1
        // the toolbar. The numbering must stay in step with the casts in the private constructor
        // and with the count 37 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoTitle, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView1, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceManufacturer, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceModel, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceSystem, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.appVersion, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView2, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.city, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkPermission, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkType, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.operator, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView3, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.wifiName, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.proxySetting, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.gateway, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.ip, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView4, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.dns, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.currentTime, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView5, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.aid, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.lid, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView6, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.longitude, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.latitude, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.middleLine, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkInfoTitle, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateLayout, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateTitle, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkState, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateDesc, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateLayout, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateTitle, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkState, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateDesc, 36);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NetNiagnosticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 37 entries indexed by the
        // slots above, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private NetNiagnosticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included toolbar binding, watched
        // under local id 0 in onFieldChange. The casts are positional and must follow the base
        // constructor's parameter order, which is why bindings[22] (aid) comes first and the
        // toolbar from slot 1 comes near the end.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[9]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[20]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[4]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[5]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[6]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[19]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[16]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[17]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[26]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[23]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[11]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[12]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[15]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[14]
            );
        // Clears the tag that mapBindings used to find the root, now that slot 0 has been filled.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its container, so toolbar rebinds are driven
        // from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This must run after the field initializer, which set every dirty bit; it narrows the
        // flags to the full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending toolbar-changed bit 0x1 is dropped. The full
        // rebind covers it, because executeBindings always flushes the toolbar.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own content is redone in the same pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar, so observable data in the included layout follows
        // the same lifecycle.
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
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and returns true; a
        // single-property change returns false and marks nothing.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full rebind (0x2). A toolbar-only change (0x1) skips it,
        // so the title is set after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle("\u7f51\u7edc\u8bca\u65ad");
        }
        // This runs whatever the flags are, so the toolbar's pending bindings are flushed in every
        // pass.
        executeBindingsOn(toolbar);
    }
    // 0x1L: toolbar changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
