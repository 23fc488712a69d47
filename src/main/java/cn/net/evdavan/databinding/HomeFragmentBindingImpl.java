/*
 * Binds the home screen layout to three variables (a Context, a UserViewModel and a
 * HomeFragment.ClickProxy) and to an included toolbar binding. Each setter and each LiveData
 * change handler ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes the
 * flags and clears them under the lock, and recomputes only the view properties whose masks
 * overlap the bits it took. Seventeen click listeners, each carrying a numeric source id, are
 * attached only when the all-flag 0x40 is set. Every click comes back through
 * _internalCallbackOnClick, which calls the current ClickProxy method chosen by that id.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * calls back into this binding with its own source id.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include: the toolbar layout sits inside the view in binding slot 0 and its
     * binding lands in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 to 45, so mapBindings can find views that carry an id
     * rather than a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 46 matches the size of the bindings array that mapBindings fills and the
        // constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"home_toolbar_layout"},
            new int[] {19},
            new int[] {cn.net.evdavan.R.layout.home_toolbar_layout});
        // Every slot here is above 19, so id-found views never collide with tagged slots 0 to 18
        // or the include at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.map, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_view, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_state_text, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_tv, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_state_text, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.verified_tv, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.login_tv, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_description_tv, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_tv, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_cabinet_layout, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.guide_line, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.electric_cabinet_layout, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.outlets_layout, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.customer_service_layout, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.customer_service_iv, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.customer_service_tv, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_layout, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_iv, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_tv, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_layout, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_icon, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.orderListFragment, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.extend_result, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These six views exist only in this class, taken from slots 0, 12 to 15 and 18;
     * executeBindings attaches click listeners to five of them.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardContainer;
    @NonNull
    private final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    private final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    private final android.widget.LinearLayout thirdLinearLayout;
    @NonNull
    private final android.widget.LinearLayout fourthLinearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field is final and is assigned once in the constructor, so the same listener
     * object is reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root's view tree once and returns 46 slots: tagged views, the included
     * toolbar binding at 19 and id-mapped views at 20 to 45.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the three observable slots that onFieldChange
     * handles: 0 for the user LiveData, 1 for the toolbar and 2 for the extend-info LiveData.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so their order must follow the parent constructor's parameter
        // order exactly; a swapped slot fails with a ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (cn.net.evdavan.databinding.HomeToolbarLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find each view, once the view has been
        // captured.
        this.bikeLeaseLayout.setTag(null);
        this.certificationStateView.setTag(null);
        this.damagesLayout.setTag(null);
        this.electricCabinetIv.setTag(null);
        this.electricCabinetTv.setTag(null);
        this.eventSmallIcon.setTag(null);
        this.extendCommon.setTag(null);
        this.faceVerifyStateView.setTag(null);
        // Registers the included toolbar binding as a child, so it is tracked together with this
        // binding.
        setContainedBinding(this.homeToolbar);
        this.loginDescriptionTv.setTag(null);
        // Slot 0 is the layout root, which is also where the toolbar include lives per sIncludes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContainer = (com.google.android.material.card.MaterialCardView) bindings[12];
        this.cardContainer.setTag(null);
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[13];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[14];
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout = (android.widget.LinearLayout) bindings[15];
        this.thirdLinearLayout.setTag(null);
        this.fourthLinearLayout = (android.widget.LinearLayout) bindings[18];
        this.fourthLinearLayout.setTag(null);
        this.myBattery.setTag(null);
        this.outletsIv.setTag(null);
        this.outletsTv.setTag(null);
        this.tipLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        // The number given to each listener selects its case in _internalCallbackOnClick; which
        // view receives which listener is decided in executeBindings.
        mCallback14 = new cn.net.evdavan.generated.callback.OnClickListener(this, 14);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback17 = new cn.net.evdavan.generated.callback.OnClickListener(this, 17);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback15 = new cn.net.evdavan.generated.callback.OnClickListener(this, 15);
        mCallback10 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        mCallback16 = new cn.net.evdavan.generated.callback.OnClickListener(this, 16);
        mCallback4 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback12 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback11 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback7 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback13 = new cn.net.evdavan.generated.callback.OnClickListener(this, 13);
        mCallback5 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        // Must run after all listeners are assigned: the first pass sees flag 0x40 and hands the
        // listeners to the views, which would otherwise receive null.
        invalidateAll();
    }

    /**
     * Sets the flags to just 0x40, which every mask in executeBindings includes (0x55, 0x51, 0x54,
     * 0x48, 0x40), so the next pass recomputes everything. It also invalidates the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        homeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 4 routes to setContext, 10 to setUserVM and 3 to setClickProxy. Any other id returns
     * false and changes nothing; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (10 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls only in mask 0x48, so changing the context recomputes just the login
     * description text. It does not re-read either LiveData.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in masks 0x55, 0x51 and 0x54, so a new view model re-reads and re-registers
     * both LiveData sources and recomputes both visibilities.
     */
    @Override
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies in no mask in executeBindings. Click handlers read mClickProxy when the click
     * happens, so a new proxy applies from the next click.
     */
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so its observations follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 or 2) or the toolbar's slot
     * 1. Returning true reports the change as relevant; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((cn.net.evdavan.databinding.HomeToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeUserVMExtendInfLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.ExtendInfoDTO.ExtendInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Bit 0x1 is in masks 0x55 and 0x51, so the tip layout
     * visibility is recomputed.
     */
    private boolean onChangeUserVMUserPOLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> UserVMUserPOLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a toolbar change as bit 0x2 in this binding's flags.
     */
    private boolean onChangeHomeToolbar(cn.net.evdavan.databinding.HomeToolbarLayoutBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x55 and 0x54, so the extendCommon visibility is recomputed.
     */
    private boolean onChangeUserVMExtendInfLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.ExtendInfoDTO.ExtendInfo> UserVMExtendInfLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes the view state from the dirty bits and applies it to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        java.lang.String stringValueOfContextAppName = null;
        android.content.Context context = mContext;
        int viewVisibleActionOpen = 0;
        cn.net.evdavan.repository.entity.dto.ExtendInfoDTO.ExtendInfo userVMExtendInfLiveDataGetValue = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userVMUserPOLiveData = null;
        int viewVisibleUserPO = 0;
        boolean userPOIsNull = false;
        boolean actionOpen = false;
        cn.net.evdavan.repository.entity.po.UserPO userVMUserPOLiveDataGetValue = null;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.ExtendInfoDTO.ExtendInfo> userVMExtendInfLiveData = null;
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String loginDescriptionTvResourcLoginDescription = null;

        // 0x55 is 0x40 | 0x10 | 0x4 | 0x1. For example, a context change alone gives 0x8, and 0x8
        // & 0x55 == 0, so both LiveData reads are skipped.
        if ((dirtyFlags & 0x55L) != 0) {


            // 0x51 covers the all-flag, the view model and the user LiveData.
            if ((dirtyFlags & 0x51L) != 0) {

                    // A null view model leaves the LiveData null, which flows through to a null
                    // value below.
                    if (userVM != null) {
                        // read UserVM.userPOLiveData
                        userVMUserPOLiveData = userVM.getUserPOLiveData();
                    }
                    // Registers slot 0 before reading it, so later LiveData changes reach
                    // onFieldChange. A different or null LiveData replaces what slot 0 observed
                    // before.
                    updateLiveDataRegistration(0, userVMUserPOLiveData);


                    // With no LiveData or no value, userPOIsNull ends up true. For example, a null
                    // userVM gives null, then true, then View.VISIBLE for the tip layout.
                    if (userVMUserPOLiveData != null) {
                        // read UserVM.userPOLiveData.getValue()
                        userVMUserPOLiveDataGetValue = userVMUserPOLiveData.getValue();
                    }


                    // read (UserVM.userPOLiveData.getValue()) == (null)
                    userPOIsNull = (userVMUserPOLiveDataGetValue) == (null);
                // Marks in the local copy which branch applies: 0x100 when the value is null and
                // 0x80 otherwise.
                if((dirtyFlags & 0x51L) != 0) {
                    if(userPOIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the tip is shown only while no user is loaded
                    viewVisibleUserPO = ((userPOIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x54 covers the all-flag, the view model and the extend-info LiveData.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (userVM != null) {
                        // read UserVM.ExtendInfLiveData
                        userVMExtendInfLiveData = userVM.getExtendInfLiveData();
                    }
                    // Slot 2 must match the case in onFieldChange that routes to
                    // onChangeUserVMExtendInfLiveData.
                    updateLiveDataRegistration(2, userVMExtendInfLiveData);


                    // A missing LiveData or a missing value makes actionOpen false, so
                    // extendCommon becomes GONE.
                    if (userVMExtendInfLiveData != null) {
                        // read UserVM.ExtendInfLiveData.getValue()
                        userVMExtendInfLiveDataGetValue = userVMExtendInfLiveData.getValue();
                    }

                    // read (UserVM.ExtendInfLiveData.getValue() != null) ? (UserVM.ExtendInfLiveData.getValue().actionOpen) : (false)
                    actionOpen = (userVMExtendInfLiveDataGetValue != null) ? (userVMExtendInfLiveDataGetValue.getActionOpen()) : false;
                // Marks the branch taken in the local copy: 0x400 when actionOpen is true and
                // 0x200 otherwise.
                if((dirtyFlags & 0x54L) != 0) {
                    if(actionOpen) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read actionOpen ? View.VISIBLE : View.GONE
                    viewVisibleActionOpen = ((actionOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x48 covers the all-flag and the context. Resources come from loginDescriptionTv, and
        // only the app-name argument comes from the bound context.
        if ((dirtyFlags & 0x48L) != 0) {

                // A null context leaves the app name null, and that null is still passed as the
                // format argument below.
                if (context != null) {
                    // read context.getString(R.string.app_name)
                    stringValueOfContextAppName = context.getString(cn.net.evdavan.R.string.app_name);
                }

                // read loginDescriptionTv.getResources().getString(R.string.home_login_description, context.getString(R.string.app_name))
                loginDescriptionTvResourcLoginDescription = loginDescriptionTv.getResources().getString(R.string.home_login_description, stringValueOfContextAppName);
        }
        // Listeners are attached only on a full invalidation, from the constructor or
        // invalidateAll, because the callback objects never change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Two pairs of views share a target: electricCabinetIv and electricCabinetTv (7 and 8)
            // both open the electric cabinet, and outletsIv and outletsTv (9 and 10) both show
            // outlets.
            ViewBindingClickAdapter.setOnClick(this.bikeLeaseLayout, mCallback15);
            ViewBindingClickAdapter.setOnClick(this.certificationStateView, mCallback4);
            ViewBindingClickAdapter.setOnClick(this.damagesLayout, mCallback6);
            ViewBindingClickAdapter.setOnClick(this.electricCabinetIv, mCallback7);
            ViewBindingClickAdapter.setOnClick(this.electricCabinetTv, mCallback8);
            ViewBindingClickAdapter.setOnClick(this.eventSmallIcon, mCallback2);
            ViewBindingClickAdapter.setOnClick(this.extendCommon, mCallback1);
            ViewBindingClickAdapter.setOnClick(this.faceVerifyStateView, mCallback3);
            ViewBindingClickAdapter.setOnClick(this.cardContainer, mCallback11);
            ViewBindingClickAdapter.setOnClick(this.firstLinearLayout, mCallback12);
            ViewBindingClickAdapter.setOnClick(this.secondLinearLayout, mCallback13);
            ViewBindingClickAdapter.setOnClick(this.thirdLinearLayout, mCallback14);
            ViewBindingClickAdapter.setOnClick(this.fourthLinearLayout, mCallback17);
            ViewBindingClickAdapter.setOnClick(this.myBattery, mCallback16);
            ViewBindingClickAdapter.setOnClick(this.outletsIv, mCallback9);
            ViewBindingClickAdapter.setOnClick(this.outletsTv, mCallback10);
            ViewBindingClickAdapter.setOnClick(this.tipLayout, mCallback5);
        }
        // Each write below uses the same mask as its computation above, so the default locals (0
        // or null) are never written when that block was skipped.
        if ((dirtyFlags & 0x54L) != 0) {

                this.extendCommon.setVisibility(viewVisibleActionOpen);
        }
        // Runs only when the text was recomputed under mask 0x48.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginDescriptionTv, loginDescriptionTvResourcLoginDescription);
        }
        // Runs only when the visibility was recomputed under mask 0x51.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tipLayout.setVisibility(viewVisibleUserPO);
        }
        // Runs the toolbar's own bindings after this binding's views are updated.
        executeBindingsOn(homeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. If the proxy is null
        // the click is ignored, and an unknown id matches no case and does nothing.
        switch(sourceId) {
        // Id 1 belongs to extendCommon.
        case 1: {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The null check and the call use the same local, so a proxy cleared between the two
        // cannot cause a NullPointerException.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.gotoCommonExtend();
        }
            break;
        }
        // Id 2 belongs to eventSmallIcon.
        case 2: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.showEventFragmentDialog();
        }
            break;
        }
        // Id 3 belongs to faceVerifyStateView.
        case 3: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.gotoFaceVerify();
        }
            break;
        }
        // Id 4 belongs to certificationStateView.
        case 4: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.gotoCertification();
        }
            break;
        }
        // Id 5 belongs to tipLayout, which is visible only while the user value is null.
        case 5: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.login();
        }
            break;
        }
        // Id 6 belongs to damagesLayout.
        case 6: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.gotoExitLeaseWaitPay();
        }
            break;
        }
        // Id 7 belongs to electricCabinetIv.
        case 7: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.showElectricCabinet();
        }
            break;
        }
        // Id 8 belongs to electricCabinetTv and repeats case 7.
        case 8: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.showElectricCabinet();
        }
            break;
        }
        // Id 9 belongs to outletsIv.
        case 9: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.showOutlets();
        }
            break;
        }
        // Id 10 belongs to outletsTv and repeats case 9.
        case 10: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.showOutlets();
        }
            break;
        }
        // Id 11 belongs to cardContainer.
        case 11: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.geoSearch();
        }
            break;
        }
        // Id 12 belongs to firstLinearLayout.
        case 12: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.callCustomerService();
        }
            break;
        }
        // Id 13 belongs to secondLinearLayout.
        case 13: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.refresh();
        }
            break;
        }
        // Id 14 belongs to thirdLinearLayout.
        case 14: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.location();
        }
            break;
        }
        // Id 15 belongs to bikeLeaseLayout.
        case 15: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.bikeLease();
        }
            break;
        }
        // Id 16 belongs to myBattery.
        case 16: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.myBattery();
        }
            break;
        }
        // Id 17 belongs to fourthLinearLayout.
        case 17: {
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.homeExchangeBattery();
        }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.userPOLiveData
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): userVM.ExtendInfLiveData
        flag 3 (0x8L): context
        flag 4 (0x10L): userVM
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
        flag 7 (0x80L): userVM.userPOLiveData.getValue() == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): userVM.userPOLiveData.getValue() == null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): userVM.ExtendInfLiveData.actionOpen ? View.VISIBLE : View.GONE
        flag 10 (0x400L): userVM.ExtendInfLiveData.actionOpen ? View.VISIBLE : View.GONE
    flag mapping end*/
}
