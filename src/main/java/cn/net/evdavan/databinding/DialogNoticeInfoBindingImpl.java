/*
 * Concrete binding for dialog_notice_info. ViewDataBinding.mapBindings walks the inflated tree
 * into an eight-slot array: the root goes in slot 0 and seven views with ids go in slots 1 to 7.
 * The private constructor then casts those slots into the parent's fields, and it keeps the root
 * privately because the parent exposes no field for it. After construction, only a one-bit dirty
 * flag changes. invalidateAll raises it and requests a rebind, and executeBindings lowers it
 * without touching any view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class DialogNoticeInfoBindingImpl extends DialogNoticeInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids are numbered from 1 because mapBindings always places the root at 0. That makes 7 ids
    // plus the root, giving the size of 8 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notice_info_layout, 1);
    sViewsWithIds.put(R.id.tv_notice_title, 2);
    sViewsWithIds.put(R.id.tv_second_content, 3);
    sViewsWithIds.put(R.id.sv_notice_box, 4);
    sViewsWithIds.put(R.id.tv_notice_info, 5);
    sViewsWithIds.put(R.id.split_line, 6);
    sViewsWithIds.put(R.id.tv_notice_confirm, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogNoticeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogNoticeInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast uses the slot its id was given above. For example, tv_notice_confirm was put at 7,
    // so bindings[7] becomes tvNoticeConfirm. split_line at 6 stays a plain View.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (View) bindings[6]
        , (ScrollView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the RelativeLayout root, which the parent class does not expose, so it is held
    // here instead.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty only after all views are stored. Any scheduled rebind can therefore
    // run executeBindings against a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the whole binding step, since no expressions are bound. Until this
        // runs, hasPendingBindings returns true.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
