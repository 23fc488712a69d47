/*
 * Declares the view fields and two bindable variables, a click proxy and a context, for the
 * scanner_activity layout, together with static ways to create a binding for it. Each inflate
 * overload that takes no component fills in DataBindingUtil's default component and ends at
 * inflateInternal with R.layout.scanner_activity. The forms without a parent pass null and false.
 * bind casts whatever the base bind returns for that layout. The setters are abstract, so a
 * subclass decides how a new value marks the binding dirty; the getters return the stored fields.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.scanner.ScannerActivity;
import cn.net.evdavan.ui.widget.ScannerLineView;

public abstract class ScannerActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flashlightIv;
    @NonNull
    public final ImageView photoAlbumIv;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ToolbarLayoutBinding scanToolbar;
    @NonNull
    public final ScannerLineView viewfinderView;
    @Bindable
    protected ScannerActivity.ClickProxy mClickProxy;
    /**
     * Held only so that getContext can return it.
     */
    @Bindable
    protected Context mContext;

    protected ScannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView flashlightIv, ImageView photoAlbumIv, PreviewView previewView,
        ToolbarLayoutBinding scanToolbar, ScannerLineView viewfinderView) {
        // The local field count tells the base class how many observed fields to track;
        // ScannerActivityBindingImpl passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.flashlightIv = flashlightIv;
        this.photoAlbumIv = photoAlbumIv;
        this.previewView = previewView;
        this.scanToolbar = scanToolbar;
        this.viewfinderView = viewfinderView;
    }

    public abstract void setClickProxy(@Nullable ScannerActivity.ClickProxy ClickProxy);

    @Nullable
    public ScannerActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setContext(@Nullable Context Context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    @NonNull
    public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates scanner_activity and returns the binding for its root; when attachToRoot is
        // true, the layout is also added to root.
        return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, layout params are not resolved against a container and nothing is
        // attached.
        return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, null, false, component);
    }

    public static ScannerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from scanner_activity.
        return (ScannerActivityBinding)bind(component, view, R.layout.scanner_activity);
    }
}
