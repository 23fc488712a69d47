/*
 * Declares the views of the deposit-type layout (a title, description, tips text, icon and a
 * RecyclerView list) and the static inflate and bind entry points for widget_order_deposit_type.
 * It has no bindable variable, so callers fill the views directly through the public fields.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WidgetOrderDepositTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView depositDesc;
    @NonNull
    public final ImageView depositIcon;
    @NonNull
    public final RecyclerView depositList;
    @NonNull
    public final TextView depositTips;
    @NonNull
    public final TextView depositTypeTitle;

    /**
     * Stores views already found in the inflated layout; _localFieldCount is the number of
     * observable fields the concrete binding tracks.
     */
    protected WidgetOrderDepositTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView depositDesc, ImageView depositIcon, RecyclerView depositList,
        TextView depositTips, TextView depositTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositDesc = depositDesc;
        this.depositIcon = depositIcon;
        this.depositList = depositList;
        this.depositTips = depositTips;
        this.depositTypeTitle = depositTypeTitle;
    }

    @NonNull
    public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates widget_order_deposit_type, adding it to root only when attachToRoot is true,
        // and casts the binding to this type.
        return (WidgetOrderDepositTypeBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_deposit_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view is detached.
        return (WidgetOrderDepositTypeBinding) ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.widget_order_deposit_type, null, false, bindingComponent);
    }

    @NonNull
    public static WidgetOrderDepositTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderDepositTypeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing view tree from widget_order_deposit_type instead of inflating a new
        // one.
        return (WidgetOrderDepositTypeBinding)bind(bindingComponent, view, cn.net.evdavan.R.layout.widget_order_deposit_type);
    }
}
