/*
 * Binds the two price text views of widget_price_with_person_price to a holder whose root is a
 * caller-supplied container, not a view of the layout itself. inflate adds the layout's views
 * straight into the parent and then binds the parent, so both text views must end up below that
 * parent. bind throws a NullPointerException naming the first ID it cannot find.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

/**
 * View binding for widget_price_with_person_price.xml
 */
public final class WidgetPriceWithPersonPriceBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the container the views were inflated into, or
   * whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemOfferPrice;

  @NonNull
  public final TextView itemOfferPricePerPerson;

  private WidgetPriceWithPersonPriceBinding(@NonNull View rootView, @NonNull TextView itemOfferPrice,
      @NonNull TextView itemOfferPricePerPerson) {
    this.rootView = rootView;
    this.itemOfferPrice = itemOfferPrice;
    this.itemOfferPricePerPerson = itemOfferPricePerPerson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPriceWithPersonPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent passed from Java fails with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. There
    // is no separate attach step, and bind then searches parent's whole subtree.
    inflater.inflate(R.layout.widget_price_with_person_price, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPriceWithPersonPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_offer_price;
      TextView itemOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPrice == null) {
        break missingId;
      }

      id = R.id.item_offer_price_per_person;
      TextView itemOfferPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPricePerPerson == null) {
        break missingId;
      }

      // The root stored here is parent itself, so getRoot returns the caller's container, not a
      // view created by inflation.
      return new WidgetPriceWithPersonPriceBinding(rootView, itemOfferPrice, itemOfferPricePerPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
