/*
 * Gives typed access to the item_offer_label layout: a background image plus title, subtitle and
 * discount texts inside a ConstraintLayout. inflate creates the tree and passes it to bind. bind
 * checks the four children in a fixed order and throws on the first absent one, so only a complete
 * set yields an instance. Unlike the child fields, itemOfferLabel is the root view itself, so it
 * and getRoot return the same object.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemOfferLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its layout ID so callers can work on the whole label
   * through a public field.
   */
  @NonNull
  public final ConstraintLayout itemOfferLabel;

  @NonNull
  public final ImageView itemOfferLabelBackground;

  @NonNull
  public final TextView itemOfferLabelDiscount;

  @NonNull
  public final TextView itemOfferLabelSubtitle;

  @NonNull
  public final TextView itemOfferLabelTitle;

  private ItemOfferLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOfferLabel, @NonNull ImageView itemOfferLabelBackground,
      @NonNull TextView itemOfferLabelDiscount, @NonNull TextView itemOfferLabelSubtitle,
      @NonNull TextView itemOfferLabelTitle) {
    this.rootView = rootView;
    this.itemOfferLabel = itemOfferLabel;
    this.itemOfferLabelBackground = itemOfferLabelBackground;
    this.itemOfferLabelDiscount = itemOfferLabelDiscount;
    this.itemOfferLabelSubtitle = itemOfferLabelSubtitle;
    this.itemOfferLabelTitle = itemOfferLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachment happens below, so bind
    // always receives the label's own root.
    View root = inflater.inflate(R.layout.item_offer_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for, so it can never be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemOfferLabel = (ConstraintLayout) rootView;

      // From here, each lookup sets id first. For example, a missing discount text breaks out with
      // id still equal to item_offer_label_discount, and subtitle and title are never searched.
      id = R.id.item_offer_label_background;
      ImageView itemOfferLabelBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLabelBackground == null) {
        break missingId;
      }

      id = R.id.item_offer_label_discount;
      TextView itemOfferLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLabelDiscount == null) {
        break missingId;
      }

      id = R.id.item_offer_label_subtitle;
      TextView itemOfferLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.item_offer_label_title;
      TextView itemOfferLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLabelTitle == null) {
        break missingId;
      }

      return new ItemOfferLabelBinding((ConstraintLayout) rootView, itemOfferLabel,
          itemOfferLabelBackground, itemOfferLabelDiscount, itemOfferLabelSubtitle,
          itemOfferLabelTitle);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
