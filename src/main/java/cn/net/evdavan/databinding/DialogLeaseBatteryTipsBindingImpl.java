/*
 * Builds the concrete binding for dialog_lease_battery_tips. The public constructor has
 * ViewDataBinding.mapBindings collect the root and six views that carry ids into a seven-slot
 * array, and the private constructor casts each slot into the parent's fields. The layout has no
 * variables or observed fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets
 * the bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public class DialogLeaseBatteryTipsBindingImpl extends DialogLeaseBatteryTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 6 and the array size passed below is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.privacy_agreement_content, 1);
    sViewsWithIds.put(R.id.lease_battery_icon, 2);
    sViewsWithIds.put(R.id.lease_battery_close, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_describe, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
  }

  public DialogLeaseBatteryTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLeaseBatteryTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read by the numbers in sViewsWithIds, not in field order. For example,
    // R.id.lease_battery_close was put at 3, so bindings[3] becomes leaseBatteryClose, and the
    // root in slot 0 becomes faceVerifyStateView. The leading 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (Chip) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Clears the root's tag after mapping has read it. setRootTag then stores this binding on the
    // root, so the library can hand it back for that view later.
    this.faceVerifyStateView.setTag(null);
    setRootTag(root);
    // Runs last, so the dirty bit is set only after every field is assigned. It also replaces the
    // all-ones starting value of mDirtyFlags with 0x1.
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
        // No variables feed any view, so executing only marks the binding clean.
        // hasPendingBindings stays false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
