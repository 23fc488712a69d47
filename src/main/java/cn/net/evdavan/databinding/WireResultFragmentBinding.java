/*
 * Typed handle for the wire result screen layout. The public fields are its views plus the
 * included toolbar binding. Two bindable values, a title string and an event proxy, are kept in
 * protected fields whose setters are left abstract for a subclass that schedules the rebind. The
 * static inflate and bind methods all resolve R.layout.wire_result_fragment through
 * ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.wire.WireResultFragment;

import com.google.android.material.chip.Chip;

abstract public class WireResultFragmentBinding extends ViewDataBinding {

  @NonNull
    public final Chip faq;

  @NonNull
    public final TextView resultDescTv;

  @NonNull
    public final ImageView resultIcon;

  @NonNull
    public final TextView resultTv;

  @NonNull
    public final ToolbarLayoutBinding toolbar;

  /**
   * Title string for the layout; it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receiver of this screen's events; it stays null until setEventProxy is called.
   */
  @Bindable
  protected WireResultFragment.EventProxy mEventProxy;

  /**
   * Only five views are passed, in declaration order; the base class receives the root and the
   * number of observed fields.
   */
  protected WireResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip faq, TextView resultDescTv, ImageView resultIcon, TextView resultTv,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.resultDescTv = resultDescTv;
    this.resultIcon = resultIcon;
    this.resultTv = resultTv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the value and also record the change and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setEventProxy(@Nullable WireResultFragment.EventProxy eventProxy);

  @Nullable
  public WireResultFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the other inflate methods pass the default
    // component.
    return ViewDataBinding.<WireResultFragmentBinding>inflateInternal(inflater, R.layout.wire_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireResultFragmentBinding>inflateInternal(inflater, R.layout.wire_result_fragment, null, false, component);
  }

  public static WireResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WireResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WireResultFragmentBinding)bind(component, view, R.layout.wire_result_fragment);
  }
}
