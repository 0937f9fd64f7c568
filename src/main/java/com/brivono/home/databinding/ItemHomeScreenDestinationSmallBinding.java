/*
 * Binds the small destination item layout to typed references for its ten child views, so callers
 * can fill them with text and images. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each child by id and, only if all ten exist, passes them with the root
 * to the private constructor. Every reference is final and set once, so a binding stays tied to
 * one view tree; a missing child makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

/**
 * Instances come only from bind, so each field of an existing binding holds a view that was
 * actually found.
 */
public final class ItemHomeScreenDestinationSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topDestinationAvgAirTemperature;

  @NonNull
  public final TextView topDestinationAvgWaterTemperature;

  @NonNull
  public final TextView topDestinationCheapestOffer;

  /**
   * A constraint-layout helper applies its visibility to the widgets it references, so the
   * cheapest-offer views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group topDestinationCheapestOfferGroup;

  @NonNull
  public final TextView topDestinationCheapestOfferPrefix;

  @NonNull
  public final ImageView topDestinationDelimiterIcon;

  @NonNull
  public final ImageView topDestinationImage;

  @NonNull
  public final CardView topDestinationImageCardView;

  @NonNull
  public final TextView topDestinationName;

  @NonNull
  public final TextView topDestinationPriceContext;

  /**
   * Arguments must stay in the order used by the call in bind; most share the TextView type, so
   * swapping two would still compile but wire text into the wrong view.
   */
  private ItemHomeScreenDestinationSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topDestinationAvgAirTemperature,
      @NonNull TextView topDestinationAvgWaterTemperature,
      @NonNull TextView topDestinationCheapestOffer, @NonNull Group topDestinationCheapestOfferGroup,
      @NonNull TextView topDestinationCheapestOfferPrefix,
      @NonNull ImageView topDestinationDelimiterIcon, @NonNull ImageView topDestinationImage,
      @NonNull CardView topDestinationImageCardView, @NonNull TextView topDestinationName,
      @NonNull TextView topDestinationPriceContext) {
    this.rootView = rootView;
    this.topDestinationAvgAirTemperature = topDestinationAvgAirTemperature;
    this.topDestinationAvgWaterTemperature = topDestinationAvgWaterTemperature;
    this.topDestinationCheapestOffer = topDestinationCheapestOffer;
    this.topDestinationCheapestOfferGroup = topDestinationCheapestOfferGroup;
    this.topDestinationCheapestOfferPrefix = topDestinationCheapestOfferPrefix;
    this.topDestinationDelimiterIcon = topDestinationDelimiterIcon;
    this.topDestinationImage = topDestinationImage;
    this.topDestinationImageCardView = topDestinationImageCardView;
    this.topDestinationName = topDestinationName;
    this.topDestinationPriceContext = topDestinationPriceContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenDestinationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenDestinationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root rather than the parent, which bind needs;
    // a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_home_screen_destination_small, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates anything, so it also works on a view of this layout that was inflated
   * elsewhere.
   */
  @NonNull
  public static ItemHomeScreenDestinationSmallBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that was not found. For example, if
    // top_destination_image is absent, six lookups succeed, id is left at
    // R.id.top_destination_image, and the message ends with id/top_destination_image.
    missingId: {
      id = R.id.top_destination_avg_air_temperature;
      // The result is cast to the declared TextView on assignment, so a layout that puts a
      // different view type at this id fails with ClassCastException here rather than at the null
      // check.
      TextView topDestinationAvgAirTemperature = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationAvgAirTemperature == null) {
        break missingId;
      }

      id = R.id.top_destination_avg_water_temperature;
      TextView topDestinationAvgWaterTemperature = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationAvgWaterTemperature == null) {
        break missingId;
      }

      id = R.id.top_destination_cheapest_offer;
      TextView topDestinationCheapestOffer = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationCheapestOffer == null) {
        break missingId;
      }

      id = R.id.top_destination_cheapest_offer_group;
      Group topDestinationCheapestOfferGroup = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationCheapestOfferGroup == null) {
        break missingId;
      }

      id = R.id.top_destination_cheapest_offer_prefix;
      TextView topDestinationCheapestOfferPrefix = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationCheapestOfferPrefix == null) {
        break missingId;
      }

      id = R.id.top_destination_delimiter_icon;
      ImageView topDestinationDelimiterIcon = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationDelimiterIcon == null) {
        break missingId;
      }

      id = R.id.top_destination_image;
      ImageView topDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationImage == null) {
        break missingId;
      }

      id = R.id.top_destination_image_card_view;
      CardView topDestinationImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationImageCardView == null) {
        break missingId;
      }

      id = R.id.top_destination_name;
      TextView topDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationName == null) {
        break missingId;
      }

      id = R.id.top_destination_price_context;
      TextView topDestinationPriceContext = ViewBindings.findChildViewById(rootView, id);
      if (topDestinationPriceContext == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ItemHomeScreenDestinationSmallBinding((ConstraintLayout) rootView,
          topDestinationAvgAirTemperature, topDestinationAvgWaterTemperature,
          topDestinationCheapestOffer, topDestinationCheapestOfferGroup,
          topDestinationCheapestOfferPrefix, topDestinationDelimiterIcon, topDestinationImage,
          topDestinationImageCardView, topDestinationName, topDestinationPriceContext);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact missing id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
