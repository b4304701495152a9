/*
 * Builds the row binding by walking the inflated tree once, placing each view that has an id into
 * a slot array, then casting the slots into the base class fields. Because there are no variables,
 * the dirty-flag methods only track whether the single initial rebind has run. invalidateAll sets
 * one bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
 * Binding with no variables for R.layout.item_attent_help: slot 0 is the root, the others are the views
 * found by id.
 */
public class ItemAttentHelpBindingImpl extends ItemAttentHelpBinding {

  /**
   * Maps each view id to its slot in the array given to mapBindings. Slots run from 1 to 12 and
   * must match the indexes the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headImg, 1);
    sViewsWithIds.put(R.id.sure, 2);
    sViewsWithIds.put(R.id.tvAddress, 3);
    sViewsWithIds.put(R.id.tvCarBrand, 4);
    sViewsWithIds.put(R.id.tvCarColor, 5);
    sViewsWithIds.put(R.id.tvCarNo, 6);
    sViewsWithIds.put(R.id.tvContact1, 7);
    sViewsWithIds.put(R.id.tvContact2, 8);
    sViewsWithIds.put(R.id.tvDistance, 9);
    sViewsWithIds.put(R.id.tvName, 10);
    sViewsWithIds.put(R.id.tvPhone, 11);
    sViewsWithIds.put(R.id.tvRemark, 12);
  }

  public ItemAttentHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12, so the root at slot 0 and every mapped view fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ItemAttentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[12]);
    // Clears the root's tag before setRootTag records this binding on it, so the binding can later
    // be looked up from the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }

  @Override
  public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

  /**
   * Stores nothing and reports true for any variable id, because the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  /**
   * No observable fields are registered, so no change ever arrives and no rebind is requested from
   * here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }

  /**
   * Set to all bits after the superclass constructor returns; the constructor's invalidateAll then
   * replaces it with 1. In both states hasPendingBindings is true until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
