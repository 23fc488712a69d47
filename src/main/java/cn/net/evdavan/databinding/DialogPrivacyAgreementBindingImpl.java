/*
 * Supplies the concrete binding for dialog_privacy_agreement. mapBindings fills an eight-slot
 * array with the root and seven views that carry ids. The private constructor casts the slots into
 * the parent's fields, and the root itself becomes privacyAgreementContent. Because nothing is
 * bound from variables or observed fields, the only state is mDirtyFlags. invalidateAll sets bit
 * 0x1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;

public class DialogPrivacyAgreementBindingImpl extends DialogPrivacyAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 7 follow the order listed here, with slot 0 implied for the root. The
    // array size passed below is therefore 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_second_content, 2);
    sViewsWithIds.put(R.id.sv_privacy_box, 3);
    sViewsWithIds.put(R.id.tv_privacy_agreement, 4);
    sViewsWithIds.put(R.id.bottom_button, 5);
    sViewsWithIds.put(R.id.tv_no_agree_privacy_agreement, 6);
    sViewsWithIds.put(R.id.tv_agree_privacy_agreement, 7);
  }

  public DialogPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot table. For example, bottom_button was given 5, so bindings[5] becomes
    // bottomButton, and slot 0, the root LinearLayout, becomes privacyAgreementContent.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (ScrollView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LinkTextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // privacyAgreementContent is the root, so this clears the tag that mapping consumed before
    // setRootTag records this binding on the root.
    this.privacyAgreementContent.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones, and this narrows it to 0x1
    // and schedules the first binding pass.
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
        // Clears the flag inside the lock, so a concurrent invalidateAll either happens before and
        // is absorbed, or happens after and leaves a new pending bit.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
