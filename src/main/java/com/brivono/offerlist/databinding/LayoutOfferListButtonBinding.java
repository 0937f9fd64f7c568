/*
 * Gives typed access to the views of the offer list button layout, so callers don't need repeated
 * lookups. The inflate overloads inflate R.layout.layout_offer_list_button and pass its root to
 * bind. bind finds each child by id, wraps included layouts in their own binding classes and hands
 * everything to the private constructor. The three barriers and the separator are optional and may
 * end up null. Every other view must exist, or bind throws a NullPointerException naming the first
 * absent id.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.databinding.MemberRatesC2aLabelBinding;
import com.brivono.common.ui.databinding.WidgetOfferDescriptionBinding;
import com.brivono.common.ui.databinding.WidgetOfferFlightsBinding;
import com.brivono.offerlist.R;
import com.brivono.offerlist.ui.payment.PriceWithPersonPriceView;

public final class LayoutOfferListButtonBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, which getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up with no presence check, so it is null whenever the inflated hierarchy has
   * no view with R.id.barrier. The same holds for barrier1 and barrier2.
   */
  @Nullable
  public final Barrier barrier;

  @Nullable
  public final Barrier barrier1;

  @Nullable
  public final Barrier barrier2;

  /**
   * Holds a binding for an included layout rather than a plain view. Its own bind ran on the view
   * found under item_green_offer_label_container, so its fields reach that layout's children.
   */
  @NonNull
  public final ItemGreenLabelGroupVerticalBinding itemGreenOfferLabelContainer;

  @NonNull
  public final Button itemOfferButton;

  @NonNull
  public final ItemClubPointsLabelBinding itemOfferClubPoints;

  @NonNull
  public final ItemOfferHeaderBinding itemOfferHeader;

  @NonNull
  public final Flow itemOfferLabelContainer;

  @NonNull
  public final PriceWithPersonPriceView itemOfferPriceWithPricePerPerson;

  @NonNull
  public final TextView itemOfferStrikeThroughPrice;

  @NonNull
  public final MemberRatesC2aLabelBinding memberRatesC2aLabel;

  @NonNull
  public final TextView priceDetailsC2a;

  @Nullable
  public final View separator;

  @NonNull
  public final WidgetOfferDescriptionBinding widgetOfferDescription;

  @NonNull
  public final WidgetOfferFlightsBinding widgetOfferFlights;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * NonNull; it only stores the references.
   */
  private LayoutOfferListButtonBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier barrier, @Nullable Barrier barrier1, @Nullable Barrier barrier2,
      @NonNull ItemGreenLabelGroupVerticalBinding itemGreenOfferLabelContainer,
      @NonNull Button itemOfferButton, @NonNull ItemClubPointsLabelBinding itemOfferClubPoints,
      @NonNull ItemOfferHeaderBinding itemOfferHeader, @NonNull Flow itemOfferLabelContainer,
      @NonNull PriceWithPersonPriceView itemOfferPriceWithPricePerPerson,
      @NonNull TextView itemOfferStrikeThroughPrice,
      @NonNull MemberRatesC2aLabelBinding memberRatesC2aLabel,
      @NonNull TextView priceDetailsC2a, @Nullable View separator,
      @NonNull WidgetOfferDescriptionBinding widgetOfferDescription,
      @NonNull WidgetOfferFlightsBinding widgetOfferFlights) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.itemGreenOfferLabelContainer = itemGreenOfferLabelContainer;
    this.itemOfferButton = itemOfferButton;
    this.itemOfferClubPoints = itemOfferClubPoints;
    this.itemOfferHeader = itemOfferHeader;
    this.itemOfferLabelContainer = itemOfferLabelContainer;
    this.itemOfferPriceWithPricePerPerson = itemOfferPriceWithPricePerPerson;
    this.itemOfferStrikeThroughPrice = itemOfferStrikeThroughPrice;
    this.memberRatesC2aLabel = memberRatesC2aLabel;
    this.priceDetailsC2a = priceDetailsC2a;
    this.separator = separator;
    this.widgetOfferDescription = widgetOfferDescription;
    this.widgetOfferFlights = widgetOfferFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
   * parameters and stays detached.
   */
  @NonNull
  public static LayoutOfferListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters during inflation even when attachToParent is false,
   * because attaching is a separate step afterwards. attachToParent true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static LayoutOfferListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_offer_list_button, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's root, so bind still searches
      // the right hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferListButtonBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break out of this labelled block follows an assignment to id, so afterwards id holds
    // the id of the missing view. The block can only end by a break or by the return inside it.
    missingId: {
      // The three barriers skip both the id bookkeeping and the null check, so a missing barrier
      // becomes a null field instead of an error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

      Barrier barrier1 = ViewBindings.findChildViewById(rootView, R.id.barrier1);

      Barrier barrier2 = ViewBindings.findChildViewById(rootView, R.id.barrier2);

      id = R.id.item_green_offer_label_container;
      View itemGreenOfferLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemGreenOfferLabelContainer == null) {
        break missingId;
      }
      // Binding the included layout here can itself throw if that layout lacks one of its own
      // required views, before the later views in this method are checked.
      ItemGreenLabelGroupVerticalBinding binding_itemGreenOfferLabelContainer = ItemGreenLabelGroupVerticalBinding.bind(itemGreenOfferLabelContainer);

      id = R.id.item_offer_button;
      Button itemOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferButton == null) {
        break missingId;
      }

      id = R.id.item_offer_club_points;
      View itemOfferClubPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferClubPoints == null) {
        break missingId;
      }
      ItemClubPointsLabelBinding binding_itemOfferClubPoints = ItemClubPointsLabelBinding.bind(itemOfferClubPoints);

      id = R.id.item_offer_header;
      View itemOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferHeader == null) {
        break missingId;
      }
      ItemOfferHeaderBinding binding_itemOfferHeader = ItemOfferHeaderBinding.bind(itemOfferHeader);

      id = R.id.item_offer_label_container;
      Flow itemOfferLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLabelContainer == null) {
        break missingId;
      }

      id = R.id.item_offer_price_with_price_per_person;
      PriceWithPersonPriceView itemOfferPriceWithPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPriceWithPricePerPerson == null) {
        break missingId;
      }

      id = R.id.item_offer_strike_through_price;
      TextView itemOfferStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.memberRatesC2aLabel;
      View memberRatesC2aLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberRatesC2aLabel == null) {
        break missingId;
      }
      MemberRatesC2aLabelBinding binding_memberRatesC2aLabel = MemberRatesC2aLabelBinding.bind(memberRatesC2aLabel);

      id = R.id.priceDetailsC2a;
      TextView priceDetailsC2a = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsC2a == null) {
        break missingId;
      }

      // Like the barriers, separator may be absent; only the required views around it can stop
      // binding.
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);

      id = R.id.widget_offer_description;
      View widgetOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetOfferDescription == null) {
        break missingId;
      }
      WidgetOfferDescriptionBinding binding_widgetOfferDescription = WidgetOfferDescriptionBinding.bind(widgetOfferDescription);

      id = R.id.widget_offer_flights;
      View widgetOfferFlights = ViewBindings.findChildViewById(rootView, id);
      if (widgetOfferFlights == null) {
        break missingId;
      }
      WidgetOfferFlightsBinding binding_widgetOfferFlights = WidgetOfferFlightsBinding.bind(widgetOfferFlights);

      // Construction is reached only when every required lookup succeeded. For example, if only
      // item_offer_header were missing, the block would break after the button and club points
      // checks and never get here.
      return new LayoutOfferListButtonBinding((ConstraintLayout) rootView, barrier, barrier1,
          barrier2, binding_itemGreenOfferLabelContainer, itemOfferButton,
          binding_itemOfferClubPoints, binding_itemOfferHeader, itemOfferLabelContainer,
          itemOfferPriceWithPricePerPerson, itemOfferStrikeThroughPrice, binding_memberRatesC2aLabel,
          priceDetailsC2a, separator, binding_widgetOfferDescription, binding_widgetOfferFlights);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message then
    // reads, for example, "Missing required view with ID: <package>:id/item_offer_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
