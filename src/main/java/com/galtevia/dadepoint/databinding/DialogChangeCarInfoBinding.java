/*
 * Binds the dialog_change_car_info layout, a RelativeLayout root with three EditText fields, a
 * LinearLayout, two FakeTextView controls and a title TextView. Either inflate overload inflates
 * the layout and then uses bind. A caller holding an inflated view can call bind directly. bind
 * resolves the seven children in a fixed sequence and constructs the binding only when none is
 * missing. Otherwise it throws with the first missing id's resource name.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogChangeCarInfoBinding implements ViewBinding {
  /**
   * Set once and returned by getRoot. bind's cast means a root element that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etCarBrand;

  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  private DialogChangeCarInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView cancel, @NonNull EditText etCarBrand, @NonNull EditText etCarColor,
      @NonNull EditText etCarNo, @NonNull LinearLayout ll, @NonNull FakeTextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etCarBrand = etCarBrand;
    this.etCarColor = etCarColor;
    this.etCarNo = etCarNo;
    this.ll = ll;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below runs only for attachToParent true,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCarInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // R.id.cancel, R.id.sure, R.id.title and R.id.ll are also looked up by other bindings in this
    // package, with different view types. Each search is limited to rootView, so only views inside
    // this layout are considered.
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etCarBrand;
      EditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.etCarColor;
      EditText etCarColor = ViewBindings.findChildViewById(rootView, id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.etCarNo;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      return new DialogChangeCarInfoBinding((RelativeLayout) rootView, cancel, etCarBrand,
          etCarColor, etCarNo, ll, sure, title);
    }
    // Example: if cancel, etCarBrand and etCarColor resolve but etCarNo does not, id is
    // R.id.etCarNo here. The thrown NullPointerException names etCarNo, and ll, sure and title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
