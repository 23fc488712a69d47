/*
 * Connects the login layout's view tree to typed fields and keeps the included toolbar binding in
 * step with this one. The static tables give each view a slot in an 18-entry array. Slot 0 is the
 * root ConstraintLayout, slot 1 is the included toolbar layout, and slots 2 to 17 are views looked
 * up by id. The constructor casts each slot into a superclass field. Rebinding is driven by
 * mDirtyFlags, which invalidateAll, onFieldChange and executeBindings change under the object
 * lock. Invalidation, pending checks, lifecycle changes and binding passes are each forwarded to
 * the toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds one include of toolbar_layout, and its binding goes into slot
        // 1. The size 18 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // The slot numbers here are the same ones the private constructor casts by index, so a
        // change to one side needs the same change to the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.phone_login_content, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.sms_button, 6);
        sViewsWithIds.put(R.id.line_phone, 7);
        sViewsWithIds.put(R.id.sms, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.phone_login_button, 10);
        sViewsWithIds.put(R.id.agreement_content, 11);
        sViewsWithIds.put(R.id.agreement, 12);
        sViewsWithIds.put(R.id.holder_phone, 13);
        sViewsWithIds.put(R.id.holder_line, 14);
        sViewsWithIds.put(R.id.switch_login, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.loading_image, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first and then handed to the private constructor, because a Java
        // constructor must call this(...) before any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and field 0 is the toolbar, matching the
        // id handled in onFieldChange. The casts follow the order of the superclass constructor's
        // parameters, not slot order: slot 12 comes first and slot 1 comes last.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (cn.net.evdavan.ui.component.login.SendSmsView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once its slot has been filled.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows that to
        // 0x2 so the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it drops a pending toolbar bit 0x1. That is harmless,
        // because the full pass also rebinds the toolbar.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // This check runs outside the lock, so this object's monitor is not held while the toolbar
        // is queried.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed. Any other id returns false and
                // schedules nothing.
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only property id 0 of the toolbar sets bit 0x1. Any other property id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work, rebinding the
            // toolbar, is the same whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
