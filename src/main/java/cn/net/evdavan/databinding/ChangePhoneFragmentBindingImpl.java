/*
 * Binds the change-phone screen to a click proxy. It collects the layout's views, including an
 * included toolbar layout that has its own binding, wires two buttons to click callbacks and sets
 * the toolbar title. Setters and change notices set bits in mDirtyFlags while synchronized on the
 * binding and then ask for a rebind. executeBindings takes and clears those bits and updates the
 * views, and clicks arrive at _internalCallbackOnClick, which calls the proxy that mClickProxy
 * holds at that moment.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes toolbar_layout, and that binding goes to index 3 of the 11-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id'd view with no expression to a fixed array index, for example new_phone to 8.
     * Indexes 0 to 3 are taken by the root, the verify-code view, the change chip and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.set_new_phone_txt, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_new_phone_bg, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.new_phone, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_verification_code_bg, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.verify_code, 10);
    }

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers slot 0, the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (cn.net.evdavan.ui.component.login.SendSmsView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        this.change.setTag(null);
        setContainedBinding(this.changePhoneToolBar);
        this.getVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // The first pass sees bit 0x4, so both listeners and the title get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4, the only bit
                // executeBindings tests. The toolbar binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        changePhoneToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here because executeBindings runs it through
        // executeBindingsOn.
        if (changePhoneToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the clickProxy variable
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings never tests, so the rebind changes no view. The new
     * proxy still takes effect because clicks read mClickProxy when they happen. A null proxy
     * makes both clicks do nothing.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changePhoneToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ChangePhoneToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other id returns false.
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
            // Flags are taken and cleared under the lock, so a setter that runs during the updates
            // below leaves bits for the next pass. Example: after construction dirtyFlags is 0x4
            // and the branch runs, but after setClickProxy alone it is 0x2 and the branch is
            // skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.change, mCallback26);
            this.changePhoneToolBar.setTitle("更换手机号");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.getVerifyCode, mCallback25);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(changePhoneToolBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so a proxy set after binding is used, and a null proxy means
                // the click is ignored.
                cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.sendSms();
                }
                break;
            }
            case 2: {
                cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.changePhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneToolBar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
