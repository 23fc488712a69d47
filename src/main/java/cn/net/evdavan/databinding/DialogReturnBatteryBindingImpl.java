/*
 * Concrete binding for dialog_return_battery. mapBindings gathers the root and three views that
 * carry ids into a four-slot array. The private constructor hands three of the slots to the parent
 * and keeps the root ConstraintLayout in a private field. The only mutable state is a one-bit
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public class DialogReturnBatteryBindingImpl extends DialogReturnBatteryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 3 because slot 0 is the root, so the array size below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.remain_time, 2);
    sViewsWithIds.put(R.id.list, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogReturnBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogReturnBatteryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, list was put at slot 3, so bindings[3] becomes the RecyclerView field, and
    // remain_time at 2 becomes remainTime. The leading 0 means no observable fields.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    // Slot 0 is the root ConstraintLayout, which the parent class has no field for.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields and root tag are set, so the scheduled first pass sees a complete
    // binding.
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
        // With no variables there is nothing to push into views, so a pass only marks the binding
        // as up to date.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
