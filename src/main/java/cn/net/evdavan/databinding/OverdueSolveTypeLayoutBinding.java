/*
 * Holds the card root and its title and unit text views for the overdue_solve_type_layout layout,
 * with static factories that inflate the layout or wrap an existing view. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * call inflateInternal or bind with that layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.card.MaterialCardView;

public abstract class OverdueSolveTypeLayoutBinding extends ViewDataBinding {
  public final MaterialCardView parent;

  public final TextView title;

  public final TextView unit;

  /**
   * The subclass calls this with the card from slot 0 and the two text views from slots 1 and 2,
   * and each is stored unchanged.
   */
  protected OverdueSolveTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView parent, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.title = title;
    this.unit = unit;
  }

  /**
   * Inflates with the default component; root supplies layout parameters, and attachToRoot decides
   * whether the tree is added to it.
   */
  public static OverdueSolveTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverdueSolveTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OverdueSolveTypeLayoutBinding>inflateInternal(inflater, R.layout.overdue_solve_type_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static OverdueSolveTypeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverdueSolveTypeLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OverdueSolveTypeLayoutBinding>inflateInternal(inflater, R.layout.overdue_solve_type_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree instead of inflating a new one.
   */
  public static OverdueSolveTypeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverdueSolveTypeLayoutBinding bind(View view, Object component) {
    return (OverdueSolveTypeLayoutBinding)bind(component, view, R.layout.overdue_solve_type_layout);
  }
}
