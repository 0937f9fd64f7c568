/*
 * Holds typed references to the views of the item_top_destination layout: a name, air and water
 * temperature texts, cheapest-offer texts with their group, a price context, an image inside a
 * card, and a delimiter icon. inflate creates the layout and hands its root to bind, which looks
 * up each required child by id and builds the holder only if all of them are found. The first id
 * that is not found ends the lookup and is turned into a NullPointerException naming that
 * resource, so a layout that drops or renames one of these views fails at bind time.
 */
package com.brivono.destination.databinding;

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

import com.brivono.destination.R;

public final class ItemTopDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topDestinationAvgAirTemperature;

  @NonNull
  public final TextView topDestinationAvgWaterTemperature;

  @NonNull
  public final TextView topDestinationCheapestOffer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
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

  @NonNull
  public final ConstraintLayout topDestinationView;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null.
   */
  private ItemTopDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topDestinationAvgAirTemperature,
      @NonNull TextView topDestinationAvgWaterTemperature,
      @NonNull TextView topDestinationCheapestOffer, @NonNull Group topDestinationCheapestOfferGroup,
      @NonNull TextView topDestinationCheapestOfferPrefix,
      @NonNull ImageView topDestinationDelimiterIcon, @NonNull ImageView topDestinationImage,
      @NonNull CardView topDestinationImageCardView, @NonNull TextView topDestinationName,
      @NonNull TextView topDestinationPriceContext, @NonNull ConstraintLayout topDestinationView) {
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
    this.topDestinationView = topDestinationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and the view is added by hand afterwards, so
    // parent supplies layout params in both cases. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_top_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopDestinationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id that
    // failed.
    int id;
    // Each lookup below follows the same pattern, and their order decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.top_destination_avg_air_temperature;
      // A null result means no view with this id was found under the root.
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

      // The root itself is exposed both as rootView and as topDestinationView. This cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout topDestinationView = (ConstraintLayout) rootView;

      return new ItemTopDestinationBinding((ConstraintLayout) rootView,
          topDestinationAvgAirTemperature, topDestinationAvgWaterTemperature,
          topDestinationCheapestOffer, topDestinationCheapestOfferGroup,
          topDestinationCheapestOfferPrefix, topDestinationDelimiterIcon, topDestinationImage,
          topDestinationImageCardView, topDestinationName, topDestinationPriceContext,
          topDestinationView);
    }
    // This is reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
