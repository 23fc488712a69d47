/*
 * Declares typed handles for the rent_type_layout layout, a card with a title, a unit price and a
 * unit total, and static factories that inflate it or bind an existing view. There are no bindable
 * variables, so callers write the texts into these fields. The overloads without a component use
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

public abstract class RentTypeLayoutBinding extends ViewDataBinding {
  /**
   * The card named parent is the layout's root, which the subclass maps from slot 0.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitTotal;

  /**
   * The parameter order is title, unitPrice, unitTotal, and the subclass must follow it when it
   * casts its slots.
   */
  protected RentTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView parent, TextView title, TextView unitPrice, TextView unitTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.title = title;
    this.unitPrice = unitPrice;
    this.unitTotal = unitTotal;
  }

  @NonNull
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rent_type_layout through ViewDataBinding and returns its binding.
    return ViewDataBinding.<RentTypeLayoutBinding>inflateInternal(inflater, R.layout.rent_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentTypeLayoutBinding>inflateInternal(inflater, R.layout.rent_type_layout, null, false, component);
  }

  public static RentTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from rent_type_layout.
    return (RentTypeLayoutBinding)bind(component, view, R.layout.rent_type_layout);
  }
}
