/*
 * Creates the binding for an inflated item_point_collect view. mapBindings fills eleven slots,
 * with the root at 0. The private constructor casts slots 1 to 10 into the base-class fields and
 * invalidates the binding. Because no variables exist, executeBindings only clears mDirtyFlags and
 * the row content is filled in code.
 */
package com.galtevia.dadepoint.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Binding with no variables for R.layout.item_point_collect: slot 0 is the root, the others are the views
 * found by id.
 */
public class ItemPointCollectBindingImpl extends ItemPointCollectBinding {

  /**
   * Maps ids to slots after the root's slot 0. ivPoint is 1 and tvZan is 10, and the rest follow
   * alphabetical order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivPoint, 1);
    sViewsWithIds.put(R.id.llImg, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.tvCai, 4);
    sViewsWithIds.put(R.id.tvJoinGroup, 5);
    sViewsWithIds.put(R.id.tvLocationDescribe, 6);
    sViewsWithIds.put(R.id.tvLocationName, 7);
    sViewsWithIds.put(R.id.tvPointName, 8);
    sViewsWithIds.put(R.id.tvTime, 9);
    sViewsWithIds.put(R.id.tvZan, 10);
  }

  public ItemPointCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 11, one root slot plus ten id views. It must exceed the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemPointCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed. Each cast's type must match the view
    // actually found at that slot.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (LinearLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
    root.setTag(null);
    // Stores this binding on the root in place of the cleared layout tag, so the binding can be
    // found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }

  @Override
  public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }

  /**
   * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and executeBindings
   * resets it to 0, after which hasPendingBindings returns false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
