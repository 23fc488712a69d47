/*
 * Concrete binding for billing_records_item. Six ids map to slots 1 to 6 of a seven-entry array,
 * with slot 0 for the root ConstraintLayout. The constructor pulls each slot out and hands it to
 * the parent in field order, then requests a first rebind. No values are bound, so the dirty flag
 * is the only state a rebind changes.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class BillingRecordsItemBindingImpl extends BillingRecordsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The table follows the ids' order from title to amount. Amount at slot 6 is the highest, so
    // mapBindings gets 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.order_title, 2);
    sViewsWithIds.put(R.id.order_id, 3);
    sViewsWithIds.put(R.id.time_title, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.amount, 6);
  }

  public BillingRecordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id R.id.order_id is stored at bindings[3] and becomes the orderId
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BillingRecordsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Amount (slot 6) comes first and title (slot 1) comes last because the parent orders its
    // fields alphabetically.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root is stored as clBillingRecordsLayout, so its tag is cleared through that field.
    this.clBillingRecordsLayout.setTag(null);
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
        // Any non-zero value means a pass is due, including the all-ones start value.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing.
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
      // Only the flag is reset; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
