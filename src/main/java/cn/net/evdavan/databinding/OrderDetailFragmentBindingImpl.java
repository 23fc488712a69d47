/*
 * Binds the order detail screen. It keeps references to the inflated views, copies values from an
 * OrderDetailViewModel's LiveData into text, visibility and colour properties, and forwards clicks
 * and pull-to-refresh to an EventProxy. Setters and LiveData change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x40 stands for a full refresh;
 * invalidateAll sets it at the end of the constructor, so the first pass fills every view and
 * installs every listener. The included toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so one object receives every click and refresh,
 * told apart only by the source id each listener carries.
 */
public class OrderDetailFragmentBindingImpl extends OrderDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener, cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    /**
     * Tells mapBindings which layouts are included and which array slots their bindings go into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 41 binding slots, the length of the array mapBindings fills. The view at slot 0
        // includes toolbar_layout, whose binding lands in slot 20 and reaches the base constructor
        // as the toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {20},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views that have an id but no binding expression get slots 21 to 40, so mapBindings can
        // place them in the array. executeBindings never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_info_cl, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_info_cl, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_detail_title, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_name_txt, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_number_txt, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_state_txt, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_lease_term_txt, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_title, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_usage_list, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.call_cl, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.line5, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.line6, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_cl, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_title, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_txt, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_total_money, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line1, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.textview1, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pull-to-refresh container at slot 1. executeBindings drives its spinner from the loading
     * state, and its refresh listener calls back into this object.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Image at slot 5. Its visibility follows isShowBatteryLocationIcon and its click is
     * dispatched as source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The only refresh listener, with source id 1. The other callbacks are click listeners with
     * ids 2 to 9, which _internalCallbackOnClick dispatches on.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root's view tree and returns an array of 41 objects indexed by slot.
     * It uses sIncludes and sViewsWithIds to decide where each view or included binding goes.
     */
    public OrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three observable inputs handled in onFieldChange: the toolbar
        // binding, the loading LiveData and the order detail LiveData. Each cast assumes the
        // layout puts a view of that type at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.library.view.CircularProgress) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find the views that carry expressions.
        this.batteryNumber.setTag(null);
        this.batteryPercentageLayout.setTag(null);
        this.batteryType.setTag(null);
        this.buttonCustom.setTag(null);
        this.buttonDeposit.setTag(null);
        this.buttonReturn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.onlineService.setTag(null);
        this.orderLeaseTerm.setTag(null);
        this.orderNumber.setTag(null);
        this.orderState.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.orderToolbar);
        this.payDeposit.setTag(null);
        this.payDepositTxt.setTag(null);
        this.shopName.setTag(null);
        this.shopPhone.setTag(null);
        this.shopReturnBattery.setTag(null);
        this.tvProtocols.setTag(null);
        this.tvTotalMoney.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // Each listener keeps this object and a source id and calls back with that id when it
        // fires. The ids are: 1 refresh, 2 battery location icon, 3 onlineService, 4 shopPhone, 5
        // tvProtocols, 6 buttonReturn, 7 buttonDeposit, 8 buttonCustom, 9 shopReturnBattery.
        mCallback28 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        mCallback32 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback31 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback35 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback36 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback33 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback29 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback34 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty and schedules the first bind. This replaces the all-ones starting
        // value of mDirtyFlags with 0x40 before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings
                // (0x5e, 0x4a, 0x5c, 0x4c and 0x40), so this one bit makes every branch run, and
                // other pending bits would add nothing.
                mDirtyFlags = 64L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately for a full
        // refresh to reach it.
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
        // Pending work in the included toolbar also counts, because executeBindings ends by
        // running it.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 11, 4 and 5 select vm, context and eventProxy. Any other id changes nothing and
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.OrderDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which falls inside masks 0x4a, 0x5c and 0x4c. A new view model therefore
     * re-registers both LiveData observers and reloads the loading state, the order detail texts
     * and the progress colours.
     */
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in masks 0x5e and 0x5c. A new context therefore recomputes the
     * progress colours, which need resources, but not the texts.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask of executeBindings, so the rebind requested here changes no view. The
     * click and refresh handlers read mEventProxy when they fire, and that is how a new proxy
     * takes effect.
     */
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar binding so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 1 and 2 are the slots passed to updateLiveDataRegistration in executeBindings, and
     * id 0 is the toolbar. Each handler sets its dirty bit and returns true; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
            case 2 :
                return onChangeVmOrderDetail((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts and sets bit 0x1; other field ids return false. Bit 0x1 is in no mask
     * of executeBindings, so a following pass does no work here beyond
     * executeBindingsOn(orderToolbar).
     */
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x4a, so a new loading state updates just the refresh spinner.
     */
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x5c and 0x4c. A new order detail refreshes every text, visibility and
     * the progress colour, but not the spinner.
     */
    private boolean onChangeVmOrderDetail(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> VmOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages. It reads the dirty bits, reads view model values for the dirty groups, and
     * turns each boolean into a branch bit. It then fetches colours only for the branch taken and
     * writes to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0. Example with vm null: texts are null and
        // the order state is an empty string. The icon, buttonDeposit and shopReturnBattery are
        // hidden and buttonCustom is shown. The progress colour is theme_blue_dark if a context is
        // set, else 0.
        java.lang.String vmOrderDetailOrderLeaseTermStr = null;
        cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetailValue = null;
        int vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE = 0;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateValue = null;
        boolean vmOrderDetailOrderStateTextJavaLangObjectNull = false;
        int vmOrderDetailLowPowerColor = 0;
        int vmOrderDetailIsShowDepositViewVISIBLEViewGONE = 0;
        java.lang.String vmOrderDetailBatteryStateMsg = null;
        java.lang.String vmOrderDetailOrderStateText = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetail = null;
        // The fields are read into locals once, so a whole pass uses one vm, context and proxy
        // even if a setter runs during it.
        cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
        java.lang.String vmOrderDetailRmbTotalStr = null;
        boolean vmOrderDetailAbnormalState = false;
        boolean vmOrderDetailLowPower = false;
        boolean vmOrderDetailWaitShopReview = false;
        java.lang.String vmOrderDetailDepositTypeDescStr = null;
        android.content.Context context = mContext;
        boolean vmOrderDetailWaitReview = false;
        boolean vmOrderDetailShowBatteryLocationIcon = false;
        boolean vmOrderDetailShowDeposit = false;
        java.lang.String vmOrderDetailShopName = null;
        cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
        int contextGetResourcesGetColorRIdColorTextCommonGrey = 0;
        int vmOrderDetailWaitShopReviewViewVISIBLEViewGONE = 0;
        java.lang.String vmOrderDetailRentNo = null;
        java.lang.String vmOrderDetailDepositRmbStr = null;
        java.lang.String vmOrderDetailBatteryTypeText = null;
        int contextGetResourcesGetColorRIdColorThemeBlueDark = 0;
        int vmOrderDetailAbnormalStateStrokeColor = 0;
        android.content.res.Resources contextGetResources = null;
        java.lang.String vmOrderDetailReturnBatteryTxt = null;
        int contextGetResourcesGetColorRIdColorStrokeRed2 = 0;
        android.text.Spanned htmlFromHtmlVmOrderDetailOrderStateText = null;
        int vmOrderDetailWaitReviewViewGONEViewVISIBLE = 0;
        boolean vmLoadLiveDataPrivateValueLoading = false;

        cn.net.evdavan.databinding.ToolbarLayoutBinding toolbarBinding = orderToolbar;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // Mask 0x5e covers bits 1, 2, 3, 4 and 6: loading data, order detail, vm, context and full
        // refresh. A change that sets only 0x1 or 0x20 skips all reading.
        if ((dirtyFlags & 0x5eL) != 0) {

            // Mask 0x4a is loading data, vm or full refresh.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Points the slot 1 observer at the current LiveData, or stops observing when it
                // is null. Later value changes then come back through
                // onChangeVmLoadLiveDataPrivate.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                // If the LiveData or its value is null, the LOADING comparison below is false and
                // the spinner is turned off.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateValue = vmLoadLiveDataPrivate.getValue();
                }


                // read (vm.loadLiveDataPrivate.getValue()) == (LoadingLayoutStateEnum.LOADING)
                vmLoadLiveDataPrivateValueLoading = (vmLoadLiveDataPrivateValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
            }
            // Mask 0x5c is order detail, vm, context or full refresh. Context is included because
            // the colour chosen from this block needs resources.
            if ((dirtyFlags & 0x5cL) != 0) {

                if (vm != null) {
                    // read vm.orderDetail
                    vmOrderDetail = vm.getOrderDetail();
                }
                // The slot 2 observer follows the order detail LiveData in the same way, routing
                // changes to onChangeVmOrderDetail.
                updateLiveDataRegistration(2, vmOrderDetail);


                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue()
                    vmOrderDetailValue = vmOrderDetail.getValue();
                }
                // Mask 0x4c leaves out context because these texts and visibilities come only from
                // the order detail. Example: after setContext, dirtyFlags is 0x10, 0x10 & 0x4c is
                // 0, and only the colour path runs.
                if ((dirtyFlags & 0x4cL) != 0) {
                    // With no order detail value, every one of these stays null or false.
                    if (vmOrderDetailValue != null) {
                        // read vm.orderDetail.getValue().getRentNo()
                        vmOrderDetailRentNo = vmOrderDetailValue.getRentNo();
                        // read vm.orderDetail.getValue().getRmbTotalStr()
                        vmOrderDetailRmbTotalStr = vmOrderDetailValue.getRmbTotalStr();
                        // read vm.orderDetail.getValue().batteryStateMsg()
                        vmOrderDetailBatteryStateMsg = vmOrderDetailValue.batteryStateMsg();
                        // read vm.orderDetail.getValue().getOrderStateText()
                        vmOrderDetailOrderStateText = vmOrderDetailValue.getOrderStateText();
                        // read vm.orderDetail.getValue().isWaitShopReview()
                        vmOrderDetailWaitShopReview = vmOrderDetailValue.isWaitShopReview();
                        // read vm.orderDetail.getValue().getDepositTypeDescStr()
                        vmOrderDetailDepositTypeDescStr = vmOrderDetailValue.getDepositTypeDescStr();
                        // read vm.orderDetail.getValue().getOrderLeaseTermStr()
                        vmOrderDetailOrderLeaseTermStr = vmOrderDetailValue.getOrderLeaseTermStr();
                        // read vm.orderDetail.getValue().isShowBatteryLocationIcon()
                        vmOrderDetailShowBatteryLocationIcon = vmOrderDetailValue.isShowBatteryLocationIcon();
                        // read vm.orderDetail.getValue().isShowDeposit()
                        vmOrderDetailShowDeposit = vmOrderDetailValue.isShowDeposit();
                        // read vm.orderDetail.getValue().getShopName()
                        vmOrderDetailShopName = vmOrderDetailValue.getShopName();
                        // read vm.orderDetail.getValue().getDepositRmbStr()
                        vmOrderDetailDepositRmbStr = vmOrderDetailValue.getDepositRmbStr();
                        // read vm.orderDetail.getValue().batteryTypeText()
                        vmOrderDetailBatteryTypeText = vmOrderDetailValue.batteryTypeText();
                        // read vm.orderDetail.getValue().returnBatteryTxt()
                        vmOrderDetailReturnBatteryTxt = vmOrderDetailValue.returnBatteryTxt();
                        // read vm.orderDetail.getValue().isWaitReview()
                        vmOrderDetailWaitReview = vmOrderDetailValue.isWaitReview();
                    }
                    // Each boolean sets exactly one bit of a pair on the local copy, as in the
                    // flag mapping. These bits last only for this pass because mDirtyFlags was
                    // already cleared.
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailWaitShopReview) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailShowBatteryLocationIcon) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailShowDeposit) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailWaitReview) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.orderDetail.getValue().getOrderStateText() == null
                    vmOrderDetailOrderStateTextJavaLangObjectNull = (vmOrderDetailOrderStateText) == (null);
                    // read vm.orderDetail.getValue().isWaitShopReview() ? View.VISIBLE : View.GONE
                    vmOrderDetailWaitShopReviewViewVISIBLEViewGONE = ((vmOrderDetailWaitShopReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.orderDetail.getValue().isShowBatteryLocationIcon() ? View.VISIBLE : View.GONE
                    vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE = ((vmOrderDetailShowBatteryLocationIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.orderDetail.getValue().isShowDeposit() ? View.VISIBLE : View.GONE
                    vmOrderDetailIsShowDepositViewVISIBLEViewGONE = ((vmOrderDetailShowDeposit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.orderDetail.getValue().isWaitReview() ? View.GONE : View.VISIBLE
                    vmOrderDetailWaitReviewViewGONEViewVISIBLE = ((vmOrderDetailWaitReview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailOrderStateTextJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // isAbnormalState is read outside the 0x4c block because the colour also depends
                // on context, so a context-only pass still needs it.
                if (vmOrderDetailValue != null) {
                    // read vm.orderDetail.getValue().isAbnormalState()
                    vmOrderDetailAbnormalState = vmOrderDetailValue.isAbnormalState();
                }
                // Bit 0x200 (not abnormal) enables the low-power read below; bit 0x400 (abnormal)
                // enables the grey colour fetch.
                if((dirtyFlags & 0x5cL) != 0) {
                    if(vmOrderDetailAbnormalState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Low power matters only when the order is not abnormal, so it is read only under bit
        // 0x200.
        if ((dirtyFlags & 0x200L) != 0) {


                if (vmOrderDetailValue != null) {
                    // read vm.orderDetail.getValue().isLowPower()
                    vmOrderDetailLowPower = vmOrderDetailValue.isLowPower();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(vmOrderDetailLowPower) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Grey is fetched only for an abnormal order. If the context or its resources are null,
        // the colour stays 0.
        if ((dirtyFlags & 0x400L) != 0) {

                if (context != null) {
                    // read context.getResources()
                    contextGetResources = context.getResources();
                }
                if (contextGetResources != null) {
                    // read context.getResources().getColor(R.color.text_common_grey)
                    contextGetResourcesGetColorRIdColorTextCommonGrey = contextGetResources.getColor(cn.net.evdavan.R.color.text_common_grey);
                }
        }

        // A null state text becomes an empty string, so orderState shows empty text. Otherwise the
        // text is parsed as HTML into a Spanned.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read Html.fromHtml((vm.orderDetail.getValue().getOrderStateText() == null) ? "" : vm.orderDetail.getValue().getOrderStateText())
                htmlFromHtmlVmOrderDetailOrderStateText = android.text.Html.fromHtml((vmOrderDetailOrderStateTextJavaLangObjectNull) ? ("") : (vmOrderDetailOrderStateText));
        }
        // Bits 0x1800 are set only after the low-power read, so this runs only for orders that are
        // not abnormal. It fetches just the colour for the branch taken.
        if ((dirtyFlags & 0x1800L) != 0) {


            if (context != null) {
                // read context.getResources()
                contextGetResources = context.getResources();
            }
            if((dirtyFlags & 0x1000L) != 0 && contextGetResources != null) {

                    // read context.getResources().getColor(R.color.stroke_red2)
                    contextGetResourcesGetColorRIdColorStrokeRed2 = contextGetResources.getColor(cn.net.evdavan.R.color.stroke_red2);
            }
            if((dirtyFlags & 0x800L) != 0 && contextGetResources != null) {

                    // read context.getResources().getColor(R.color.theme_blue_dark)
                    contextGetResourcesGetColorRIdColorThemeBlueDark = contextGetResources.getColor(cn.net.evdavan.R.color.theme_blue_dark);
            }
        }
        // Example: low power true gives stroke_red2, and low power false gives theme_blue_dark.
        if ((dirtyFlags & 0x200L) != 0) {

                // read vm.orderDetail.getValue().isLowPower() ? stroke_red2 : theme_blue_dark
                vmOrderDetailLowPowerColor = ((vmOrderDetailLowPower) ? (contextGetResourcesGetColorRIdColorStrokeRed2) : (contextGetResourcesGetColorRIdColorThemeBlueDark));
        }
        // Abnormal state wins with text_common_grey; only otherwise does low power choose between
        // red and dark blue. Bits 0x400 and 0x200 ensure that the colour chosen here was fetched
        // above.
        if ((dirtyFlags & 0x5cL) != 0) {

                // read vm.orderDetail.getValue().isAbnormalState() ? text_common_grey : (vm.orderDetail.getValue().isLowPower() ? stroke_red2 : theme_blue_dark)
                vmOrderDetailAbnormalStateStrokeColor = ((vmOrderDetailAbnormalState) ? (contextGetResourcesGetColorRIdColorTextCommonGrey) : (vmOrderDetailLowPowerColor));
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryNumber, vmOrderDetailBatteryStateMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryType, vmOrderDetailBatteryTypeText);
            // buttonCustom uses the inverse rule: it is hidden while isWaitReview is true and
            // shown otherwise.
            this.buttonCustom.setVisibility(vmOrderDetailWaitReviewViewGONEViewVISIBLE);
            this.buttonDeposit.setVisibility(vmOrderDetailIsShowDepositViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonReturn, vmOrderDetailReturnBatteryTxt);
            // The battery location icon is shown only when isShowBatteryLocationIcon is true.
            this.mboundView5.setVisibility(vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLeaseTerm, vmOrderDetailOrderLeaseTermStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, vmOrderDetailRentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, htmlFromHtmlVmOrderDetailOrderStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDeposit, vmOrderDetailDepositRmbStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDepositTxt, vmOrderDetailDepositTypeDescStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, vmOrderDetailShopName);
            // shopReturnBattery is shown only while isWaitShopReview is true.
            this.shopReturnBattery.setVisibility(vmOrderDetailWaitShopReviewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, vmOrderDetailRmbTotalStr);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            // One colour drives both the progress stroke and its text, so they always match.
            this.batteryPercentageLayout.setProgressStrokeColor(vmOrderDetailAbnormalStateStrokeColor);
            this.batteryPercentageLayout.setTextColor(vmOrderDetailAbnormalStateStrokeColor);
        }
        // Listeners and the toolbar title are set only on a full refresh. The listener objects are
        // final and dispatch through this object, so they never need replacing.
        if ((dirtyFlags & 0x40L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonCustom, mCallback35);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonDeposit, mCallback34);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonReturn, mCallback33);
            this.mboundView1.setOnRefreshListener(mCallback28);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView5, mCallback29);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.onlineService, mCallback30);
            // The title goes into the toolbar binding and takes effect when the toolbar's own
            // bindings run at the end of this pass.
            toolbarBinding.setTitle("订单详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.shopPhone, mCallback31);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.shopReturnBattery, mCallback36);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvProtocols, mCallback32);
        }
        // The spinner is on only while the loading state equals LOADING.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView1.setRefreshing(vmLoadLiveDataPrivateValueLoading);
        }
        // Runs the toolbar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(orderToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
        // vm.orderDetail
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetailGetVmOrderDetail = null;
        // vm.orderDetail.getValue()
        cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetailGetValue = null;
        // eventProxy
        cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;



        // Dispatches on the source id given to each listener in the constructor. Ids 4 and 5 need
        // the current order detail and do nothing if the proxy, vm, its LiveData or the value is
        // null. The other ids need only the proxy; an id without a case is ignored.
        switch(sourceId) {
            // shopPhone click: passes the order's shop phone to the proxy.
            case 4: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                // Values are read at click time, so the phone comes from the current LiveData
                // value, not the one last bound.
                if (eventProxyJavaLangObjectNull && vmJavaLangObjectNull) {



                    // vm.orderDetail != null
                    boolean vmOrderDetailJavaLangObjectNull = false;
                    // vm.orderDetail.getValue() != null
                    boolean vmOrderDetailGetValueJavaLangObjectNull = false;

                    vmOrderDetailGetVmOrderDetail = vm.getOrderDetail();

                    vmOrderDetailJavaLangObjectNull = (vmOrderDetailGetVmOrderDetail) != (null);
                    if (vmOrderDetailJavaLangObjectNull) {




                        vmOrderDetailGetValue = vmOrderDetailGetVmOrderDetail.getValue();

                        vmOrderDetailGetValueJavaLangObjectNull = (vmOrderDetailGetValue) != (null);
                        if (vmOrderDetailGetValueJavaLangObjectNull) {


                            eventProxy.contactCustomerShop(vmOrderDetailGetValue.getShopPhone());
                        }
                    }
                }
                break;
            }
            // tvProtocols click: passes the order's last protocol to the proxy, with the same null
            // checks as id 4.
            case 5: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if (eventProxyJavaLangObjectNull && vmJavaLangObjectNull) {



                    // vm.orderDetail != null
                    boolean vmOrderDetailJavaLangObjectNull = false;
                    // vm.orderDetail.getValue() != null
                    boolean vmOrderDetailGetValueJavaLangObjectNull = false;

                    vmOrderDetailGetVmOrderDetail = vm.getOrderDetail();

                    vmOrderDetailJavaLangObjectNull = (vmOrderDetailGetVmOrderDetail) != (null);
                    if (vmOrderDetailJavaLangObjectNull) {




                        vmOrderDetailGetValue = vmOrderDetailGetVmOrderDetail.getValue();

                        vmOrderDetailGetValueJavaLangObjectNull = (vmOrderDetailGetValue) != (null);
                        if (vmOrderDetailGetValueJavaLangObjectNull) {


                            eventProxy.viewProtocol(vmOrderDetailGetValue.getLastProtocol());
                        }
                    }
                }
                break;
            }
            // Click on the battery location icon at slot 5.
            case 2: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.batteryLocation();
                }
                break;
            }
            // shopReturnBattery click.
            case 9: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.shopReturnBattery();
                }
                break;
            }
            // onlineService click.
            case 3: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.contactCustomerService();
                }
                break;
            }
            // buttonDeposit click.
            case 7: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.depositBattery();
                }
                break;
            }
            // buttonCustom click, which the proxy handles as a lease renewal.
            case 8: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.leaseRenewal();
                }
                break;
            }
            // buttonReturn click.
            case 6: {
                // eventProxy is not null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {




                    eventProxy.returnBattery();
                }
                break;
            }
        }
    }
    /**
     * Called only by the refresh listener with id 1, the single refresh source, so the id is not
     * checked.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // eventProxy
        cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;



        // eventProxy is not null
        boolean eventProxyJavaLangObjectNull = false;



        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        // Without a proxy the swipe triggers no refresh request.
        if (eventProxyJavaLangObjectNull) {




            eventProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderToolbar
        flag 1 (0x2L): vm.loadLiveDataPrivate
        flag 2 (0x4L): vm.orderDetail
        flag 3 (0x8L): vm
        flag 4 (0x10L): context
        flag 5 (0x20L): eventProxy
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.orderDetail.getValue().isWaitReview() is false
        flag 8 (0x100L): vm.orderDetail.getValue().isWaitReview() is true
        flag 9 (0x200L): vm.orderDetail.getValue().isAbnormalState() is false
        flag 10 (0x400L): vm.orderDetail.getValue().isAbnormalState() is true
        flag 11 (0x800L): vm.orderDetail.getValue().isLowPower() is false
        flag 12 (0x1000L): vm.orderDetail.getValue().isLowPower() is true
        flag 13 (0x2000L): vm.orderDetail.getValue().isShowBatteryLocationIcon() is false
        flag 14 (0x4000L): vm.orderDetail.getValue().isShowBatteryLocationIcon() is true
        flag 15 (0x8000L): vm.orderDetail.getValue().isShowDeposit() is false
        flag 16 (0x10000L): vm.orderDetail.getValue().isShowDeposit() is true
        flag 17 (0x20000L): vm.orderDetail.getValue().getOrderStateText() == null is false
        flag 18 (0x40000L): vm.orderDetail.getValue().getOrderStateText() == null is true
        flag 19 (0x80000L): vm.orderDetail.getValue().isWaitShopReview() is false
        flag 20 (0x100000L): vm.orderDetail.getValue().isWaitShopReview() is true
    flag mapping end*/
}
