/*
 * Declares the binding type for the home shop fragment layout. It exposes the divider view and the
 * shop list as final fields, filled in by the subclass constructor. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.home_shop_fragment.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent, so the
 * deprecated overloads are reached through them.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class HomeShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeShopList;

  /**
   * The implementation class calls this with views taken from its mapped bindings array.
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected HomeShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View floatLine, RecyclerView homeShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeShopList = homeShopList;
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation, so with attachToRoot true the
    // inflated view is added to root. The generic type parameter only fixes the declared return
    // type.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, R.layout.home_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent shortcut: it uses the default component and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and without attaching, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, R.layout.home_shop_fragment, null, false, component);
  }

  public static HomeShopFragmentBinding bind(@NonNull View view) {
    // This wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_shop_fragment, since that layout id is the
    // one passed to the lookup.
    return (HomeShopFragmentBinding)bind(component, view, R.layout.home_shop_fragment);
  }
}
