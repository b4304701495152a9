/*
 * Declares a feedback row's views, including a nested list, and a static bind that lets the
 * data-binding runtime pick the concrete class for the row's layout id. Each field is set once by
 * the subclass and holds a view from the row's tree.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_feedback (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemFeedbackBindingImpl for it.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @NonNull public final ImageView imgIsMine;
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvLabel;
  @NonNull public final TextView tvTime;

  /**
   * _localFieldCount is 0 from the subclass; nothing in the row is observed.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIsMine, RecyclerView recycler, TextView tvContent,
      TextView tvLabel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsMine = imgIsMine;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    // The layout id picks the concrete class; the cast returns it as this base type.
    return (ItemFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback);
  }
}
