/*
 * Declares the binding type for the no-code wire cabinet fragment layout. It holds an empty-state
 * layout, a list and the included toolbar's binding. It also keeps two bindable variables, a click
 * proxy and a view model, in protected fields. The subclass implements the abstract setters, so
 * that setting a variable can also mark bindings dirty, while the getters here just return the
 * stored fields. The static inflate and bind overloads all target
 * R.layout.no_code_wire_cabinet_fragment.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel;

public abstract class NoCodeWireCabinetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding for an included layout, not a view. Its title and views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The subclass writes this field when setClickProxy is called, and getClickProxy reads it back.
   */
  @Bindable
  protected NoCodeWireCabinetFragment.ClickProxy mClickProxy;

  /**
   * This is the view model whose load LiveData the subclass reads when it computes the refresh
   * state.
   */
  @Bindable
  protected NoCodeWireCabinetViewModel mVm;

  /**
   * The subclass passes the empty layout, the list and the toolbar binding taken from its mapped
   * array, plus the count of local fields it observes.
   */
  protected NoCodeWireCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract so the implementation can pair storing the value with dirty-flag updates and
   * property notification.
   */
  public abstract void setClickProxy(@Nullable NoCodeWireCabinetFragment.ClickProxy clickProxy);

  @Nullable
  public NoCodeWireCabinetFragment.ClickProxy getClickProxy() {
    // This returns the stored proxy as-is; it is null until a proxy is set.
    return mClickProxy;
  }

  public abstract void setVm(@Nullable NoCodeWireCabinetViewModel vm);

  @Nullable
  public NoCodeWireCabinetViewModel getVm() {
    // This is null until setVm is called.
    return mVm;
  }

  @NonNull
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot behave as in normal inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides the inflated layout, and the result is returned as this type.
    return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must place the root
    // view.
    return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, null, false, component);
  }

  public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from no_code_wire_cabinet_fragment.
    return (NoCodeWireCabinetFragmentBinding)bind(component, view, R.layout.no_code_wire_cabinet_fragment);
  }
}
