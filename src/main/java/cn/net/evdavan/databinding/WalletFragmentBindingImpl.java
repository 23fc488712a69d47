/*
 * Concrete binding for wallet_fragment. The public constructor collects the view tree into a
 * 34-slot array, passes the views to the superclass and creates nine click listeners that each
 * carry a source id. The constructor then calls invalidateAll, so the first executeBindings
 * attaches those listeners through ViewBindingClickAdapter. Clicks come back through
 * _internalCallbackOnClick, which switches on the source id and calls the matching method on the
 * event proxy held at that moment. The setters and executeBindings share mDirtyFlags under a lock
 * on this: bit 0x4 means rebind all views, and bit 0x2 marks a changed event proxy.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class WalletFragmentBindingImpl extends WalletFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found only by id, slots 10 to 33.
        // Slots 0 to 9 hold the root and the nine clickable views, which the constructor later
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 10);
        sViewsWithIds.put(R.id.status_bar_holder, 11);
        sViewsWithIds.put(R.id.common_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.rl_close, 14);
        sViewsWithIds.put(R.id.iv_forum_close, 15);
        sViewsWithIds.put(R.id.mc_my_balance, 16);
        sViewsWithIds.put(R.id.balance_text, 17);
        sViewsWithIds.put(R.id.balance_value, 18);
        sViewsWithIds.put(R.id.tv_collection_account_text, 19);
        sViewsWithIds.put(R.id.iv_icon_arrow_right_grey, 20);
        sViewsWithIds.put(R.id.iv_icon_bank_default, 21);
        sViewsWithIds.put(R.id.iv_icon_bank, 22);
        sViewsWithIds.put(R.id.tv_bank_txt, 23);
        sViewsWithIds.put(R.id.tv_bank_value, 24);
        sViewsWithIds.put(R.id.iv_icon_alipay_default, 25);
        sViewsWithIds.put(R.id.iv_icon_alipay, 26);
        sViewsWithIds.put(R.id.tv_alipay_txt, 27);
        sViewsWithIds.put(R.id.tv_alipay_value, 28);
        sViewsWithIds.put(R.id.cl_transaction_details, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.wallet_empty_layout, 32);
        sViewsWithIds.put(R.id.empty_title, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * 34 is the array size, one slot for each index 0 through 33 used in sViewsWithIds and in the
     * private constructor.
     */
    public WalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields because nothing in this layout is an observable field, which is
     * also why onFieldChange always returns false.
     */
    private WalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Tags on the bound views are cleared so later view tag lookups do not see them, and
        // setRootTag stores this binding on the root so a later bind call on that root can find
        // it.
        this.clCollectionAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAlipay.setTag(null);
        this.rlBankCard.setTag(null);
        this.tvAlipayBind.setTag(null);
        this.tvAllInfo.setTag(null);
        this.tvBankBind.setTag(null);
        this.tvBillingRecordsText.setTag(null);
        this.tvWithDrawText.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback77 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback74 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback80 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback78 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback76 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback75 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback73 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback81 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        // Runs only after every listener field is assigned, because the bind pass it schedules
        // hands those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any other pending bit, such as 0x2, is replaced by
                // the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one setEventProxy passes to notifyPropertyChanged; any id other than 11 or 5
        // returns false, so callers can tell that this layout has no such variable.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.WalletViewModel) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.WalletViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * A new proxy takes effect on the next click even before any rebind, because the callbacks
     * read mEventProxy when they run; bit 0x2 alone does not make executeBindings touch any view.
     */
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change can dirty the binding
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
        // Listeners are attached only when the full-rebind bit is set, which happens on the first
        // bind and after each invalidateAll; a pass caused by 0x2 alone leaves the views
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.clCollectionAccount, mCallback74);
            ViewBindingClickAdapter.setOnClick(this.rlAlipay, mCallback77);
            ViewBindingClickAdapter.setOnClick(this.rlBankCard, mCallback75);
            ViewBindingClickAdapter.setOnClick(this.tvAlipayBind, mCallback78);
            ViewBindingClickAdapter.setOnClick(this.tvAllInfo, mCallback81);
            ViewBindingClickAdapter.setOnClick(this.tvBankBind, mCallback76);
            ViewBindingClickAdapter.setOnClick(this.tvBillingRecordsText, mCallback79);
            ViewBindingClickAdapter.setOnClick(this.tvWithDrawText, mCallback80);
            ViewBindingClickAdapter.setOnClick(this.tvWithdraw, mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;

        // The proxy is read once into a local, so a concurrent setEventProxy(null) cannot make it
        // null between the check and the call; a null proxy or an unknown id does nothing.
        switch(sourceId) {
            // tvWithdraw, through mCallback73.
            case 1: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.withDrawList();
                }
                break;
            }
            // clCollectionAccount, through mCallback74.
            case 2: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoReceivingAccount();
                }
                break;
            }
            // rlBankCard, through mCallback75; case 5, the Alipay row, calls the same proxy
            // method.
            case 3: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.emptyClick();
                }
                break;
            }
            // tvBankBind, through mCallback76.
            case 4: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoBindBank();
                }
                break;
            }
            // rlAlipay, through mCallback77.
            case 5: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.emptyClick();
                }
                break;
            }
            // tvAlipayBind, through mCallback78.
            case 6: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoBindAlipay();
                }
                break;
            }
            // tvBillingRecordsText, through mCallback79.
            case 7: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.billingRecords();
                }
                break;
            }
            // tvWithDrawText, through mCallback80; it calls withDraw, while tvWithdraw in case 1
            // calls withDrawList.
            case 8: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.withDraw();
                }
                break;
            }
            // tvAllInfo, through mCallback81.
            case 9: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.viewAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
