/*
 * Declares the single text view of a feedback type chip and a static bind. bind gets the concrete
 * binding for that layout id from the data-binding runtime.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_feedback_type (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemFeedbackTypeBindingImpl for it.
 */
public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {
  @NonNull public final TextView tv;

  /**
   * The subclass passes 0 for _localFieldCount.
   */
  protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public static ItemFeedbackTypeBinding bind(@NonNull View view) {
    // Goes through the default component, so a component set in DataBindingUtil is used.
    return (ItemFeedbackTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_type);
  }
}
