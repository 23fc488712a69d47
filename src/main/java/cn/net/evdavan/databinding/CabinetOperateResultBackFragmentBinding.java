/*
 * Declares the binding for the cabinet_operate_result_back_fragment layout: eleven views plus the
 * included toolbar's own binding, all final and non-null, set once by the constructor. The static
 * inflate and bind methods build or attach to that layout through ViewDataBinding with its
 * resource id. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads that accept one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class CabinetOperateResultBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryInfo;

  @NonNull
  public final TextView batteryModel;

  @NonNull
  public final TextView batteryModelTxt;

  @NonNull
  public final TextView batteryNo;

  @NonNull
  public final TextView batteryNumberTxt;

  @NonNull
  public final ImageView batteryQrCode;

  @NonNull
  public final ImageView cabinetOperateResultTime;

  /**
   * Unlike the other fields, this is a nested binding for an included toolbar layout, with its own
   * flags and bindings.
   */
  @NonNull
  public final ToolbarLayoutBackgroundBinding cabinetToolbar;

  /**
   * faq is a Material Chip, so the layout depends on the Material components library.
   */
  @NonNull
  public final Chip faq;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderNumberTxt;

  @NonNull
  public final RecyclerView stepRecyclerView;

  /**
   * The subclass supplies each view in the order of these parameters, along with its local field
   * count.
   */
  protected CabinetOperateResultBackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout batteryInfo, TextView batteryModel,
      TextView batteryModelTxt, TextView batteryNo, TextView batteryNumberTxt,
      ImageView batteryQrCode, ImageView cabinetOperateResultTime,
      ToolbarLayoutBackgroundBinding cabinetToolbar, Chip faq, TextView orderId,
      TextView orderNumberTxt, RecyclerView stepRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInfo = batteryInfo;
    this.batteryModel = batteryModel;
    this.batteryModelTxt = batteryModelTxt;
    this.batteryNo = batteryNo;
    this.batteryNumberTxt = batteryNumberTxt;
    this.batteryQrCode = batteryQrCode;
    this.cabinetOperateResultTime = cabinetOperateResultTime;
    this.cabinetToolbar = cabinetToolbar;
    this.faq = faq;
    this.orderId = orderId;
    this.orderNumberTxt = orderNumberTxt;
    this.stepRecyclerView = stepRecyclerView;
  }

  @NonNull
  public static CabinetOperateResultBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetOperateResultBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only if attachToRoot is true.
    return ViewDataBinding.<CabinetOperateResultBackFragmentBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_back_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetOperateResultBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetOperateResultBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CabinetOperateResultBackFragmentBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_back_fragment, null, false, component);
  }

  public static CabinetOperateResultBackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetOperateResultBackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the view's binding, looked up by this layout's id, to this type.
    return (CabinetOperateResultBackFragmentBinding)bind(component, view, R.layout.cabinet_operate_result_back_fragment);
  }
}
