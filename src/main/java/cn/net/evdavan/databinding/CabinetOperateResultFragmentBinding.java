/*
 * Exposes every view of the cabinet operate result fragment layout as a final field, along with
 * the binding of its included toolbar layout, so callers reach views without looking them up. All
 * the static inflate and bind factories end in ViewDataBinding's inflate or bind routines, keyed
 * by this layout's resource id. Those routines build the concrete binding, which passes the views
 * it found into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component, and overloads without a parent inflate the layout
 * unattached.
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

public abstract class CabinetOperateResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryChart;

  @NonNull
  public final TextView batteryModel;

  @NonNull
  public final ImageView batteryQrCode;

  @NonNull
  public final TextView cabinetNo;

  /**
   * This is not a view but the nested binding of the included toolbar layout; its own fields reach
   * the toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBinding cabinetToolbar;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final Chip faq;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView operateStatus;

  @NonNull
  public final TextView operationDescription;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ConstraintLayout tips;

  @NonNull
  public final TextView tipsFirst;

  @NonNull
  public final TextView tipsSecond;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final MaterialCardView topBg;

  /**
   * Stores the views in the order the implementing subclass passes them. _localFieldCount tells
   * the base class how many observable slots to track; the implementing class passes 1, for the
   * included toolbar binding.
   */
  protected CabinetOperateResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryChart, TextView batteryModel, ImageView batteryQrCode,
      TextView cabinetNo, ToolbarLayoutBinding cabinetToolbar, TextView countDown, Chip faq,
      ImageView loading, TextView operateStatus, TextView operationDescription, TextView orderId,
      ConstraintLayout tips, TextView tipsFirst, TextView tipsSecond, TextView tipsTitle,
      MaterialCardView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryChart = batteryChart;
    this.batteryModel = batteryModel;
    this.batteryQrCode = batteryQrCode;
    this.cabinetNo = cabinetNo;
    this.cabinetToolbar = cabinetToolbar;
    this.countDown = countDown;
    this.faq = faq;
    this.loading = loading;
    this.operateStatus = operateStatus;
    this.operationDescription = operationDescription;
    this.orderId = orderId;
    this.tips = tips;
    this.tipsFirst = tipsFirst;
    this.tipsSecond = tipsSecond;
    this.tipsTitle = tipsTitle;
    this.topBg = topBg;
  }

  @NonNull
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it, as
    // with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cabinet_operate_result_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both go through inflateInternal, keyed by the layout id, with
    // the component passed through untyped.
    return ViewDataBinding.<CabinetOperateResultFragmentBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cabinet_operate_result_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached, so the caller must place it, for
    // example by returning it from onCreateView.
    return ViewDataBinding.<CabinetOperateResultFragmentBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_fragment, null, false, component);
  }

  public static CabinetOperateResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CabinetOperateResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from cabinet_operate_result_fragment; the cast
    // relies on that layout id selecting this binding type.
    return (CabinetOperateResultFragmentBinding)bind(component, view, R.layout.cabinet_operate_result_fragment);
  }
}
