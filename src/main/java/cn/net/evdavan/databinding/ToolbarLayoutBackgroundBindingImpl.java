/*
 * Implements the background and title setters of ToolbarLayoutBackgroundBinding with a three-bit
 * dirty mask: 0x1 for background, 0x2 for title and 0x4 for a full invalidation. Each setter
 * stores its value, sets its bit, notifies the property change and requests a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose own bit, or the
 * 0x4 bit, is set. The root LinearLayout gets the background as a color drawable, and toolbarTitle
 * gets the title text.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarLayoutBackgroundBindingImpl extends ToolbarLayoutBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 5. Slot 0 is the root, and slot 1 is toolbarTitle, which has
        // no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.status_bar_holder, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.common_toolbar, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_close, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_forum_close, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarLayoutBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbarTitle sits in slot 1 with the root rather than in the id map, and gets the same
        // tag clearing.
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so a full invalidation rewrites
                // both background and title.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            // The Object is unboxed as an Integer: null throws NullPointerException, and any other
            // type throws ClassCastException.
            setBackground((int) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(int Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        // The values are read after the lock is released, so binding uses whatever is stored at
        // this point, even a value set after the mask was taken.
        int background = mBackground;
        java.lang.String title = mTitle;
        // 0x5 is background 0x1 plus invalidate 0x4. After only setTitle the mask is 0x2: 0x2 &
        // 0x5 is 0, so the background is skipped, and 0x2 & 0x6 is 2, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(background));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
