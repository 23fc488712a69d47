/*
 * Concrete binding for receiving_account_fragment. The constructor maps a fourteen-slot tree,
 * links the toolbar include and creates six click listeners with source ids 1 to 6. On a full
 * refresh, marked by bit 0x4 in mDirtyFlags, executeBindings attaches those listeners to the six
 * tappable views and sets the toolbar title. Bits 0x1 and 0x2 record toolbar changes and
 * setClickProxy calls but drive no view updates. Each tap reaches _internalCallbackOnClick, which
 * reads the current ClickProxy and picks its method by source id.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReceivingAccountFragmentBindingImpl extends ReceivingAccountFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout and 1 the toolbar include. Slots 2 to 7 are the
        // tappable views found by tag (clBankCard, tvBankBind, tvBankExchange, clAlipayCard,
        // tvAlipayBind, tvAlipayExchange), and slots 8 to 13 are the id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_bank_checked, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_bank_card_encryption, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_bank_default_bind, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_alipay_checked, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_alipay_card_encryption, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_alipay_default_bind, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ReceivingAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReceivingAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field-name order rather than slot order; for example, clAlipayCard is
        // slot 5 and clBankCard is slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located the six tappable views during mapping.
        this.clAlipayCard.setTag(null);
        this.clBankCard.setTag(null);
        this.tvAlipayBind.setTag(null);
        this.tvAlipayExchange.setTag(null);
        this.tvBankBind.setTag(null);
        this.tvBankExchange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback65 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback66 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback67 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback68 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback69 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback70 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts, and it must agree with the id sent by
        // notifyPropertyChanged in setClickProxy. Any other id returns false.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for property id 3. Listeners are not reinstalled,
        // because they read mClickProxy on each tap.
        notifyPropertyChanged(3);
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
        // Only a whole-binding change of the toolbar (BR._all) sets 0x1 and requests a rebind. Any
        // other field id is ignored.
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
        // Listeners and title are applied on the first pass and after invalidateAll only, so a new
        // ClickProxy needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.clAlipayCard, mCallback68);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.clBankCard, mCallback65);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayBind, mCallback69);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayExchange, mCallback70);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankBind, mCallback66);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankExchange, mCallback67);
            // Fixed title, written before executeBindingsOn so the toolbar applies it in this
            // pass.
            this.toolbar.setTitle("收款账户");
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy clickProxy = mClickProxy;
        if ((clickProxy) == (null)) {
            return;
        }
        // Example: a tap on tvBankExchange arrives with sourceId 3 and calls exchangeBindBank. An
        // id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                clickProxy.bankAccount();
                break;
            }
            case 2: {
                clickProxy.bindOrUnbindBank();
                break;
            }
            case 3: {
                clickProxy.exchangeBindBank();
                break;
            }
            case 4: {
                clickProxy.alipayAccount();
                break;
            }
            case 5: {
                clickProxy.bindOrUnbindAlipay();
                break;
            }
            case 6: {
                clickProxy.exchangeBindAlipay();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
