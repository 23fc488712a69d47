/*
 * Connects an inflated view tree to the fields of ScanActivityBinding, wires three tappable views
 * to one click dispatcher, and keeps an included toolbar binding in step with this one. The
 * constructor maps the tree into a seven-slot array, clears binding tags, creates the listeners
 * and then calls invalidateAll, which sets the full-refresh bit and requests a rebind.
 * executeBindings later takes mDirtyFlags under the lock. It installs the listeners and the
 * toolbar title only when the full-refresh bit is set, then runs the toolbar's own bindings.
 * Clicks go through _internalCallbackOnClick, which reads mClickProxy at the moment of the click.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class ScanActivityBindingImpl extends ScanActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root, slot 0, includes one toolbar_layout whose binding is placed in slot 4
     * of the seven-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        // These views carry no bound expressions, so they are found by id: scan_view goes into
        // slot 5 and tips into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_view, 5);
        sViewsWithIds.put(R.id.tips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener carries a source id: mCallback122 uses 1, mCallback123 uses 2 and mCallback124
     * uses 3, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    public ScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots from the tree before the private constructor
        // reads it; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the included toolbar
        // binding; slots 1 to 3 hold the views that carry bound expressions.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[4]
            , (me.velbetra.czxing.view.CosScanView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this bound view, so the tag no longer marks
        // it.
        this.flashlightIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoAlbumIv.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.scanToolbar);
        this.tvNoCodeExchange.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback124 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback122 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback123 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because the first executeBindings installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed in, because bit 0x8 alone means refresh
                // everything and executeBindings acts directly on no other bit.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this binding has any dirty bit or when the toolbar child
            // has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scanToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the click proxy and id 4 the context; any other id returns false so the
        // caller knows it was not handled.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 keeps hasPendingBindings true until the next executeBindings; no view needs
            // updating, because clicks read mClickProxy when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        // The value is only stored: no dirty bit, notification or rebind follows, and nothing in
        // this class reads it back.
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes the same lifecycle as this binding.
        scanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding ScanToolbar, int fieldId) {
        // Field id 0 marks a change to the whole toolbar object; it sets bit 0x1 and returns true
        // so that a rebind is scheduled.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes made during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;

        // Only a full refresh reaches this block. If setClickProxy alone left the flags at 0x2,
        // the block is skipped, yet the toolbar bindings below still run.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.flashlightIv, mCallback122);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.photoAlbumIv, mCallback123);
            this.scanToolbar.setTitle("\u626b\u4e00\u626b");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvNoCodeExchange, mCallback124);
        }
        // batch finished
        executeBindingsOn(scanToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // For example, tapping flashlightIv fires mCallback122 with id 1, so toggleTorchState
        // runs. While the proxy is null, any click does nothing, and the local copy keeps the
        // check and the call on the same object.
        switch(sourceId) {
            case 1: {
                // Data binding executor
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toggleTorchState();
                }
                break;
            }
            case 2: {
                // Data binding executor
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.selectPhoto();
                }
                break;
            }
            case 3: {
                // Data binding executor
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.noCodeExchange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
