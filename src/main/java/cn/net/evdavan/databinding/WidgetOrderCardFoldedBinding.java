/*
 * Declares the view fields and click-proxy variable for the folded order card layout, plus the
 * static inflate and bind entry points that return a binding for widget_order_card_folded. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

public abstract class WidgetOrderCardFoldedBinding extends ViewDataBinding {
    @NonNull
    public final TextView batteryElectricity;
    @NonNull
    public final TextView exitLeaseWaitPay;
    @NonNull
    public final Guideline horizontalLine;
    @NonNull
    public final ImageView ivCharge;
    @NonNull
    public final TextView rentRemainText;
    @NonNull
    public final TextView tvExpandText;

    /**
     * Holds the current click proxy, which is null until set. setClickProxy in the concrete
     * binding writes it, and getClickProxy returns it.
     */
    @Bindable
    @Nullable
    protected OrderCardFoldedView.ClickProxy mClickProxy;

    /**
     * Receives views already found in the inflated layout; the final fields stay fixed for the
     * binding's life.
     */
    protected WidgetOrderCardFoldedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView batteryElectricity, TextView exitLeaseWaitPay, Guideline horizontalLine,
        ImageView ivCharge, TextView rentRemainText, TextView tvExpandText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryElectricity = batteryElectricity;
        this.exitLeaseWaitPay = exitLeaseWaitPay;
        this.horizontalLine = horizontalLine;
        this.ivCharge = ivCharge;
        this.rentRemainText = rentRemainText;
        this.tvExpandText = tvExpandText;
    }

    /**
     * Implementations store the proxy, mark it dirty and request a rebind.
     */
    public abstract void setClickProxy(@Nullable OrderCardFoldedView.ClickProxy clickProxy);

    @Nullable
    public OrderCardFoldedView.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null root and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates widget_order_card_folded, adding it to root only when
        // attachToRoot is true, and the result is cast to this type.
        return (WidgetOrderCardFoldedBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_card_folded, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view is detached.
        return (WidgetOrderCardFoldedBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_card_folded, null, false, bindingComponent);
    }

    @NonNull
    public static WidgetOrderCardFoldedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderCardFoldedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from widget_order_card_folded instead of inflating
        // a new one.
        return (WidgetOrderCardFoldedBinding)bind(bindingComponent, view, cn.net.evdavan.R.layout.widget_order_card_folded);
    }
}
