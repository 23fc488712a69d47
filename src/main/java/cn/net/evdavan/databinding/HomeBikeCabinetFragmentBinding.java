/*
 * Declares the typed view handle for the home bike-cabinet list, exposing a separator view and the
 * RecyclerView for the caller to configure. It has no bindable variables or observed fields. The
 * inflate overloads without a component fill in DataBindingUtil's default component and use the
 * ones that take it, and bind attaches the handle to an already inflated view.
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

public abstract class HomeBikeCabinetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeBikeCabinetList;

  /**
   * Receives the two views the subclass found. The local field count is passed through, and the
   * subclass passes 0.
   */
  protected HomeBikeCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View floatLine, RecyclerView homeBikeCabinetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeBikeCabinetList = homeBikeCabinetList;
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so the three-argument and four-argument forms inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_bike_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to the
    // hierarchy.
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_bike_cabinet_fragment, null, false, component);
  }

  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from home_bike_cabinet_fragment.
    return (HomeBikeCabinetFragmentBinding)bind(component, view, R.layout.home_bike_cabinet_fragment);
  }
}
