/*
 * Inflates the item_green_offer_label layout and binds two image views (info and start icons) and
 * two text views (title and subtitle) under a ConstraintLayout root. The inflate methods create
 * the view tree and call bind. bind looks up each view in turn and throws with the resource name
 * of the first one missing, so a returned binding always has all four fields.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemGreenOfferLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView greenOfferLabelInfoIcon;

  @NonNull
  public final AppCompatImageView greenOfferLabelStartIcon;

  @NonNull
  public final AppCompatTextView greenOfferLabelSubtitle;

  @NonNull
  public final AppCompatTextView greenOfferLabelTitle;

  private ItemGreenOfferLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView greenOfferLabelInfoIcon,
      @NonNull AppCompatImageView greenOfferLabelStartIcon,
      @NonNull AppCompatTextView greenOfferLabelSubtitle,
      @NonNull AppCompatTextView greenOfferLabelTitle) {
    this.rootView = rootView;
    this.greenOfferLabelInfoIcon = greenOfferLabelInfoIcon;
    this.greenOfferLabelStartIcon = greenOfferLabelStartIcon;
    this.greenOfferLabelSubtitle = greenOfferLabelSubtitle;
    this.greenOfferLabelTitle = greenOfferLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenOfferLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenOfferLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so the label's own root is bound; attaching is done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_green_offer_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenOfferLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path below always knows which view failed.
    missingId: {
      id = R.id.green_offer_label_info_icon;
      // The lookup gives the result the declared AppCompat type. If the layout holds a view of
      // another type under this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      AppCompatImageView greenOfferLabelInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenOfferLabelInfoIcon == null) {
        break missingId;
      }

      // Lookups follow the order info icon, start icon, subtitle, title; for example, if both
      // icons are missing, the error names green_offer_label_info_icon.
      id = R.id.green_offer_label_start_icon;
      AppCompatImageView greenOfferLabelStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenOfferLabelStartIcon == null) {
        break missingId;
      }

      id = R.id.green_offer_label_subtitle;
      AppCompatTextView greenOfferLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (greenOfferLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.green_offer_label_title;
      AppCompatTextView greenOfferLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenOfferLabelTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found, with the root cast to ConstraintLayout.
      return new ItemGreenOfferLabelBinding((ConstraintLayout) rootView, greenOfferLabelInfoIcon,
          greenOfferLabelStartIcon, greenOfferLabelSubtitle, greenOfferLabelTitle);
    }
    // The id left by the failed lookup is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
