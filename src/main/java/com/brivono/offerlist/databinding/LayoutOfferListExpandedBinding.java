/*
 * Binds the expanded offer list layout. inflate loads R.layout.layout_offer_list_expanded, bind
 * looks up each child by id in a fixed order, and the private constructor stores the results in
 * public final fields. Included layouts are wrapped in their own binding objects, so their
 * children are reachable through those objects. Only separator may be absent, leaving it null; for
 * any other missing view, bind throws a NullPointerException naming the first missing id. Callers
 * read views from one instance per inflated layout instead of searching the hierarchy again.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.databinding.MemberRatesC2aLabelBinding;
import com.brivono.common.ui.databinding.WidgetOfferDescriptionBinding;
import com.brivono.common.ui.databinding.WidgetOfferFlightsBinding;
import com.brivono.offerlist.R;

public final class LayoutOfferListExpandedBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout when the binding is built; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLinePriceDescription;

  /**
   * A ConstraintLayout Group references other views by id and applies its visibility to all of
   * them together.
   */
  @NonNull
  public final Group bottomLinePriceGroup;

  @NonNull
  public final TextView bottomLinePriceValue;

  /**
   * Unlike separator, this view is required: bind checks it and throws if the layout lacks it.
   */
  @NonNull
  public final View bottomLineSeperator;

  /**
   * Binding of the included green label group, created in bind from the view with id
   * item_green_offer_label_container.
   */
  @NonNull
  public final ItemGreenLabelGroupVerticalBinding itemGreenOfferLabelContainer;

  @NonNull
  public final Button itemOfferBookingButton;

  /**
   * Uses the plain label group binding, not the green one, for the view under
   * item_offer_cashback_label_container.
   */
  @NonNull
  public final ItemLabelGroupVerticalBinding itemOfferCashbackLabelContainer;

  @NonNull
  public final TextView itemOfferCheckedPrice;

  @NonNull
  public final ItemClubPointsLabelBinding itemOfferClubPoints;

  @NonNull
  public final AppCompatTextView itemOfferCombinedDiscount;

  @NonNull
  public final ItemOfferHeaderBinding itemOfferHeader;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. The field gives
   * access to the helper itself, not to those views; the same applies to itemPaymentOptions.
   */
  @NonNull
  public final Flow itemOfferLabelContainer;

  @NonNull
  public final TextView itemOfferPriceChange;

  @NonNull
  public final TextView itemOfferStrikeThroughPrice;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemOfferTravelersRecyclerview;

  @NonNull
  public final Flow itemPaymentOptions;

  @NonNull
  public final Button itemTransferButton;

  @NonNull
  public final MemberRatesC2aLabelBinding memberRatesC2aLabel;

  @NonNull
  public final TextView priceDetailsC2a;

  /**
   * The one optional view in this layout. bind looks it up without recording its id or checking
   * for null, so a layout without it binds with this field null.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final WidgetOfferDescriptionBinding widgetOfferDescription;

  @NonNull
  public final WidgetOfferFlightsBinding widgetOfferFlights;

  /**
   * Reachable only through bind, which passes non-null values for every parameter except
   * separator.
   */
  private LayoutOfferListExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLinePriceDescription, @NonNull Group bottomLinePriceGroup,
      @NonNull TextView bottomLinePriceValue, @NonNull View bottomLineSeperator,
      @NonNull ItemGreenLabelGroupVerticalBinding itemGreenOfferLabelContainer,
      @NonNull Button itemOfferBookingButton,
      @NonNull ItemLabelGroupVerticalBinding itemOfferCashbackLabelContainer,
      @NonNull TextView itemOfferCheckedPrice,
      @NonNull ItemClubPointsLabelBinding itemOfferClubPoints,
      @NonNull AppCompatTextView itemOfferCombinedDiscount,
      @NonNull ItemOfferHeaderBinding itemOfferHeader, @NonNull Flow itemOfferLabelContainer,
      @NonNull TextView itemOfferPriceChange, @NonNull TextView itemOfferStrikeThroughPrice,
      @NonNull RecyclerView itemOfferTravelersRecyclerview, @NonNull Flow itemPaymentOptions,
      @NonNull Button itemTransferButton,
      @NonNull MemberRatesC2aLabelBinding memberRatesC2aLabel,
      @NonNull TextView priceDetailsC2a, @Nullable View separator,
      @NonNull WidgetOfferDescriptionBinding widgetOfferDescription,
      @NonNull WidgetOfferFlightsBinding widgetOfferFlights) {
    this.rootView = rootView;
    this.bottomLinePriceDescription = bottomLinePriceDescription;
    this.bottomLinePriceGroup = bottomLinePriceGroup;
    this.bottomLinePriceValue = bottomLinePriceValue;
    this.bottomLineSeperator = bottomLineSeperator;
    this.itemGreenOfferLabelContainer = itemGreenOfferLabelContainer;
    this.itemOfferBookingButton = itemOfferBookingButton;
    this.itemOfferCashbackLabelContainer = itemOfferCashbackLabelContainer;
    this.itemOfferCheckedPrice = itemOfferCheckedPrice;
    this.itemOfferClubPoints = itemOfferClubPoints;
    this.itemOfferCombinedDiscount = itemOfferCombinedDiscount;
    this.itemOfferHeader = itemOfferHeader;
    this.itemOfferLabelContainer = itemOfferLabelContainer;
    this.itemOfferPriceChange = itemOfferPriceChange;
    this.itemOfferStrikeThroughPrice = itemOfferStrikeThroughPrice;
    this.itemOfferTravelersRecyclerview = itemOfferTravelersRecyclerview;
    this.itemPaymentOptions = itemPaymentOptions;
    this.itemTransferButton = itemTransferButton;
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
   * Delegates with a null parent and no attaching, so the root is inflated without container
   * layout parameters.
   */
  @NonNull
  public static LayoutOfferListExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters at inflation time; attachToParent only
   * controls the later addView. With attachToParent true the parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static LayoutOfferListExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. With true, the inflater
    // would return the parent, and bind would search from the parent instead.
    View root = inflater.inflate(R.layout.layout_offer_list_expanded, parent, false);
    // Adding the view after inflation leaves root pointing at the layout's root, so bind still
    // works on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup first writes its id into id, then breaks out of the labelled block on
   * null. The exception therefore names exactly the first view not found, and later views are not
   * searched once one is missing.
   */
  @NonNull
  public static LayoutOfferListExpandedBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Java's definite-assignment rule holds after this block because its first statement assigns
    // id, and it can only be left by a break or by returning.
    missingId: {
      // Views are checked in the constructor's parameter order. If item_offer_price_change and
      // item_transfer_button were both missing, only item_offer_price_change would be reported,
      // because it is checked first.
      id = R.id.bottom_line_price_description;
      TextView bottomLinePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinePriceDescription == null) {
        break missingId;
      }

      id = R.id.bottom_line_price_group;
      Group bottomLinePriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinePriceGroup == null) {
        break missingId;
      }

      id = R.id.bottom_line_price_value;
      TextView bottomLinePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinePriceValue == null) {
        break missingId;
      }

      id = R.id.bottomLineSeperator;
      View bottomLineSeperator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineSeperator == null) {
        break missingId;
      }

      id = R.id.item_green_offer_label_container;
      View itemGreenOfferLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemGreenOfferLabelContainer == null) {
        break missingId;
      }
      // An included layout's own bind runs as soon as its root is found. A missing view inside
      // that layout throws from there, before the remaining views here are checked.
      ItemGreenLabelGroupVerticalBinding binding_itemGreenOfferLabelContainer = ItemGreenLabelGroupVerticalBinding.bind(itemGreenOfferLabelContainer);

      id = R.id.item_offer_booking_button;
      Button itemOfferBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferBookingButton == null) {
        break missingId;
      }

      id = R.id.item_offer_cashback_label_container;
      View itemOfferCashbackLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCashbackLabelContainer == null) {
        break missingId;
      }
      // The cashback container is bound with ItemLabelGroupVerticalBinding, so its fields follow
      // that layout rather than the green label group above.
      ItemLabelGroupVerticalBinding binding_itemOfferCashbackLabelContainer = ItemLabelGroupVerticalBinding.bind(itemOfferCashbackLabelContainer);

      id = R.id.item_offer_checked_price;
      TextView itemOfferCheckedPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCheckedPrice == null) {
        break missingId;
      }

      id = R.id.item_offer_club_points;
      View itemOfferClubPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferClubPoints == null) {
        break missingId;
      }
      ItemClubPointsLabelBinding binding_itemOfferClubPoints = ItemClubPointsLabelBinding.bind(itemOfferClubPoints);

      id = R.id.item_offer_combined_discount;
      AppCompatTextView itemOfferCombinedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCombinedDiscount == null) {
        break missingId;
      }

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

      id = R.id.item_offer_price_change;
      TextView itemOfferPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPriceChange == null) {
        break missingId;
      }

      id = R.id.item_offer_strike_through_price;
      TextView itemOfferStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.item_offer_travelers_recyclerview;
      RecyclerView itemOfferTravelersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferTravelersRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_payment_options;
      Flow itemPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentOptions == null) {
        break missingId;
      }

      id = R.id.item_transfer_button;
      Button itemTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferButton == null) {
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

      // No id assignment and no null check here, so a missing separator neither stops binding nor
      // changes the id used in the error message.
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

      // Reached only after all required lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutOfferListExpandedBinding((ConstraintLayout) rootView, bottomLinePriceDescription,
          bottomLinePriceGroup, bottomLinePriceValue, bottomLineSeperator,
          binding_itemGreenOfferLabelContainer, itemOfferBookingButton,
          binding_itemOfferCashbackLabelContainer, itemOfferCheckedPrice, binding_itemOfferClubPoints,
          itemOfferCombinedDiscount, binding_itemOfferHeader, itemOfferLabelContainer,
          itemOfferPriceChange, itemOfferStrikeThroughPrice, itemOfferTravelersRecyclerview,
          itemPaymentOptions, itemTransferButton, binding_memberRatesC2aLabel, priceDetailsC2a,
          separator, binding_widgetOfferDescription, binding_widgetOfferFlights);
    }
    // Resolves the numeric id to its full resource name. If the item_payment_options Flow were
    // absent, the message would read "Missing required view with ID:
    // <package>:id/item_payment_options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
