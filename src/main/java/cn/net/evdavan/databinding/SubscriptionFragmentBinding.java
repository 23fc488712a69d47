/*
 * Exposes the views of subscription_fragment as typed fields: a copy chip, a card, a nested
 * ConstraintLayout, two images and seven text views. It also holds one bindable ClickProxy
 * variable, whose setter is left abstract for the concrete subclass. The static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or bind with R.layout.subscription_fragment.
 * They use DataBindingUtil's default component when none is given. In the implementation the
 * clicks only reach app code once setClickProxy has supplied a non-null proxy.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipCopy;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final MaterialCardView mcSubscriptionLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until setClickProxy runs; the click handlers in the implementation read it at click time
   * and do nothing while it is null.
   */
  @Bindable
  protected SubscriptionDialog.ClickProxy mClickProxy;

  /**
   * Stores the views in the order given; which mapped slot becomes which field is decided by the
   * subclass call.
   */
  protected SubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipCopy, ConstraintLayout constraintLayout1, ImageView imageView2, ImageView imageview1,
      MaterialCardView mcSubscriptionLayout, TextView textview1, TextView textview3,
      TextView textview4, TextView textview5, TextView textview6, TextView textview7,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCopy = chipCopy;
    this.constraintLayout1 = constraintLayout1;
    this.imageView2 = imageView2;
    this.imageview1 = imageview1;
    this.mcSubscriptionLayout = mcSubscriptionLayout;
    this.textview1 = textview1;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and fire a property-change notice along with
   * storing the value.
   */
  public abstract void setClickProxy(@Nullable SubscriptionDialog.ClickProxy clickProxy);

  @Nullable
  public SubscriptionDialog.ClickProxy getClickProxy() {
    // Returns the last value passed to setClickProxy, or null if it was never called.
    return mClickProxy;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, null, false, component);
  }

  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a subscription_fragment layout.
    return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
  }
}
