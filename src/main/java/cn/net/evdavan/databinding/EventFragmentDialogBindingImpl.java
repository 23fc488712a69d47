/*
 * Binds the event dialog layout, which has no variables and no expressions. Its only view, the
 * DWebView, sits at the root. The invalidate and execute cycle only sets and clears a single dirty
 * bit, so no values are ever pushed to the view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.library.dsbridge.DWebView;

public class EventFragmentDialogBindingImpl extends EventFragmentDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public EventFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot. Both the include table and the id table are null because the only view is the root
    // in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EventFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (DWebView) bindings[0]
        );
    // Removes the binding marker tag from the web view after mapping.
    this.eventWebview.setTag(null);
    setRootTag(root);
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
    // Returns true for every id, even though no variable is stored.
    boolean variableSet = true;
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
    // Only resets the flags; there is nothing to apply to the view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
