package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_help_title (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemHelpTitleBindingImpl.
 */
public abstract class ItemHelpTitleBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvTitle;

  protected ItemHelpTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHelpTitleBinding>inflateInternal(inflater, R.layout.item_help_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHelpTitleBinding bind(@NonNull View view) {
    return (ItemHelpTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_title);
  }
}
