/*
 * Holds a card view's header text and child container, both found by id. inflate puts the layout's
 * views straight into the given parent and passes that parent to bind, so the parent itself
 * becomes the root. bind resolves both children or throws a NullPointerException naming the id it
 * could not find.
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

public final class FlexOptionGroupCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flexOptionGroupCardViewChildPlaceholder;

  @NonNull
  public final TextView flexOptionGroupCardViewHeaderText;

  private FlexOptionGroupCardViewBinding(@NonNull View rootView,
      @NonNull LinearLayout flexOptionGroupCardViewChildPlaceholder,
      @NonNull TextView flexOptionGroupCardViewHeaderText) {
    this.rootView = rootView;
    this.flexOptionGroupCardViewChildPlaceholder = flexOptionGroupCardViewChildPlaceholder;
    this.flexOptionGroupCardViewHeaderText = flexOptionGroupCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexOptionGroupCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated views to parent,
    // so no addView follows and the returned view is not needed.
    inflater.inflate(R.layout.flex_option_group_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FlexOptionGroupCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the failed id: if the placeholder
    // is found but the header is not, the message names the header id.
    missingId: {
      id = R.id.flex_option_group_card_view_child_placeholder;
      LinearLayout flexOptionGroupCardViewChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionGroupCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.flex_option_group_card_view_header_text;
      TextView flexOptionGroupCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (flexOptionGroupCardViewHeaderText == null) {
        break missingId;
      }

      return new FlexOptionGroupCardViewBinding(rootView, flexOptionGroupCardViewChildPlaceholder,
          flexOptionGroupCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
