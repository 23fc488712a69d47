/*
 * Implements the rent-type binding by mapping the root card and three text views into the base
 * fields; it binds no data, so rebinding only clears a one-bit dirty mask.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class RentTypeLayoutBindingImpl extends RentTypeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // unit_total takes slot 2 and unit_price takes slot 3, the reverse of their order in the base
    // constructor.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.unit_total, 2);
    sViewsWithIds.put(R.id.unit_price, 3);
  }

  public RentTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RentTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // unitPrice reads slot 3 and unitTotal reads slot 2, matching the ids above; swapping the two
    // casts would put each value in the other's view.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tag on the root card once it is mapped.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit.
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
    // Reports success for any id while storing nothing.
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
      // There is nothing to apply, so clearing the mask ends the rebind.
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start value is replaced by 0x1 in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
