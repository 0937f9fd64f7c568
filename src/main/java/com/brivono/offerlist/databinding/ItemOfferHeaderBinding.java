/*
 * Holds direct references to the views of the item_offer_header layout. Callers reach the favorite
 * and share buttons, the operator and flex logos, the subtitle and highlight texts, the room-name
 * list and the separator without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each child by ID in a fixed order, fails on the first one it
 * cannot find, and only then constructs the object. getRoot returns the ConstraintLayout at the
 * top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemOfferHeaderBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOfferFavoriteButton;

  @NonNull
  public final ImageView itemOfferFlexLogo;

  @NonNull
  public final ImageView itemOfferOperatorLogo;

  @NonNull
  public final ImageView itemOfferShareButton;

  @NonNull
  public final TextView itemOfferSubtitle;

  /**
   * This binding sets no adapter or layout manager on the list, so the caller supplies both before
   * it can show room names.
   */
  @NonNull
  public final RecyclerView itemRoomNamesRecyclerview;

  @NonNull
  public final TextView offerHighlightText;

  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemOfferHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOfferFavoriteButton, @NonNull ImageView itemOfferFlexLogo,
      @NonNull ImageView itemOfferOperatorLogo, @NonNull ImageView itemOfferShareButton,
      @NonNull TextView itemOfferSubtitle, @NonNull RecyclerView itemRoomNamesRecyclerview,
      @NonNull TextView offerHighlightText, @NonNull View separator) {
    this.rootView = rootView;
    this.itemOfferFavoriteButton = itemOfferFavoriteButton;
    this.itemOfferFlexLogo = itemOfferFlexLogo;
    this.itemOfferOperatorLogo = itemOfferOperatorLogo;
    this.itemOfferShareButton = itemOfferShareButton;
    this.itemOfferSubtitle = itemOfferSubtitle;
    this.itemRoomNamesRecyclerview = itemRoomNamesRecyclerview;
    this.offerHighlightText = offerHighlightText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root's layout_ attributes from the XML and
    // nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When given, the parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_offer_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the share button is absent, id holds item_offer_share_button and
    // the subtitle is never searched.
    missingId: {
      id = R.id.item_offer_favorite_button;
      ImageView itemOfferFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferFavoriteButton == null) {
        break missingId;
      }

      id = R.id.item_offer_flex_logo;
      ImageView itemOfferFlexLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferFlexLogo == null) {
        break missingId;
      }

      id = R.id.item_offer_operator_logo;
      ImageView itemOfferOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOperatorLogo == null) {
        break missingId;
      }

      id = R.id.item_offer_share_button;
      ImageView itemOfferShareButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferShareButton == null) {
        break missingId;
      }

      id = R.id.item_offer_subtitle;
      TextView itemOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.item_room_names_recyclerview;
      RecyclerView itemRoomNamesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomNamesRecyclerview == null) {
        break missingId;
      }

      id = R.id.offerHighlightText;
      TextView offerHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (offerHighlightText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new ItemOfferHeaderBinding((ConstraintLayout) rootView, itemOfferFavoriteButton,
          itemOfferFlexLogo, itemOfferOperatorLogo, itemOfferShareButton, itemOfferSubtitle,
          itemRoomNamesRecyclerview, offerHighlightText, separator);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:id/name form,
    // so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
