package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_feedback_type (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemFeedbackTypeBindingImpl.
 */
public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {
  @NonNull public final TextView tv;

  protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedbackTypeBinding>inflateInternal(inflater, R.layout.item_feedback_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackTypeBinding bind(@NonNull View view) {
    return (ItemFeedbackTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_type);
  }
}
