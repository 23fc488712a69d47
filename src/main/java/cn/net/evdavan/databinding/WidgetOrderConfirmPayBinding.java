/*
 * Declares the view fields and ClickProxy variable for the confirm-pay layout, plus the static
 * inflate and bind entry points for widget_order_confirm_pay. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * or bind with the layout id and cast the result to this type.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.ui.widget.order.ConfirmPayView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class WidgetOrderConfirmPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView moneyDesc;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final MaterialCardView payButtonContent;
    @NonNull
    public final TextView paySureTotalMoney;

    /**
     * Current proxy for the pay button, which is null until set; setClickProxy in the concrete
     * binding writes it.
     */
    @Bindable
    @Nullable
    protected ConfirmPayView.ClickProxy mClickProxy;

    /**
     * Takes views already located in the inflated layout; payButton is the only one the concrete
     * binding attaches a listener to.
     */
    protected WidgetOrderConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView moneyDesc, MaterialButton payButton, MaterialCardView payButtonContent,
        TextView paySureTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyDesc = moneyDesc;
        this.payButton = payButton;
        this.payButtonContent = payButtonContent;
        this.paySureTotalMoney = paySureTotalMoney;
    }

    /**
     * Implementations store the proxy, mark it dirty and request a rebind.
     */
    public abstract void setClickProxy(@Nullable ConfirmPayView.ClickProxy clickProxy);

    @Nullable
    public ConfirmPayView.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, because the chained overload passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates widget_order_confirm_pay, attaching it to root only when attachToRoot is true.
        return (WidgetOrderConfirmPayBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_confirm_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (WidgetOrderConfirmPayBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_confirm_pay, null, false, bindingComponent);
    }

    @NonNull
    public static WidgetOrderConfirmPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderConfirmPayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated view tree instead of inflating; the view must come from
        // widget_order_confirm_pay for the cast to hold.
        return (WidgetOrderConfirmPayBinding)bind(bindingComponent, view, cn.net.evdavan.R.layout.widget_order_confirm_pay);
    }
}
