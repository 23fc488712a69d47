/*
 * Binds the battery-info widget layout and forwards each click on four of its views to whichever
 * ClickProxy is current. It finds the views by id or by layout tag, and attaches the click
 * listeners on the first rebind. A 64-bit dirty mask coordinates invalidateAll, setClickProxy and
 * executeBindings: bit 0x2 means the listeners need attaching, and bit 0x1 means the proxy
 * changed. The click handler reads mClickProxy at click time, so a new proxy takes effect without
 * re-attaching listeners, and a null proxy makes every click a no-op.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class WidgetOrderBatteryInfoBindingImpl extends WidgetOrderBatteryInfoBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 17-entry bindings array. Slots 0 to 4 are absent
        // here because mapBindings locates those views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.batteryInfo, 5);
        sViewsWithIds.put(R.id.shopLine, 6);
        sViewsWithIds.put(R.id.shop, 7);
        sViewsWithIds.put(R.id.selectBatteryLine, 8);
        sViewsWithIds.put(R.id.selectBatteryText, 9);
        sViewsWithIds.put(R.id.selectBatteryIcon, 10);
        sViewsWithIds.put(R.id.batteryLine, 11);
        sViewsWithIds.put(R.id.battery_type_icon, 12);
        sViewsWithIds.put(R.id.deposit_title, 13);
        sViewsWithIds.put(R.id.deposit_value, 14);
        sViewsWithIds.put(R.id.loss_service_title, 15);
        sViewsWithIds.put(R.id.loss_service_value, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public WidgetOrderBatteryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, one more than the highest index (16) in sViewsWithIds, and passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetOrderBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 is the local field count, so no observable fields are tracked; that is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find the four clickable views and the root.
        this.batteryLayout.setTag(null);
        this.batteryType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanBatteryCabinet.setTag(null);
        this.selectBatteryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback112 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback110 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback109 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, so a pending 0x1 bit is dropped;
                // nothing is lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 alone after setClickProxy, even though
            // executeBindings will then do no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the clickProxy variable, the same id setClickProxy passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.BatteryInfoView.ClickProxy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.BatteryInfoView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Marks the proxy bit under the lock, so a concurrent executeBindings either sees it
            // or has already taken the earlier mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.widget.order.BatteryInfoView.ClickProxy clickProxy = mClickProxy;
        // Only the 0x2 bit attaches listeners. For example, the constructor leaves 0x2, so the
        // first pass attaches all four; a later setClickProxy leaves 0x1, and that pass just
        // clears the mask.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener-to-view pairing: batteryLayout gets source id 3, batteryType gets 4,
            // scanBatteryCabinet gets 1 and selectBatteryLayout gets 2.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.batteryLayout, mCallback111);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.batteryType, mCallback112);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.scanBatteryCabinet, mCallback109);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.selectBatteryLayout, mCallback110);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.widget.order.BatteryInfoView.ClickProxy clickProxy = mClickProxy;



        // For example, a tap on scanBatteryCabinet fires mCallback109 with id 1 and reaches
        // openScan, while taps on the other three views all reach switchBatteryType. An id with no
        // case does nothing.
        switch(sourceId) {
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.switchBatteryType();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.switchBatteryType();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.switchBatteryType();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.openScan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
