/*
 * Concrete binding for the FAQ layout. It finds the root LinearLayout, the toolbar include and the
 * web view in three slots, and its only own binding is the toolbar title, written on a full
 * invalidation. Toolbar changes are observed as local field 0 and set bit 0x1, which schedules a
 * pass that re-runs the toolbar's bindings.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;
import cn.net.evdavan.library.dsbridge.DWebView;

public class FaqFragmentBindingImpl extends FaqFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: slot 0 is the root LinearLayout, slot 1 the toolbar include, and slot 2 the web
    // view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.faq_webview, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FaqFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FaqFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (DWebView) bindings[2]
        );
    setContainedBinding(this.faqWebToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x2 alone is what selects the title write in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    faqWebToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (faqWebToolbar.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    this.faqWebToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFaqWebToolbar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; other ids change nothing.
   */
  private boolean onChangeFaqWebToolbar(ToolbarLayoutBinding FaqWebToolbar, int fieldId) {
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
    long dirtyFlags = 0;
    // The snapshot and the clear happen under the lock, so a change flagged during this pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit writes the title, for example after the constructor's
    // invalidateAll. A toolbar change alone gives dirtyFlags 0x1 and 0x1 & 0x2 = 0, so the title
    // is not rewritten by that pass.
    if ((dirtyFlags & 0x2L) != 0) {

      this.faqWebToolbar.setTitle("\u5728\u7ebf\u5ba2\u670d");
    }
    // batch finished
    executeBindingsOn(faqWebToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): faqWebToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
