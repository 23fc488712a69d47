/*
 * Binds a ShopOutlet's fields to the shop detail views and routes clicks on the navigation and
 * phone icons to a ShopDetailFragment.EventProxy. It also nests a toolbar binding whose title it
 * sets. Setters and the toolbar's change callback OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views tied to the bits that were set. Clicks pass through two OnClickListener callbacks that
 * carry a source ID into _internalCallbackOnClick, which reads the current proxy at click time, so
 * the proxy may be set before or after the listeners are attached.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class ShopDetailFragmentBindingImpl extends ShopDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the array size passed to mapBindings. The root at index 0 includes
        // toolbar_layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        // Slots 8 to 19 are views looked up only by ID. Slots 1 to 6 hold the views that get text
        // or listeners, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_detail_banner, 8);
        sViewsWithIds.put(R.id.base_info, 9);
        sViewsWithIds.put(R.id.shop_detail_info_end_guide, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.phone_txt, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.time_txt, 14);
        sViewsWithIds.put(R.id.available_battery, 15);
        sViewsWithIds.put(R.id.battery_title, 16);
        sViewsWithIds.put(R.id.batteryList, 17);
        sViewsWithIds.put(R.id.noBattery, 18);
        sViewsWithIds.put(R.id.noBattery_start_margin, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;

    public ShopDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included toolbar binding, which reports through
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigation.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange and it can
        // be rebound from this binding.
        setContainedBinding(this.orderToolbar);
        this.phone.setTag(null);
        this.phoneIcon.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Source IDs 2 and 1 are how _internalCallbackOnClick tells the phone icon apart from the
        // navigation icon.
        mCallback39 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback38 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it drives both blocks in executeBindings. Since 0x8 &
                // 0xa is 0x8, which is non-zero, the text is bound along with the listeners and
                // the toolbar title.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setShopOutlet((cn.net.evdavan.library.repository.entity.dto.ShopOutlet) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopOutlet(@Nullable cn.net.evdavan.library.repository.entity.dto.ShopOutlet ShopOutlet) {
        this.mShopOutlet = ShopOutlet;
        synchronized(this) {
            // Bit 0x2 marks the outlet text for refresh; notifyPropertyChanged lets observers of
            // this binding see the change to property 8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. The click callbacks read mEventProxy at
            // click time, so a new proxy needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar's observable data follow the same
        // lifecycle.
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field IDs return false and request nothing. Neither
        // block below tests 0x1, because the toolbar's own updates are applied by
        // executeBindingsOn at the end of each pass.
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
        // Copying and clearing under the lock means a setter called while binding runs sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopOutletWorkEndTimeShopOutletWorkStartTimeTimeAndroidStringShopDetailTimeShopOutletWorkStartTimeShopOutletWorkEndTime = null;
        java.lang.String shopOutletWorkEndTime = null;
        java.lang.String shopOutletWorkStartTime = null;
        java.lang.String shopOutletLeadingPhone = null;
        java.lang.String shopOutletAddress = null;
        java.lang.String shopOutletName = null;
        cn.net.evdavan.library.repository.entity.dto.ShopOutlet shopOutlet = mShopOutlet;
        cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;

        // Mask 0xa joins the shopOutlet bit 0x2 and the full-invalidate bit 0x8. After
        // setShopOutlet alone the flags are 0x2, and 0x2 & 0xa = 0x2, so this block runs. With a
        // null outlet the five strings stay null, and the time text is formatted with two null
        // arguments.
        if ((dirtyFlags & 0xaL) != 0) {
                if (shopOutlet != null) {
                    // read shopOutlet.workEndTime
                    shopOutletWorkEndTime = shopOutlet.getWorkEndTime();
                    // read shopOutlet.workStartTime
                    shopOutletWorkStartTime = shopOutlet.getWorkStartTime();
                    // read shopOutlet.leadingPhone
                    shopOutletLeadingPhone = shopOutlet.getLeadingPhone();
                    // read shopOutlet.address
                    shopOutletAddress = shopOutlet.getAddress();
                    // read shopOutlet.name
                    shopOutletName = shopOutlet.getName();
                }

                // read @string/shop_detail_time(shopOutlet.workStartTime,shopOutlet.workEndTime)
                shopOutletWorkEndTimeShopOutletWorkStartTimeTimeAndroidStringShopDetailTimeShopOutletWorkStartTimeShopOutletWorkEndTime = time.getResources().getString(R.string.shop_detail_time, shopOutletWorkStartTime, shopOutletWorkEndTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, shopOutletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, shopOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, shopOutletLeadingPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, shopOutletWorkEndTimeShopOutletWorkStartTimeTimeAndroidStringShopDetailTimeShopOutletWorkStartTimeShopOutletWorkEndTime);
        }
        // Listeners and the toolbar title never change, so they are applied only on a full
        // invalidation (bit 0x8), not on each outlet change.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.navigation, mCallback38);
            this.orderToolbar.setTitle("网点详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.phoneIcon, mCallback39);
        }
        // Runs the toolbar's own pending bindings at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(orderToolbar);
    }

    // sourceId 1: navigation icon, sourceId 2: phone icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so both branches use the same proxy. A null proxy makes a click do nothing,
        // and any other source ID is ignored.
        cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;
        boolean eventProxyJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.callShop();
                }
                break;
            }
            case 1: {
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.navigation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderToolbar
        flag 1 (0x2L): shopOutlet
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
