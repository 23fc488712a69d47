/*
 * Exposes fourteen views of self_exchange_cabinet_fragment as final fields, one of them a nested
 * toolbar binding rather than a view, and provides the static inflate and bind entry points for
 * that layout. No bindable variables are declared, so callers only read the views. The inflate
 * overloads without a component fall back to DataBindingUtil's default component and end at
 * inflateInternal with this layout id. The overloads without a parent pass null and false. bind
 * casts the base bind result for the same layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.CabinetDetailView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class SelfExchangeCabinetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView batteryNo;
    @NonNull
    public final TextView batteryTitle;
    @NonNull
    public final CabinetDetailView cabinetDetailView;
    @NonNull
    public final TextView cabinetId;
    /**
     * A nested binding: reach the included toolbar's views and title through it rather than
     * through a view.
     */
    @NonNull
    public final ToolbarLayoutBinding cabinetToolbar;
    @NonNull
    public final TextView exchangeBatteryTips;
    @NonNull
    public final Chip oneStep;
    @NonNull
    public final TextView oneStepTips;
    @NonNull
    public final Chip refresh;
    @NonNull
    public final MaterialCardView topBg;
    @NonNull
    public final ConstraintLayout topTips;
    @NonNull
    public final Chip twoStep;
    @NonNull
    public final TextView twoStepTips;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass its looked-up
     * views in exactly that order.
     */
    protected SelfExchangeCabinetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrow, TextView batteryNo, TextView batteryTitle,
        CabinetDetailView cabinetDetailView, TextView cabinetId, ToolbarLayoutBinding cabinetToolbar,
        TextView exchangeBatteryTips, Chip oneStep, TextView oneStepTips, Chip refresh,
        MaterialCardView topBg, ConstraintLayout topTips, Chip twoStep, TextView twoStepTips) {
        // The field count passed here is how many observed fields the base class tracks;
        // SelfExchangeCabinetFragmentBindingImpl passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.batteryNo = batteryNo;
        this.batteryTitle = batteryTitle;
        this.cabinetDetailView = cabinetDetailView;
        this.cabinetId = cabinetId;
        this.cabinetToolbar = cabinetToolbar;
        this.exchangeBatteryTips = exchangeBatteryTips;
        this.oneStep = oneStep;
        this.oneStepTips = oneStepTips;
        this.refresh = refresh;
        this.topBg = topBg;
        this.topTips = topTips;
        this.twoStep = twoStep;
        this.twoStepTips = twoStepTips;
    }

    @NonNull
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps its root; when attachToRoot is true, the layout is also
        // added to root.
        return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload with no parent, which never attaches the layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: layout params are not resolved against any container.
        return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, null, false, component);
    }

    public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from self_exchange_cabinet_fragment.
        return (SelfExchangeCabinetFragmentBinding)bind(component, view, R.layout.self_exchange_cabinet_fragment);
    }
}
