/*
 * Holds typed references to the views of one hotel search result item. inflate builds
 * R.layout.search_hotel_item, and bind looks up ten required children under the FrameLayout root.
 * These cover the image, name, location, star and award views, the review count, the price texts
 * and a HotelDetailRecommendationView. Callers set content directly on the public fields; the
 * binding holds no other state and does no formatting.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;
import com.brivono.common.ui.view.HotelDetailRecommendationView;

public final class SearchHotelItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type keeps the root typed as
   * FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hotelAward;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView hotelStars;

  @NonNull
  public final TextView priceContextInformation;

  @NonNull
  public final TextView priceTotalLabel;

  @NonNull
  public final TextView priceTotalValue;

  @NonNull
  public final HotelDetailRecommendationView recommendationView;

  @NonNull
  public final TextView reviewsCount;

  private SearchHotelItemBinding(@NonNull FrameLayout rootView, @NonNull TextView hotelAward,
      @NonNull ImageView hotelImage, @NonNull TextView hotelLocation, @NonNull TextView hotelName,
      @NonNull ImageView hotelStars, @NonNull TextView priceContextInformation,
      @NonNull TextView priceTotalLabel, @NonNull TextView priceTotalValue,
      @NonNull HotelDetailRecommendationView recommendationView, @NonNull TextView reviewsCount) {
    this.rootView = rootView;
    this.hotelAward = hotelAward;
    this.hotelImage = hotelImage;
    this.hotelLocation = hotelLocation;
    this.hotelName = hotelName;
    this.hotelStars = hotelStars;
    this.priceContextInformation = priceContextInformation;
    this.priceTotalLabel = priceTotalLabel;
    this.priceTotalValue = priceTotalValue;
    this.recommendationView = recommendationView;
    this.reviewsCount = reviewsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container applies layout params to the root and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is asked for.
    View root = inflater.inflate(R.layout.search_hotel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotelItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Ten lookups in a row, each guarded by a null check; the first failure stops the rest, so
    // only one missing ID is reported per call even when several are absent.
    missingId: {
      id = R.id.hotel_award;
      TextView hotelAward = ViewBindings.findChildViewById(rootView, id);
      if (hotelAward == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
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

      id = R.id.hotel_stars;
      ImageView hotelStars = ViewBindings.findChildViewById(rootView, id);
      if (hotelStars == null) {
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
      // The assignment succeeds only if the view with this ID is a HotelDetailRecommendationView
      // or a subclass; any other type throws ClassCastException instead of the missing-view error.
      HotelDetailRecommendationView recommendationView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      id = R.id.reviews_count;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      // All ten children are non-null here, matching the @NonNull public fields; the cast requires
      // the item layout's root to be a FrameLayout.
      return new SearchHotelItemBinding((FrameLayout) rootView, hotelAward, hotelImage,
          hotelLocation, hotelName, hotelStars, priceContextInformation, priceTotalLabel,
          priceTotalValue, recommendationView, reviewsCount);
    }
    // For example, a layout lacking reviews_count arrives here with id equal to
    // R.id.reviews_count, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
