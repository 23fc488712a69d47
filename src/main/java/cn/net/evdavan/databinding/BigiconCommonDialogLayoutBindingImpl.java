/*
 * Concrete binding for bigicon_common_dialog_layout: mapBindings fills ten slots, the
 * ConstraintLayout root at 0 and nine views found by id at 1 through 9. The constructor then hands
 * the nine to the parent in the parent's argument order. The layout has no variables or observed
 * fields, so the dirty flag only marks that a pass is pending, and executeBindings clears it
 * without touching any view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class BigiconCommonDialogLayoutBindingImpl extends BigiconCommonDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id fixes the slot the constructor reads. For example, R.id.tv_confirm maps to 9, which
    // becomes the parent's tvConfirm, and R.id.tv_title maps to 2, which becomes tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon_remind, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_second_title, 3);
    sViewsWithIds.put(R.id.tv_describe, 4);
    sViewsWithIds.put(R.id.rl_lease_term, 5);
    sViewsWithIds.put(R.id.tv_lease_term_txt, 6);
    sViewsWithIds.put(R.id.tv_lease_term, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }

  /**
   * The root is kept privately rather than as a public field, and callers reach it through
   * getRoot().
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag bits: 0x1 = invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BigiconCommonDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 10 covers slots 0 through 9; a smaller size would leave no place for the
    // highest slot, tv_confirm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BigiconCommonDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it; the nine child views were found
    // by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit marks work as pending, although a pass has nothing to write.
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
      // The layout declares no variables, so nothing is stored and true comes back for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings report false until invalidateAll
    // runs again.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
