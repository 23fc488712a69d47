/*
 * Binds the cabinet detail screen: it holds a cabinet, an FAQ view model and an event proxy, and
 * copies their values into the layout's views. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * view groups whose bits are set. Two click listeners carry source ids 1 and 2, which
 * _internalCallbackOnClick turns into calls on whatever event proxy is current at click time.
 * Local field slot 0 watches the view model's FAQ LiveData and slot 1 tracks the included toolbar
 * binding, and both feed onFieldChange.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.generated.callback.OnClickListener;

public class CabinetDetailFragmentBindingImpl extends CabinetDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 slots, matching the count given to mapBindings. Slot 0, the root,
        // includes toolbar_layout, whose binding lands at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views with ids take indices 8 to 22. Indices 0 to 6 are not in this map; those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_detail_banner, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.base_info, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_detail_info_end_guide, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.line1, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_txt, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.line2, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.time_txt, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.available_battery, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_title, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryList, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.noBattery, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.noBattery_start_margin, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.split_line_view, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_text, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_value, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * mCallback52 is attached to navigation and mCallback53 to phoneIcon in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback53;

    public CabinetDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 23 views or bindings, indexed as
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CabinetDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two local field slots: 0 for the FAQ LiveData and 1 for
        // orderToolbar. onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // These views were found by their tags, and the tags are cleared once the array is built.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.orderToolbar);
        this.name.setTag(null);
        this.navigation.setTag(null);
        this.phone.setTag(null);
        this.phoneIcon.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        // Runs last so the first pass binds every view, after all fields and listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 alone is enough because the 0x24 and 0x29
                // masks in executeBindings both include it. For example, 0x20 & 0x24 = 0x20, which
                // is non-zero, so cabinet text, phone text, listeners and title are all rebound.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately for its views to
        // refresh.
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. A pending pass in the toolbar child also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known variable ids are 2, 6 and 5. Any other id leaves everything unchanged and returns
        // false.
        if (2 == variableId) {
            setBikeCabinet((cn.net.evdavan.repository.entity.dto.BikeCabinet) variable);
        }
        else if (6 == variableId) {
            setFaqVm((cn.net.evdavan.ui.component.FaqViewModel) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBikeCabinet(@Nullable cn.net.evdavan.repository.entity.dto.BikeCabinet BikeCabinet) {
        // The field is written before the bit is set, so a binding pass that sees 0x4 also sees
        // the new cabinet.
        this.mBikeCabinet = BikeCabinet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFaqVm(@Nullable cn.net.evdavan.ui.component.FaqViewModel FaqVm) {
        // Bit 0x8 reruns the FAQ branch, which re-reads faqInfoLiveData from the new view model
        // and moves the slot 0 observation to it.
        this.mFaqVm = FaqVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy EventProxy) {
        // Bit 0x10 matches no mask in executeBindings. Click handlers read mEventProxy when the
        // click happens, so a new proxy takes effect without rebinding.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar child as well, so LiveData it observes follows the same
        // lifecycle.
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered earlier: 0 from updateLiveDataRegistration, 1 from
        // the toolbar. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFaqVmFaqInfoLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo>) object, fieldId);
            case 1 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqVmFaqInfoLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo> FaqVmFaqInfoLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other field id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        // Records the toolbar change as bit 0x2 when fieldId is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.repository.entity.dto.BikeCabinet bikeCabinetName = mBikeCabinet;
        cn.net.evdavan.ui.component.FaqViewModel faqVm = mFaqVm;
        java.lang.String faqVmFaqInfoLiveDataGetValuePhone = null;
        cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo faqVmFaqInfoLiveDataGetValue = null;
        java.lang.String bikeCabinetNameWorkTime = null;
        java.lang.String bikeCabinetNameAddress = null;
        cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy eventProxy = mEventProxy;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo> faqVmFaqInfoLiveData = null;
        java.lang.String bikeCabinetNameName = null;

        // Mask 0x24 is bikeCabinet (0x4) or full invalidation (0x20). With a null cabinet, all
        // three strings stay null, so the text views are set to null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (bikeCabinetName != null) {
                    // read bikeCabinet.workTime
                    bikeCabinetNameWorkTime = bikeCabinetName.getWorkTime();
                    // read bikeCabinet.name
                    bikeCabinetNameName = bikeCabinetName.getName();
                    // read bikeCabinet.address
                    bikeCabinetNameAddress = bikeCabinetName.getAddress();
                }
        }
        // Mask 0x29 is the LiveData value (0x1), the view model (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                if (faqVm != null) {
                    // read faqVm.faqInfoLiveData
                    faqVmFaqInfoLiveData = faqVm.getFaqInfoLiveData();
                }
                // Runs even when the LiveData is null, so observation of the previous LiveData is
                // dropped. It runs before getValue so that later emissions arrive through
                // onChangeFaqVmFaqInfoLiveData as bit 0x1.
                updateLiveDataRegistration(0, faqVmFaqInfoLiveData);


                if (faqVmFaqInfoLiveData != null) {
                    // read faqVm.faqInfoLiveData.getValue()
                    faqVmFaqInfoLiveDataGetValue = faqVmFaqInfoLiveData.getValue();
                }


                // A null view model, LiveData or value at any step leaves the phone string null.
                if (faqVmFaqInfoLiveDataGetValue != null) {
                    // read faqVm.faqInfoLiveData.getValue().phone
                    faqVmFaqInfoLiveDataGetValuePhone = faqVmFaqInfoLiveDataGetValue.getPhone();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, bikeCabinetNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bikeCabinetNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, bikeCabinetNameWorkTime);
        }
        // Only full invalidation rewires the listeners and the title. Variable setters never reach
        // this branch.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.navigation, mCallback52);
            // Sets the toolbar binding's title to a fixed string. The toolbar applies it when
            // executeBindingsOn runs below.
            this.orderToolbar.setTitle("换电柜详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.phoneIcon, mCallback53);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, faqVmFaqInfoLiveDataGetValuePhone);
        }
        // Runs the child toolbar's pending bindings after this binding's, so the title just set is
        // applied in the same pass.
        executeBindingsOn(orderToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the navigation view and source 2 from phoneIcon. A null event proxy
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy eventProxy = mEventProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {


                    eventProxy.navigation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy eventProxy = mEventProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {


                    eventProxy.callShop();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqVm.faqInfoLiveData
        flag 1 (0x2L): orderToolbar
        flag 2 (0x4L): bikeCabinet
        flag 3 (0x8L): faqVm
        flag 4 (0x10L): eventProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
