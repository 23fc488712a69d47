/*
 * Binds the Bluetooth battery-exchange screen: five text views each get a click listener that
 * forwards to a different method of the activity's event proxy, and the included toolbar binding
 * runs along with this one. Listeners are attached only on a full invalidation, bit 0x4; setting
 * the proxy marks bit 0x2, which no branch reads, because the proxy is fetched at click time.
 * executeBindings drains the dirty flags under the lock before touching views.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.BR;
import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class BluetoothExchangeBatteryActivityBindingImpl extends BluetoothExchangeBatteryActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the five tappable text views at 1 to 5, and the included
        // toolbar layout at 6; sViewsWithIds is null since every slot is found by binding tag
        // rather than by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback87;

    public BluetoothExchangeBatteryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BluetoothExchangeBatteryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar binding, the only observed field, so the count is 1.
        super(bindingComponent, root, 1
            , (ToolbarLayoutBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding marker once the view has been captured into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 4);
        mCallback87 = new OnClickListener(this, 5);
        // Overrides the all-ones initial flags with 0x4, so the first pass attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits, but 0x4 alone triggers every branch
                // executeBindings has.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included toolbar has unexecuted changes.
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
        boolean variableSet = true;
        // 5 is the BR id for eventProxy, the same id the setter passes to notifyPropertyChanged;
        // any other id returns false.
        if (5 == variableId) {
            setEventProxy((BluetoothExchangeBatteryActivity.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable BluetoothExchangeBatteryActivity.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // 0x2 only schedules a pass; since listeners read mEventProxy when tapped, a new proxy
            // takes effect even though no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the included toolbar so its bindings share this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets 0x1; finer property ids are
        // reported as unhandled.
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
            // Copy and clear happen together under the lock, so a setter that runs during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setEventProxy alone the flags are 0x2, 0x2 & 0x4 is 0, and the listeners
        // stay as attached; after invalidateAll they are 0x4 and all five are set again.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback83);
            ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback84);
            ViewBindingClickAdapter.setOnClick(this.mboundView3, mCallback85);
            ViewBindingClickAdapter.setOnClick(this.mboundView4, mCallback86);
            ViewBindingClickAdapter.setOnClick(this.mboundView5, mCallback87);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mEventProxy into a local before the null check, so the call uses the
        // reference that was checked; with no proxy a tap does nothing. Example: a tap on
        // mboundView3 goes through the listener built with id 3 and calls checkMyRentList.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventProxy
                BluetoothExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.bluetoothExchange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventProxy
                BluetoothExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.scanExchange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventProxy
                BluetoothExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.checkMyRentList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // eventProxy
                BluetoothExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // eventProxy
                BluetoothExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.callFaq();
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
