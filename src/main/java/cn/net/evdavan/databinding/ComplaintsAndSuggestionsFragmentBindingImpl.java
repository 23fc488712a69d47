/*
 * Binds the complaints-and-suggestions screen to a click proxy. It collects eleven binding slots,
 * one of them an included toolbar layout, sets the toolbar title and attaches a submit listener.
 * Setters and change notices set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes the bits, applies the one-time setup when bit 0x4 is present and then runs
 * the toolbar's own pending bindings, and a click on submit calls the current proxy's submit
 * method.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComplaintsAndSuggestionsFragmentBindingImpl extends ComplaintsAndSuggestionsFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * The root includes toolbar_layout, whose binding lands at index 2 of the 11-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed indexes 3 to 10 for the remaining id'd views. Index 0 is the root and index 1 is the
     * submit chip.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback113;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.txt_question_type, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_group, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_complaint, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_suggest, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_complaints_and_suggestions, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.edit_complaints_and_suggestions, 10);
    }

    public ComplaintsAndSuggestionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComplaintsAndSuggestionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the toolbar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.complaintsAndSuggestionsToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first pass sets the title and the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 and invalidates the toolbar too, so both redo
                // their setup.
                mDirtyFlags = 0x4L;
        }
        complaintsAndSuggestionsToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts because executeBindings drives it.
        if (complaintsAndSuggestionsToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the clickProxy variable
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so the rebind touches no view. The new proxy is
     * used because the click handler reads mClickProxy at click time.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy ClickProxy) {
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
        complaintsAndSuggestionsToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintsAndSuggestionsToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintsAndSuggestionsToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ComplaintsAndSuggestionsToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids report no change.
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
            // Clearing under the lock keeps bits set during the updates for the next pass.
            // Example: after construction dirtyFlags is 0x4, so the setup runs, but after
            // setClickProxy alone it is 0x2 and only the toolbar pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy clickProxy = mClickProxy;

        if ((dirtyFlags & 0x4L) != 0) {
            this.complaintsAndSuggestionsToolBar.setTitle("投诉与建议");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.submit, mCallback113);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(complaintsAndSuggestionsToolBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored since submit is the only listener. A null proxy makes the click do
        // nothing.
        cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintsAndSuggestionsToolBar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
