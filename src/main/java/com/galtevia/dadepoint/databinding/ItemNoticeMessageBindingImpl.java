/*
 * Creates the binding for an inflated item_notice_message view. mapBindings fills five slots, with
 * the root at 0. The private constructor casts slots 1 to 4 into the base-class fields and then
 * invalidates the binding. With no variables or observed fields, executeBindings only resets
 * mDirtyFlags.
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

import com.galtevia.dadepoint.R;

/**
 * Binding with no variables for R.layout.item_notice_message: slot 0 is the root, the others are the views
 * found by id.
 */
public class ItemNoticeMessageBindingImpl extends ItemNoticeMessageBinding {

  /**
   * Maps ids to slots after the root. ivState comes first at 1, followed by the TextViews at 2, 3
   * and 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivState, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  public ItemNoticeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 counts one root slot and four id views, so the highest slot, 4, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemNoticeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    root.setTag(null);
    // Sets this binding as the root's tag after clearing the layout tag that was used during
    // mapping.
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
   * Starts at all ones, and the constructor's invalidateAll sets it to 1. executeBindings zeroes
   * it, and hasPendingBindings then returns false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
