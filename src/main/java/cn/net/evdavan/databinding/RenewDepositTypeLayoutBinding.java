/*
 * Declares the typed handles for the renew_deposit_type_layout layout, a card holding a title
 * text, and the static factories that inflate or bind it. With no bindable variables, callers set
 * the title text and card state directly. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.card.MaterialCardView;

public abstract class RenewDepositTypeLayoutBinding extends ViewDataBinding {
  /**
   * The card is the layout's root view, since the subclass maps it from slot 0.
   */
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView title;

  /**
   * Stores the mapped views; the subclass passes 0 here because nothing is observed.
   */
  protected RenewDepositTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static RenewDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with this layout id and returns the matching binding.
    return ViewDataBinding.<RenewDepositTypeLayoutBinding>inflateInternal(inflater, R.layout.renew_deposit_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenewDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewDepositTypeLayoutBinding>inflateInternal(inflater, R.layout.renew_deposit_type_layout, null, false, component);
  }

  public static RenewDepositTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewDepositTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from renew_deposit_type_layout.
    return (RenewDepositTypeLayoutBinding)bind(component, view, R.layout.renew_deposit_type_layout);
  }
}
