/*
 * Binds the receiving-account layout: it wires the submit chip's click to the fragment's click
 * proxy and pushes the title into the included toolbar binding. Setters record a dirty bit and
 * request a rebind; executeBindings then takes the bits under the lock, touches only the views
 * whose bits are set, and then runs the toolbar's pending bindings. The click listener is attached
 * only on a full invalidation, while the proxy is read at click time, so swapping the proxy needs
 * no rebind.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class BindReceivingAccountFragmentBindingImpl extends BindReceivingAccountFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table of 17 bindings: index 0 is the root, 1 the submit chip found by its binding
        // tag, 2 the included toolbar layout, and 3 to 16 views looked up by id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 3);
        sViewsWithIds.put(R.id.end_margin, 4);
        sViewsWithIds.put(R.id.cv_real_name_bg, 5);
        sViewsWithIds.put(R.id.tv_real_name_txt, 6);
        sViewsWithIds.put(R.id.tv_real_name_value, 7);
        sViewsWithIds.put(R.id.cv_id_number_bg, 8);
        sViewsWithIds.put(R.id.tv_cer_number_txt, 9);
        sViewsWithIds.put(R.id.tv_cer_number_value, 10);
        sViewsWithIds.put(R.id.cv_receiving_account_bg, 11);
        sViewsWithIds.put(R.id.tv_receiving_account_txt, 12);
        sViewsWithIds.put(R.id.et_receiving_account_value, 13);
        sViewsWithIds.put(R.id.tv_card_user_info, 14);
        sViewsWithIds.put(R.id.tv_bank_info, 15);
        sViewsWithIds.put(R.id.tv_confirm_info, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback82;

    public BindReceivingAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BindReceivingAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the toolbar binding and handled by
        // onFieldChange; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback82 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets
        // the title and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; it is assigned rather than OR-ed, so earlier bits
                // are dropped, but the 0x8 checks in executeBindings cover every branch.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included toolbar still has unexecuted
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 9 are the BR ids for clickProxy and title, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false so the caller knows this layout has no
        // such variable.
        if (3 == variableId) {
            setClickProxy((BindReceivingAccountFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable BindReceivingAccountFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is not read by executeBindings: the click callback reads mClickProxy when
            // tapped, so a new proxy takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle sets 0x4, and on the next pass 0x4 & 0xc is non-zero, so the
            // toolbar title is updated while the 0x8-only listener branch is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) marks bit 0x1; other property ids
        // return false and leave the flags alone.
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
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.submit, mCallback82);
        }
        // Runs the toolbar's pending bindings after its title was handed over above, within this
        // same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        BindReceivingAccountFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // The proxy is read once into a local, so the null check and the call see the same object;
        // with no proxy the tap is ignored. sourceId is not checked because this binding has only
        // one callback.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.bindReceivingAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
