/*
 * Gives typed access to the thirteen child views of the hotel item layout: images, two card
 * containers, several text fields, and two image buttons. inflate creates the tree and delegates
 * to bind. bind is the single place that resolves children and calls the private constructor, so
 * both paths produce identical bindings. Lookups run in a fixed order and stop at the first absent
 * id, which is then named in the thrown exception.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

/**
 * Holds the same thirteen views as the promo-deal hotel binding except promoBadge, so code that
 * fills both can share logic apart from that one view.
 */
public final class ItemHomeScreenHotelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView; bind assigns the lookup result to this type, so a layout declaring
   * another view class at favorite_indicator throws ClassCastException during binding.
   */
  @NonNull
  public final ImageView favoriteIndicator;

  @NonNull
  public final TextView hotelAward;

  @NonNull
  public final CardView hotelBadgeCardview;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final CardView hotelImageCardView;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView priceContextInformation;

  @NonNull
  public final TextView priceTotalLabel;

  @NonNull
  public final TextView priceTotalValue;

  @NonNull
  public final TextView recommendationView;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final ImageView shareButton;

  /**
   * Order here must match the call in bind; nine parameters are TextView, so a swap compiles but
   * misroutes text.
   */
  private ItemHomeScreenHotelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteIndicator, @NonNull TextView hotelAward,
      @NonNull CardView hotelBadgeCardview, @NonNull ImageView hotelImage,
      @NonNull CardView hotelImageCardView, @NonNull TextView hotelLocation,
      @NonNull TextView hotelName, @NonNull TextView priceContextInformation,
      @NonNull TextView priceTotalLabel, @NonNull TextView priceTotalValue,
      @NonNull TextView recommendationView, @NonNull TextView reviewsCount,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.favoriteIndicator = favoriteIndicator;
    this.hotelAward = hotelAward;
    this.hotelBadgeCardview = hotelBadgeCardview;
    this.hotelImage = hotelImage;
    this.hotelImageCardView = hotelImageCardView;
    this.hotelLocation = hotelLocation;
    this.hotelName = hotelName;
    this.priceContextInformation = priceContextInformation;
    this.priceTotalLabel = priceTotalLabel;
    this.priceTotalValue = priceTotalValue;
    this.recommendationView = recommendationView;
    this.reviewsCount = reviewsCount;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_screen_hotel, parent, false);
    // Calling with true and a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates anything; it only resolves children of a view that already has this layout.
   */
  @NonNull
  public static ItemHomeScreenHotelBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // break jumps past the return to the throw, leaving id set to the lookup that failed; with
    // hotel_location missing, five views are found and the exception names hotel_location.
    missingId: {
      id = R.id.favorite_indicator;
      ImageView favoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIndicator == null) {
        break missingId;
      }

      id = R.id.hotel_award;
      TextView hotelAward = ViewBindings.findChildViewById(rootView, id);
      if (hotelAward == null) {
        break missingId;
      }

      id = R.id.hotel_badge_cardview;
      CardView hotelBadgeCardview = ViewBindings.findChildViewById(rootView, id);
      if (hotelBadgeCardview == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_image_card_view;
      CardView hotelImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageCardView == null) {
        break missingId;
      }

      id = R.id.hotel_location;
      TextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.price_context_information;
      TextView priceContextInformation = ViewBindings.findChildViewById(rootView, id);
      if (priceContextInformation == null) {
        break missingId;
      }

      id = R.id.price_total_label;
      TextView priceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalLabel == null) {
        break missingId;
      }

      id = R.id.price_total_value;
      TextView priceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalValue == null) {
        break missingId;
      }

      id = R.id.recommendation_view;
      TextView recommendationView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      id = R.id.reviews_count;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemHomeScreenHotelBinding((ConstraintLayout) rootView, favoriteIndicator,
          hotelAward, hotelBadgeCardview, hotelImage, hotelImageCardView, hotelLocation, hotelName,
          priceContextInformation, priceTotalLabel, priceTotalValue, recommendationView,
          reviewsCount, shareButton);
    }
    // The full package:type/entry name is used so the message points at the layout id rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
