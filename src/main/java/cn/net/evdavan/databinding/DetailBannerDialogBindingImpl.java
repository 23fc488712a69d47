/*
 * Implements the detail banner dialog binding. It maps a root LinearLayout, an included toolbar
 * layout and an ImageViewer into three slots. The included toolbar is tracked as observable local
 * field 0 and treated as a child binding. Invalidation, pending checks and the lifecycle owner
 * reach the child as well as this binding, and each binding pass clears this binding's flags and
 * then runs the child's bindings. mDirtyFlags is the shared state: bit 0 marks a toolbar change
 * and bit 1 a full rebind.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.BR;
import cn.net.evdavan.R;

public class DetailBannerDialogBindingImpl extends DetailBannerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root in slot 0 includes one toolbar_layout whose binding goes in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The ImageViewer is found by id and placed in slot 2, after the include.
        sViewsWithIds.put(R.id.detail_dialog_banner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailBannerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailBannerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 makes the included toolbar binding observable as field 0, which
        // onFieldChange then routes.
        super(bindingComponent, root, 1
            , (ToolbarLayoutBinding) bindings[1]
            , (indi.liyi.viewer.ImageViewer) bindings[2]
            );
        // Registers the toolbar as a contained binding of this one, so its changes can reach
        // onFieldChange here.
        setContainedBinding(this.detailBannerToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; bit 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind together.
        detailBannerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar has unexecuted changes, even if this binding's
        // flags are 0.
        if (detailBannerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings observe under one owner.
        detailBannerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included toolbar, the only observed field; any other id returns
                // false.
                return onChangeDetailBannerToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailBannerToolbar(ToolbarLayoutBinding DetailBannerToolbar, int fieldId) {
        // Only a BR._all notice from the toolbar marks bit 0 and returns true; other field ids are
        // ignored. For example, flags 0x2 become 0x3 after such a notice.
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
        synchronized(this) {
            // Clears every bit first, including a pending 0x3, before running the toolbar's
            // bindings.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so both are up to date when this
        // method returns.
        executeBindingsOn(detailBannerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBannerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
