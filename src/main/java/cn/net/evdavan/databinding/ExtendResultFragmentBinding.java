/*
 * Declares the views of the extend-result layout as public final fields, and provides static
 * factories that inflate that layout or bind an existing view to it. Every factory ends in
 * inflateInternal or bind with R.layout.extend_result_fragment. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. The constructor only stores the
 * views a subclass hands it; no layout variables are declared here.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.button.MaterialButton;

public abstract class ExtendResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView extendBindStatusIcon;

  @NonNull
  public final ConstraintLayout extendBindStatusLayout;

  @NonNull
  public final TextView extendBindStatusMessage;

  @NonNull
  public final TextView extendBindStatusTitle;

  @NonNull
  public final LinearLayout extendLogoLayout;

  @NonNull
  public final LinearLayout extendPromoterLayout;

  @NonNull
  public final LinearLayout extendUserLayout;

  @NonNull
  public final MaterialButton quickLease;

  @NonNull
  public final Guideline startGuide;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own bindings are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the concrete
   * subclass passes 1, for the toolbar.
   */
  protected ExtendResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, Guideline endGuide, ImageView extendBindStatusIcon,
      ConstraintLayout extendBindStatusLayout, TextView extendBindStatusMessage,
      TextView extendBindStatusTitle, LinearLayout extendLogoLayout,
      LinearLayout extendPromoterLayout, LinearLayout extendUserLayout,
      MaterialButton quickLease, Guideline startGuide, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endGuide = endGuide;
    this.extendBindStatusIcon = extendBindStatusIcon;
    this.extendBindStatusLayout = extendBindStatusLayout;
    this.extendBindStatusMessage = extendBindStatusMessage;
    this.extendBindStatusTitle = extendBindStatusTitle;
    this.extendLogoLayout = extendLogoLayout;
    this.extendPromoterLayout = extendPromoterLayout;
    this.extendUserLayout = extendUserLayout;
    this.quickLease = quickLease;
    this.startGuide = startGuide;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtendResultFragmentBinding>inflateInternal(inflater, R.layout.extend_result_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters are applied
   * to the root view.
   */
  @NonNull
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtendResultFragmentBinding>inflateInternal(inflater, R.layout.extend_result_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from extend_result_fragment for the returned binding to match
   * its fields.
   */
  @NonNull
  public static ExtendResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtendResultFragmentBinding)bind(component, view, R.layout.extend_result_fragment);
  }
}
