/*
 * Exposes the four views of one cabinet operate result item layout, a done icon and three text
 * views, as final fields. The static factories inflate this layout, or bind an already inflated
 * view, through ViewDataBinding using the layout's resource id. The resulting concrete binding
 * fills the fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class CabinetOperateResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stepDone;

  @NonNull
  public final TextView stepFirst;

  @NonNull
  public final TextView stepSecond;

  @NonNull
  public final TextView stepWhat;

  /**
   * Receives the views found by the implementing subclass. The layout declares no variables, so
   * the base class only needs the local field count it is given.
   */
  protected CabinetOperateResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView stepDone, TextView stepFirst, TextView stepSecond,
      TextView stepWhat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepDone = stepDone;
    this.stepFirst = stepFirst;
    this.stepSecond = stepSecond;
    this.stepWhat = stepWhat;
  }

  @NonNull
  public static CabinetOperateResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a parent, if given, only supplies layout params and the root is not
    // added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cabinet_operate_result_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CabinetOperateResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetOperateResultItemBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetOperateResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cabinet_operate_result_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CabinetOperateResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and the
    // root is returned unattached.
    return ViewDataBinding.<CabinetOperateResultItemBinding>inflateInternal(inflater, R.layout.cabinet_operate_result_item, null, false, component);
  }

  public static CabinetOperateResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CabinetOperateResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from cabinet_operate_result_item; the cast relies on
    // that layout id selecting this binding type.
    return (CabinetOperateResultItemBinding)bind(component, view, R.layout.cabinet_operate_result_item);
  }
}
