/*
 * Binds the dialog_help_info_view layout under a RelativeLayout root. Several field names match
 * DialogHelpInfoInputBinding, but their types differ. Where that binding has an EditText and a
 * GridImageView, this one has a RecyclerView and a tvContent TextView. bind looks up all eleven
 * children in field order and throws for the first one absent; both inflate overloads route
 * through it.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogHelpInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * This is a TextView, although DialogHelpInfoInputBinding declares rbReal and rbReport as
   * RadioButton. Code shared between the two dialogs can rely only on TextView methods.
   */
  @NonNull
  public final TextView rbReal;

  @NonNull
  public final TextView rbReport;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A RelativeLayout in this layout, not a RadioGroup, so RadioGroup methods such as check are not
   * available on rgType here.
   */
  @NonNull
  public final RelativeLayout rgType;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogHelpInfoViewBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull LinearLayout llMenu, @NonNull TextView rbReal, @NonNull TextView rbReport,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rgType, @NonNull FakeTextView sure,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llMenu = llMenu;
    this.rbReal = rbReal;
    this.rbReport = rbReport;
    this.recycler = recycler;
    this.rgType = rgType;
    this.sure = sure;
    this.title = title;
    this.tvContent = tvContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent layout params and no attaching, so the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching is done only by addView, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_help_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rbReal;
      TextView rbReal = ViewBindings.findChildViewById(rootView, id);
      if (rbReal == null) {
        break missingId;
      }

      id = R.id.rbReport;
      TextView rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the RecyclerView's presence is checked. The caller must still set a layout manager
      // and an adapter before it shows any rows.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rgType;
      RelativeLayout rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DialogHelpInfoViewBinding((RelativeLayout) rootView, cancel, llMenu, rbReal,
          rbReport, recycler, rgType, sure, title, tvContent, view1, view2);
    }
    // Example: if only tvContent is missing, the eight lookups before it succeed, id is
    // R.id.tvContent, and view1 and view2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
