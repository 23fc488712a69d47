/*
 * Gives typed access to the recharge_fragment layout: an amount EditText, two RecyclerViews, the
 * nested binding of the included toolbar, and a bindable event proxy. The static factories inflate
 * the layout or bind an existing view, supplying DataBindingUtil's default component where none is
 * passed. The proxy is stored here but written only through the abstract setEventProxy, so the
 * concrete subclass can mark it dirty and notify observers; getEventProxy returns the stored
 * value, null until a proxy is set.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.recharge.RechargeFragment;

public abstract class RechargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText rechargeAmount;

  @NonNull
  public final RecyclerView rechargeAmountList;

  @NonNull
  public final RecyclerView rechargeTypeList;

  /**
   * A nested binding rather than a plain view, so the toolbar's own bindings are invalidated and
   * executed together with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The click handler reads this field when a click happens, so a replaced proxy applies to every
   * later click.
   */
  @Bindable
  protected RechargeFragment.EventProxy mEventProxy;

  protected RechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText rechargeAmount, RecyclerView rechargeAmountList, RecyclerView rechargeTypeList,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeAmount = rechargeAmount;
    this.rechargeAmountList = rechargeAmountList;
    this.rechargeTypeList = rechargeTypeList;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must record the proxy, flag it dirty and request a rebind instead of only
   * assigning the field.
   */
  public abstract void setEventProxy(@Nullable RechargeFragment.EventProxy eventProxy);

  @Nullable
  public RechargeFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, null, false, component);
  }

  public static RechargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recharge_fragment, because the binding class is
    // picked by that layout id.
    return (RechargeFragmentBinding)bind(component, view, R.layout.recharge_fragment);
  }
}
