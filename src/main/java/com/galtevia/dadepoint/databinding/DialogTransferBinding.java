/*
 * Binds the btnSearch, cancel, etContent, recycler, sure and title views of the dialog_transfer
 * layout and its RelativeLayout root to final fields. inflate inflates the layout and calls bind,
 * which builds the object only when all six lookups succeed. Otherwise bind throws a
 * NullPointerException naming the first id not found. The RecyclerView is bound as found, with no
 * adapter or layout manager set here.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etContent;

  /**
   * The view under this id must be a RecyclerView or a subclass, or bind throws ClassCastException
   * at the assignment.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  private DialogTransferBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull FakeTextView cancel, @NonNull EditText etContent, @NonNull RecyclerView recycler,
      @NonNull FakeTextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cancel = cancel;
    this.etContent = etContent;
    this.recycler = recycler;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and has no container to apply its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the view returned for bind; attaching to a non-null parent
    // follows below.
    View root = inflater.inflate(R.layout.dialog_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With btnSearch present and both recycler and title missing, the lookups stop at recycler, so
   * title is never checked.
   */
  @NonNull
  public static DialogTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children are found before the root is cast to RelativeLayout.
      return new DialogTransferBinding((RelativeLayout) rootView, btnSearch, cancel, etContent,
          recycler, sure, title);
    }
    // For example, a missing btnSearch yields "Missing required view with ID:
    // com.galtevia.dadepoint:id/btnSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's result non-null, because its only return builds a new binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
