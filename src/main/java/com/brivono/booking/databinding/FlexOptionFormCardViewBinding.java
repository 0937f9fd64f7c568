/*
 * Binds the flex option form card layout: a header text, a LinearLayout for child content, a
 * bottom description text and a show-more text. inflate adds the layout's views into the caller's
 * parent and binds that parent, so getRoot returns the parent. bind requires all four views and
 * reports the first missing one by resource name.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FlexOptionFormCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flexOptionCardViewBottomDescription;

  @NonNull
  public final TextView flexOptionCardViewShowMore;

  @NonNull
  public final LinearLayout flexOptionFormCardViewChildPlaceholder;

  @NonNull
  public final TextView flexOptionFormCardViewHeaderText;

  private FlexOptionFormCardViewBinding(@NonNull View rootView,
      @NonNull TextView flexOptionCardViewBottomDescription,
      @NonNull TextView flexOptionCardViewShowMore,
      @NonNull LinearLayout flexOptionFormCardViewChildPlaceholder,
      @NonNull TextView flexOptionFormCardViewHeaderText) {
    this.rootView = rootView;
    this.flexOptionCardViewBottomDescription = flexOptionCardViewBottomDescription;
    this.flexOptionCardViewShowMore = flexOptionCardViewShowMore;
    this.flexOptionFormCardViewChildPlaceholder = flexOptionFormCardViewChildPlaceholder;
    this.flexOptionFormCardViewHeaderText = flexOptionFormCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexOptionFormCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since without a parent there is nothing to attach the
    // views to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent, this call attaches the views and returns parent itself, so binding parent is
    // the same as binding the result.
    inflater.inflate(R.layout.flex_option_form_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FlexOptionFormCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order. For example, if the show-more text and the header are both
    // missing, the show-more ID is the one named in the error.
    missingId: {
      id = R.id.flex_option_card_view_bottom_description;
      TextView flexOptionCardViewBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionCardViewBottomDescription == null) {
        break missingId;
      }

      id = R.id.flex_option_card_view_show_more;
      TextView flexOptionCardViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionCardViewShowMore == null) {
        break missingId;
      }

      id = R.id.flex_option_form_card_view_child_placeholder;
      LinearLayout flexOptionFormCardViewChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionFormCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.flex_option_form_card_view_header_text;
      TextView flexOptionFormCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionFormCardViewHeaderText == null) {
        break missingId;
      }

      // The (View) cast is a no-op; rootView is kept unchanged as the binding's root.
      return new FlexOptionFormCardViewBinding((View) rootView, flexOptionCardViewBottomDescription,
          flexOptionCardViewShowMore, flexOptionFormCardViewChildPlaceholder,
          flexOptionFormCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
