/*
 * Creates the feedback row binding in one pass: mapBindings fills a six-slot array, and the
 * private constructor casts slots 1 to 5, one of them the nested list. With no variables,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read a single dirty
 * bit.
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
 * Binding with no variables for R.layout.item_feedback: slot 0 is the root, the others are the views
 * found by id.
 */
public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

  /**
   * Slots 1 to 5 here must line up with the constructor's casts; a wrong index would cast a view
   * to the wrong type.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgIsMine, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvLabel, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
  }

  public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 is the highest slot, 5, plus one for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5]);
    // Drops the root's inflation tag, then stores this binding on the root so it can be found from
    // the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }

  @Override
  public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

  /**
   * Ignores the value and returns true for every id, since the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }

  /**
   * All bits set after the superclass constructor returns, then set to 1 by invalidateAll; it
   * stays nonzero until executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
