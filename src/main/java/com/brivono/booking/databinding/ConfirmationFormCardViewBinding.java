/*
 * Binds the confirmation form card layout: a header text, a LinearLayout for child content and a
 * FrameLayout for a bottom view. inflate adds the layout's views straight into the caller's parent
 * and then binds that parent, so the binding's root is the parent rather than a new view. bind
 * looks up the three children under the given view. If any is absent, it throws and names the
 * first missing ID.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ConfirmationFormCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout confirmationFormCardViewBottomViewPlaceholder;

  @NonNull
  public final LinearLayout confirmationFormCardViewChildPlaceholder;

  @NonNull
  public final TextView confirmationFormCardViewHeaderText;

  private ConfirmationFormCardViewBinding(@NonNull View rootView,
      @NonNull FrameLayout confirmationFormCardViewBottomViewPlaceholder,
      @NonNull LinearLayout confirmationFormCardViewChildPlaceholder,
      @NonNull TextView confirmationFormCardViewHeaderText) {
    this.rootView = rootView;
    this.confirmationFormCardViewBottomViewPlaceholder = confirmationFormCardViewBottomViewPlaceholder;
    this.confirmationFormCardViewChildPlaceholder = confirmationFormCardViewChildPlaceholder;
    this.confirmationFormCardViewHeaderText = confirmationFormCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationFormCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are placed into it. A null parent fails here
    // with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to parent, so the
    // return value is not needed and the lookups run against parent.
    inflater.inflate(R.layout.confirmation_form_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ConfirmationFormCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so that on a break it names the view that was not found.
    missingId: {
      id = R.id.confirmation_form_card_view_bottom_view_placeholder;
      FrameLayout confirmationFormCardViewBottomViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFormCardViewBottomViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirmation_form_card_view_child_placeholder;
      LinearLayout confirmationFormCardViewChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFormCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirmation_form_card_view_header_text;
      TextView confirmationFormCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFormCardViewHeaderText == null) {
        break missingId;
      }

      // The cast to View has no effect. rootView is stored as given, which after inflate is the
      // caller's parent.
      return new ConfirmationFormCardViewBinding((View) rootView,
          confirmationFormCardViewBottomViewPlaceholder, confirmationFormCardViewChildPlaceholder,
          confirmationFormCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
