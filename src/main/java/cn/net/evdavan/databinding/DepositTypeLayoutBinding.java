/*
 * Declares the typed binding for the deposit type layout. It exposes a MaterialCardView container
 * and a title TextView. Every inflate overload resolves R.layout.deposit_type_layout through
 * inflateInternal, and bind wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class DepositTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views as given; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected DepositTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are applied as in LayoutInflater.inflate.
    return ViewDataBinding.<DepositTypeLayoutBinding>inflateInternal(inflater, R.layout.deposit_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.<DepositTypeLayoutBinding>inflateInternal(inflater, R.layout.deposit_type_layout, null, false, component);
  }

  public static DepositTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (DepositTypeLayoutBinding)bind(component, view, R.layout.deposit_type_layout);
  }
}
