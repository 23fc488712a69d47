/*
 * Gives typed access to the views of the dialog_lease_battery_tips layout and the ways to obtain
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_lease_battery_tips, and every bind overload hands an existing view to the
 * library with the same layout id. In each case the library creates the concrete subclass, which
 * fills the final view fields through the protected constructor. Callers then read those fields
 * directly, because the class offers no variable setters.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class DialogLeaseBatteryTipsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView faceVerifyStateView;

  @NonNull
  public final ImageView leaseBatteryClose;

  @NonNull
  public final ImageView leaseBatteryIcon;

  @NonNull
  public final ConstraintLayout privacyAgreementContent;

  @NonNull
  public final Chip tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already found and stores each one exactly once.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding may
   * watch.
   */
  protected DialogLeaseBatteryTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView faceVerifyStateView, ImageView leaseBatteryClose, ImageView leaseBatteryIcon,
      ConstraintLayout privacyAgreementContent, Chip tvConfirm, TextView tvDescribe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceVerifyStateView = faceVerifyStateView;
    this.leaseBatteryClose = leaseBatteryClose;
    this.leaseBatteryIcon = leaseBatteryIcon;
    this.privacyAgreementContent = privacyAgreementContent;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_lease_battery_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root,
    // for example as a dialog's content view.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_lease_battery_tips, null, false, component);
  }

  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // If a binding is already stored on this view, the library returns it instead of creating a
    // second one.
    return (DialogLeaseBatteryTipsBinding)bind(component, view, R.layout.dialog_lease_battery_tips);
  }
}
