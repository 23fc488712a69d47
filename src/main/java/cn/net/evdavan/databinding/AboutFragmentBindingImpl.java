/*
 * Concrete binding for about_fragment. mapBindings walks the root view and fills a six-slot array
 * using the static tables, and the private constructor hands those slots to the base-class fields.
 * One dirty-flag word tracks pending work: bit 0x2 asks for the constant toolbar title, and bit
 * 0x1 records a whole-object change on the included toolbar. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the toolbar binding.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.BR;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds include toolbar_layout in slot 1; the size
        // 6 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 2 to 5; for example, company_name goes to slot 5, which
        // the constructor casts to companyName.
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.version, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.company_name, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included toolbar, so its change notices reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.aboutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending 0x1 bit is cleared here;
                // the toolbar itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        aboutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, returning true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aboutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding AboutToolbar, int fieldId) {
        // Only a whole-object change on the toolbar sets bit 0x1; a single-property change returns
        // false.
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
            // The flags are copied and then cleared under the lock, so flags raised while the
            // bindings run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Bit 0x2 is set only by invalidateAll, so the empty title is written on the first
                // pass and after each full invalidation.
                this.aboutToolbar.setTitle("");
        }
        // Runs the toolbar binding's pending work whichever bits were set.
        executeBindingsOn(aboutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
