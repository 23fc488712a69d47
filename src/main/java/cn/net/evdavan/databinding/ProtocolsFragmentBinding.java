/*
 * Declares the typed holder for protocols_fragment: a PDFView from the barteksc pdfviewer library
 * and an included ToolbarLayoutBinding, with no bindable variables. Each inflate and bind helper
 * passes R.layout.protocols_fragment to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The toolbar's title is set by the concrete binding, not
 * here.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ProtocolsFragmentBinding extends ViewDataBinding {
  /**
   * This class only holds the reference and configures nothing on the viewer.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected ProtocolsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until it is added
    // to one.
    return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, null, false, component);
  }

  public static ProtocolsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from protocols_fragment.
    return (ProtocolsFragmentBinding)bind(component, view, R.layout.protocols_fragment);
  }
}
