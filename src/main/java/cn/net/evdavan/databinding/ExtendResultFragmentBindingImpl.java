/*
 * Concrete binding for the extend-result layout. It locates its 13 views and attaches the included
 * toolbar binding, but does no binding of its own. Its dirty flags only track toolbar changes and
 * full invalidation. executeBindings clears them and delegates to the toolbar, so no view other
 * than the toolbar is updated by this class.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;

import com.google.android.material.button.MaterialButton;

public class ExtendResultFragmentBindingImpl extends ExtendResultFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: slot 0 is the root ConstraintLayout, slot 1 is the included toolbar from
    // toolbar_layout, and slots 2 to 12 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.end_guide, 2);
    sViewsWithIds.put(R.id.start_guide, 3);
    sViewsWithIds.put(R.id.extend_bind_status_title, 4);
    sViewsWithIds.put(R.id.extend_bind_status_message, 5);
    sViewsWithIds.put(R.id.extend_bind_status_layout, 6);
    sViewsWithIds.put(R.id.extend_bind_status_icon, 7);
    sViewsWithIds.put(R.id.extend_promoter_layout, 8);
    sViewsWithIds.put(R.id.extend_user_layout, 9);
    sViewsWithIds.put(R.id.extend_logo_layout, 10);
    sViewsWithIds.put(R.id.quick_lease, 11);
    sViewsWithIds.put(R.id.button, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings fills the array once; the private constructor then hands each slot to the matching
   * field of the parent class.
   */
  public ExtendResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ExtendResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed local field: the toolbar binding, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[12]
        , (Guideline) bindings[2]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (MaterialButton) bindings[11]
        , (Guideline) bindings[3]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with the full-invalidation bit 0x2 and invalidates the toolbar too, since
   * the toolbar keeps its flags separately.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while this binding's flags or the toolbar's flags are non-zero.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the toolbar's LiveData is observed under the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1. Since executeBindings tests no bits, the effect is to schedule a
   * pass that re-runs the toolbar's bindings.
   */
  private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared without being read, because the only work left is the toolbar's, and the
    // toolbar tracks its own changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
