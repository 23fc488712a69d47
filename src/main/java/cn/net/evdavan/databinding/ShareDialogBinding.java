/*
 * Exposes six views of the share_dialog layout as final fields and offers the static inflate and
 * bind entry points for it. No bindable variables are declared, so a binding of this type only
 * gives typed access to views. The inflate overloads without a component use DataBindingUtil's
 * default component and end at inflateInternal with R.layout.share_dialog. The overloads without a
 * parent pass null and false. bind casts what the base bind returns for this layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelShare;
    @NonNull
    public final ConstraintLayout shareChannel;
    /**
     * Typed as a plain View, so the field gives access only to View methods.
     */
    @NonNull
    public final View shareSplitLine;
    @NonNull
    public final TextView tvShareDesc;
    @NonNull
    public final LinearLayout wechatCircleOfFriends;
    @NonNull
    public final LinearLayout wechatShare;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass its views in
     * that order.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelShare, ConstraintLayout shareChannel, View shareSplitLine,
        TextView tvShareDesc, LinearLayout wechatCircleOfFriends, LinearLayout wechatShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelShare = cancelShare;
        this.shareChannel = shareChannel;
        this.shareSplitLine = shareSplitLine;
        this.tvShareDesc = tvShareDesc;
        this.wechatCircleOfFriends = wechatCircleOfFriends;
        this.wechatShare = wechatShare;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates share_dialog and wraps its root; when attachToRoot is true, the layout is also
        // added to root.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout params are not resolved and nothing is attached.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from share_dialog.
        return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
    }
}
