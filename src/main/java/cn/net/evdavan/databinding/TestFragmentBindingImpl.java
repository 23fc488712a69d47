/*
 * Connects the test fragment's layout to a TestFragment.ClickProxy. The constructor finds eight
 * views, gives the four id-mapped ones to the superclass, keeps the root and three buttons, and
 * creates three click listeners that call _internalCallbackOnClick with a source number.
 * invalidateAll sets dirty flag 0x2, and executeBindings attaches the listeners only when that
 * flag is set. setClickProxy stores the proxy and sets flag 0x1. The proxy is read when a click
 * happens, so replacing it changes what clicks do without attaching the listeners again.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TestFragmentBindingImpl extends TestFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id fills a fixed slot of the bindings array: these ids fill slots 4 to 7. Slots 0
        // to 3 hold the root and the three buttons, which have no entry here.
        sViewsWithIds.put(cn.net.evdavan.R.id.submit, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.test, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.recycler, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public TestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Each listener's number is the sourceId that _internalCallbackOnClick switches on: 1
        // calls camera, 2 calls aliScore and 3 calls loading.
        mCallback72 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback87 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // This call comes last so that every field executeBindings reads, including the three
        // listeners, is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1. Only 0x2 matters to executeBindings, so
                // the listeners are attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id setClickProxy reports through notifyPropertyChanged. Any other id returns
        // false and stores nothing. A non-ClickProxy value makes the cast throw
        // ClassCastException, while null is accepted.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.test.TestFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.test.TestFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only makes hasPendingBindings true
            // until the next rebind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback71);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback72);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView3, mCallback87);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.test.TestFragment.ClickProxy clickProxy = mClickProxy;
        // A click with no proxy set is ignored. The proxy is read once into a local, so a
        // concurrent setClickProxy(null) cannot clear it between this check and the call.
        if ((clickProxy) == (null)) {
            return;
        }
        // A sourceId outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                clickProxy.camera();
                break;
            }
            case 2: {
                clickProxy.aliScore();
                break;
            }
            case 3: {
                clickProxy.loading();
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
