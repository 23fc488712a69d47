/*
 * Concrete binding for photo_activity. The constructor maps the inflated tree into a four-slot
 * array, links the included toolbar binding, creates one click listener and marks everything
 * dirty. mDirtyFlags is guarded by synchronized(this) and records what changed: setClickProxy and
 * toolbar change notices set bits, and executeBindings takes and clears them in one step. On the
 * first pass, or after invalidateAll, the takePhoto click handler is installed. Taps then go
 * through _internalCallbackOnClick to whatever ClickProxy is current.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoActivityBindingImpl extends PhotoActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for mapBindings: 0 is the root FrameLayout, 1 is the included
        // photo_toolbar_layout, 2 is takePhoto, found by its binding tag, and 3 is the preview,
        // found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"photo_toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.photo_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.preview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public PhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: index 0 is the included photoToolbar, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping used to find the root, so the view's tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        setContainedBinding(this.photoToolbar);
        this.takePhoto.setTag(null);
        // Stores this binding on the root so that bind() on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback88 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones start value. 0x4
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        photoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The listener already installed reads mClickProxy on each tap, so the new proxy takes
        // effect without reinstalling it. The 0x2 bit drives no view update here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoToolbar((cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoToolbar(cn.net.evdavan.databinding.PhotoToolbarLayoutBinding PhotoToolbar, int fieldId) {
        // Only a whole-binding change of the toolbar (BR._all) is recorded, as bit 0x1, and
        // returning true asks for a rebind. Any other field id is ignored.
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
        // Runs on the first pass and after invalidateAll only. Later changes to clickProxy or to
        // the toolbar leave the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.takePhoto, mCallback88);
        }
        // The included toolbar's own pending bindings run after this layout's, in the same pass.
        executeBindingsOn(photoToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy clickProxy = mClickProxy;
        if ((clickProxy) != (null)) {
            clickProxy.takePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
