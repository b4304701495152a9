/*
 * Builds the binding for an inflated item_point view. mapBindings walks the tree once and fills
 * twelve slots, with the root at 0. The private constructor casts slots 1 to 11 into the
 * base-class fields and then marks the binding dirty. With no variables, executeBindings writes
 * nothing, so every view is set in code.
 */
package com.galtevia.dadepoint.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Binding with no variables for R.layout.item_point: slot 0 is the root, the others are the views
 * found by id.
 */
public class ItemPointBindingImpl extends ItemPointBinding {

  /**
   * Maps each id to its slot, numbered alphabetically after the root. For example, llImg is 1,
   * recycler is 2 and tvZan is 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llImg, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.tvCai, 3);
    sViewsWithIds.put(R.id.tvChangePoint, 4);
    sViewsWithIds.put(R.id.tvDeletePoint, 5);
    sViewsWithIds.put(R.id.tvLocationDescribe, 6);
    sViewsWithIds.put(R.id.tvLocationName, 7);
    sViewsWithIds.put(R.id.tvPointName, 8);
    sViewsWithIds.put(R.id.tvTime, 9);
    sViewsWithIds.put(R.id.tvType, 10);
    sViewsWithIds.put(R.id.tvZan, 11);
  }

  public ItemPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 12, which is 1 root slot plus 11 id views. The length must stay larger than
    // the highest slot, 11, or mapBindings would have no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ItemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no observables exist. Slots 3 to 11 are all TextViews, so
    // their order here must match sViewsWithIds.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[11]);
    root.setTag(null);
    // Registers this binding on the root after the layout tag has been cleared.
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
   * Holds all ones until the constructor's invalidateAll sets it to 1. executeBindings resets it
   * to 0, ending pending bindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
