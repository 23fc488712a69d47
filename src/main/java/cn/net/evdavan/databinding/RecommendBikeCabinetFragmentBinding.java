/*
 * Declares the typed view handles and bindable variables for the recommend_bike_cabinet_fragment
 * layout, along with the static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. The concrete subclass then fills the
 * final view fields through the protected constructor. The three variables live in protected
 * fields that the getters read, while their setters are abstract so the subclass can mark them
 * dirty and schedule a rebind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel;

import com.google.android.material.chip.Chip;

public abstract class RecommendBikeCabinetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip back;

  @NonNull
  public final RecyclerView bikeCabinetList;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final TextView message;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so the subclass pushes the
   * title and lifecycle owner through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView topTips;

  /**
   * Only setVm in the subclass writes this field; getVm returns it as stored, without triggering a
   * rebind.
   */
  @Bindable
  protected RecommendBikeCabinetListViewModel mVm;

  @Bindable
  protected RecommendBikeCabinetListFragment.EventProxy mEventProxy;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the subclass passes
   * 2, one for the toolbar binding and one for the view model's loading LiveData.
   */
  protected RecommendBikeCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip back, RecyclerView bikeCabinetList, LinearLayout emptyList,
      TextView message, ToolbarLayoutBinding toolbar, TextView topTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bikeCabinetList = bikeCabinetList;
    this.emptyList = emptyList;
    this.message = message;
    this.toolbar = toolbar;
    this.topTips = topTips;
  }

  public abstract void setVm(@Nullable RecommendBikeCabinetListViewModel vm);

  @Nullable
  public RecommendBikeCabinetListViewModel getVm() {
    return mVm;
  }

  public abstract void setEventProxy(@Nullable RecommendBikeCabinetListFragment.EventProxy eventProxy);

  @Nullable
  public RecommendBikeCabinetListFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the
    // returned binding's root is left unattached.
    return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from recommend_bike_cabinet_fragment, because bind
    // picks the binding class by that layout id.
    return (RecommendBikeCabinetFragmentBinding)bind(component, view, R.layout.recommend_bike_cabinet_fragment);
  }
}
