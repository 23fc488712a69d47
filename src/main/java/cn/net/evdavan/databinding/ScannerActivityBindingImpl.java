/*
 * Fills the fields of ScannerActivityBinding from an inflated tree, links two icons to a click
 * dispatcher, and drives the included toolbar binding. The constructor maps six slots, clears
 * binding tags, registers the toolbar as a child, builds two listeners and calls invalidateAll.
 * When a rebind runs, executeBindings takes the dirty bits under the lock. It sets the listeners
 * and the toolbar title only on a full refresh, and always runs the toolbar's bindings afterwards.
 * Each click passes its source id to _internalCallbackOnClick, which calls the current
 * mClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class ScannerActivityBindingImpl extends ScannerActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is at 0, the two icons at 1 and 2, and the included toolbar_layout
        // at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // preview_view and viewfinder_view have no bound expressions, so they are found by id and
        // placed in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.viewfinder_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 carries source id 1 and mCallback4 carries id 2; these ids select the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;

    public ScannerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built first because the private constructor passes its slots straight to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScannerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the toolbar comes from slot 3, the preview
        // from slot 4 and the line view from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (cn.net.evdavan.ui.widget.ScannerLineView) bindings[5]
            );
        // Drops the tag that mapBindings used to locate this bound view.
        this.flashlightIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoAlbumIv.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests route through this
        // binding.
        setContainedBinding(this.scanToolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and the only one executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The toolbar has its own dirty flags, so it is invalidated as well.
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the toolbar child has dirty bits.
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
        // Id 3 sets the click proxy and id 4 the context; unknown ids return false.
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
            // Bit 0x2 only keeps bindings pending; the listeners read mClickProxy per click, so
            // nothing else must be re-set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        // Stored without marking anything dirty or requesting a rebind.
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the toolbar so that both observe the same owner.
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
        // Only field id 0 counts as a change and sets bit 0x1; returning true makes the base class
        // request a rebind.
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
            // Copying and zeroing inside one lock means bits set during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;

        // Skipped unless this is a full refresh; the toolbar's bindings still run after it.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.flashlightIv, mCallback3);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.photoAlbumIv, mCallback4);
            this.scanToolbar.setTitle("\u626b\u4e00\u626b");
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



        // Source id 1, from the flashlight icon, toggles the torch, and id 2, from the album icon,
        // selects a photo. Other ids and a null proxy do nothing.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
