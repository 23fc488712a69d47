/*
 * Typed binding for the widget_cabinet_position layout. It holds the placeholder view, the card
 * and the position TextView, and offers static factories that inflate the layout or attach to a
 * view already inflated from it. It declares no bindable variables, so callers set view contents
 * directly through these fields.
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

public abstract class WidgetCabinetPositionBinding extends ViewDataBinding {
  @NonNull
  public final View cabinetPositionPlaceholderView;

  @NonNull
  public final MaterialCardView mcCabinetPositionLayout;

  @NonNull
  public final TextView tvCabinetPosition;

  protected WidgetCabinetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cabinetPositionPlaceholderView, MaterialCardView mcCabinetPositionLayout,
      TextView tvCabinetPosition) {
    // _localFieldCount is how many observable fields a subclass watches; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinetPositionPlaceholderView = cabinetPositionPlaceholderView;
    this.mcCabinetPositionLayout = mcCabinetPositionLayout;
    this.tvCabinetPosition = tvCabinetPosition;
  }

  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root gives layout params and
    // becomes the parent only when attachToRoot is true.
    return (WidgetCabinetPositionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_cabinet_position, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached with default layout params.
    return (WidgetCabinetPositionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_cabinet_position, null, false, component);
  }

  public static WidgetCabinetPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCabinetPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a widget_cabinet_position layout for the cast to this type to
    // succeed.
    return (WidgetCabinetPositionBinding) bind(component, view, R.layout.widget_cabinet_position);
  }
}
