/*
 * Binds the book_on_request_form_group_control layout: a LinearLayout root holding a nested
 * placeholder LinearLayout and a TextView. inflate() builds the layout unattached, adds it to the
 * parent only when asked, then binds it. bind() looks up the placeholder first and then the text,
 * and throws NullPointerException naming the first ID it cannot find.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class BookOnRequestFormGroupControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by ID, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout bookOnRequestFormGroupControlChildPlaceholder;

  @NonNull
  public final TextView bookOnRequestFormGroupControlText;

  private BookOnRequestFormGroupControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookOnRequestFormGroupControlChildPlaceholder,
      @NonNull TextView bookOnRequestFormGroupControlText) {
    this.rootView = rootView;
    this.bookOnRequestFormGroupControlChildPlaceholder = bookOnRequestFormGroupControlChildPlaceholder;
    this.bookOnRequestFormGroupControlText = bookOnRequestFormGroupControlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookOnRequestFormGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookOnRequestFormGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent only supplies layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.book_on_request_form_group_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookOnRequestFormGroupControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The placeholder is checked before the text. If both are missing, the message names
    // book_on_request_form_group_control_child_placeholder.
    missingId: {
      id = R.id.book_on_request_form_group_control_child_placeholder;
      LinearLayout bookOnRequestFormGroupControlChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookOnRequestFormGroupControlChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.book_on_request_form_group_control_text;
      TextView bookOnRequestFormGroupControlText = ViewBindings.findChildViewById(rootView, id);
      if (bookOnRequestFormGroupControlText == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new BookOnRequestFormGroupControlBinding((LinearLayout) rootView,
          bookOnRequestFormGroupControlChildPlaceholder, bookOnRequestFormGroupControlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
