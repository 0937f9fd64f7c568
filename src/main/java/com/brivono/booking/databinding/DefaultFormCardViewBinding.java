/*
 * Binds the default form card layout: a header text, a LinearLayout for child content and a
 * FrameLayout slot for a bottom view. inflate puts the layout's views directly into the supplied
 * parent and binds that parent, so getRoot returns the caller's container, not a new view. bind
 * requires all three children; if any is missing, it throws with the resource name of the first
 * missing ID.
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

public final class DefaultFormCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout defaultFormCardViewBottomViewPlaceholder;

  @NonNull
  public final LinearLayout defaultFormCardViewChildPlaceholder;

  @NonNull
  public final TextView defaultFormCardViewHeaderText;

  private DefaultFormCardViewBinding(@NonNull View rootView,
      @NonNull FrameLayout defaultFormCardViewBottomViewPlaceholder,
      @NonNull LinearLayout defaultFormCardViewChildPlaceholder,
      @NonNull TextView defaultFormCardViewHeaderText) {
    this.rootView = rootView;
    this.defaultFormCardViewBottomViewPlaceholder = defaultFormCardViewBottomViewPlaceholder;
    this.defaultFormCardViewChildPlaceholder = defaultFormCardViewChildPlaceholder;
    this.defaultFormCardViewHeaderText = defaultFormCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFormCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent. bind then searches within parent, so its lookups see the newly
    // added views along with anything parent already held.
    inflater.inflate(R.layout.default_form_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultFormCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view currently being searched, so the error after the block reports the
    // first missing one.
    missingId: {
      id = R.id.default_form_card_view_bottom_view_placeholder;
      FrameLayout defaultFormCardViewBottomViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (defaultFormCardViewBottomViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.default_form_card_view_child_placeholder;
      LinearLayout defaultFormCardViewChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (defaultFormCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.default_form_card_view_header_text;
      TextView defaultFormCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (defaultFormCardViewHeaderText == null) {
        break missingId;
      }

      // The cast does nothing. The stored root is whatever view was searched, which is the
      // caller's parent when called from inflate.
      return new DefaultFormCardViewBinding((View) rootView,
          defaultFormCardViewBottomViewPlaceholder, defaultFormCardViewChildPlaceholder,
          defaultFormCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
