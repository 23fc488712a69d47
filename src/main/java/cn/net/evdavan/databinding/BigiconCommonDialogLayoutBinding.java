/*
 * Exposes the nine views of bigicon_common_dialog_layout: a remind icon, a title and second title,
 * a description, a lease-term row with its label and value views, and cancel and confirm text
 * views. No variables are declared, so callers fill and wire these views directly through the
 * public final fields. The inflate overloads pass R.layout.bigicon_common_dialog_layout to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Both fall
 * back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class BigiconCommonDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconRemind;

  @NonNull
  public final LinearLayout rlLeaseTerm;

  /**
   * Cancel and confirm are plain TextViews, and the binding sets no listeners on them, so callers
   * attach click handling.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLeaseTerm;

  @NonNull
  public final TextView tvLeaseTermTxt;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is alphabetical, not the slot order. The subclass passes slot 1 (icon), 5
   * (row), 8 (cancel), 9 (confirm), 4 (describe), 7 (lease term), 6 (lease term label), 3 (second
   * title) and 2 (title).
   */
  protected BigiconCommonDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconRemind, LinearLayout rlLeaseTerm, TextView tvCancel,
      TextView tvConfirm, TextView tvDescribe, TextView tvLeaseTerm, TextView tvLeaseTermTxt,
      TextView tvSecondTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconRemind = ivIconRemind;
    this.rlLeaseTerm = rlLeaseTerm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvLeaseTerm = tvLeaseTerm;
    this.tvLeaseTermTxt = tvLeaseTermTxt;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BigiconCommonDialogLayoutBinding>inflateInternal(inflater, R.layout.bigicon_common_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the usual form when the view becomes dialog content.
    return ViewDataBinding.<BigiconCommonDialogLayoutBinding>inflateInternal(inflater, R.layout.bigicon_common_dialog_layout, null, false, component);
  }

  public static BigiconCommonDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigiconCommonDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bigicon_common_dialog_layout.
    return (BigiconCommonDialogLayoutBinding)bind(component, view, R.layout.bigicon_common_dialog_layout);
  }
}
