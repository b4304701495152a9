package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_feedback (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemFeedbackBindingImpl.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @NonNull public final ImageView imgIsMine;
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvLabel;
  @NonNull public final TextView tvTime;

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

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return (ItemFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback);
  }
}
