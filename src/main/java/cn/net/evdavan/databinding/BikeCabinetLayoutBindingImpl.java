/*
 * Concrete binding for bike_cabinet_layout. A static table gives each view id a slot in a
 * fifteen-entry array, and the constructor has mapBindings fill that array by walking the view
 * tree. It then passes the slots to the parent constructor in field order. Nothing is bound to the
 * views, so the dirty-flag cycle only sets and clears one bit. Construction and invalidateAll set
 * it and request a rebind, and executeBindings clears it without touching any view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class BikeCabinetLayoutBindingImpl extends BikeCabinetLayoutBinding {

  /**
   * Null, so mapBindings treats no child as an included layout with its own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so the ids take slots 1 to 14. That is why 15 is passed to
    // mapBindings. Adding an id means raising that count and adding a matching argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.navigation, 3);
    sViewsWithIds.put(R.id.detail, 4);
    sViewsWithIds.put(R.id.widget_cabinet_position_view, 5);
    sViewsWithIds.put(R.id.address, 6);
    sViewsWithIds.put(R.id.cabinet_tips, 7);
    sViewsWithIds.put(R.id.battery_type_list, 8);
    sViewsWithIds.put(R.id.no_bike_title, 9);
    sViewsWithIds.put(R.id.rl_virus, 10);
    sViewsWithIds.put(R.id.data_refresh_time_text, 11);
    sViewsWithIds.put(R.id.data_refresh_time_value, 12);
    sViewsWithIds.put(R.id.scan_switch_bike, 13);
    sViewsWithIds.put(R.id.button_rent, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BikeCabinetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the TextView with id R.id.address lands in bindings[6], and the private
    // constructor passes it on as the address argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BikeCabinetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing is observed. Each cast must match the view's real class
    // in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.chip.Chip) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.chip.Chip) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (cn.net.evdavan.ui.widget.cabinet.CabinetPositionView) bindings[5]
        );
    // The root has no entry in the id table and is reached as slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view, so later lookups made from that view return this
    // object.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs into the flags; with a single flag bit in use, the two give the
        // same result.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the writers use, so a flag set on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
