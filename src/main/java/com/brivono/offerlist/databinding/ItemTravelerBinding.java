/*
 * Gives typed access to the three TextViews of the item_traveler layout (the amount, per-person
 * and traveler texts) under a ConstraintLayout root. Either inflate overload builds the tree and
 * calls bind. bind checks the three in a fixed order and constructs the binding only when all
 * exist. Otherwise it throws with the resource name of the first missing ID.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemTravelerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTravelersAmount;

  @NonNull
  public final TextView itemTravelersPerPerson;

  @NonNull
  public final TextView itemTravelersTraveler;

  private ItemTravelerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTravelersAmount, @NonNull TextView itemTravelersPerPerson,
      @NonNull TextView itemTravelersTraveler) {
    this.rootView = rootView;
    this.itemTravelersAmount = itemTravelersAmount;
    this.itemTravelersPerPerson = itemTravelersPerPerson;
    this.itemTravelersTraveler = itemTravelersTraveler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML, so the
    // caller must attach the root and set layout params if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelerBinding bind(@NonNull View rootView) {
    int id;
    // If only item_travelers_traveler is absent, the first two lookups succeed and id holds
    // item_travelers_traveler when the block breaks, so the message names that view.
    missingId: {
      id = R.id.item_travelers_amount;
      TextView itemTravelersAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTravelersAmount == null) {
        break missingId;
      }

      id = R.id.item_travelers_per_person;
      TextView itemTravelersPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemTravelersPerPerson == null) {
        break missingId;
      }

      id = R.id.item_travelers_traveler;
      TextView itemTravelersTraveler = ViewBindings.findChildViewById(rootView, id);
      if (itemTravelersTraveler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemTravelerBinding((ConstraintLayout) rootView, itemTravelersAmount,
          itemTravelersPerPerson, itemTravelersTraveler);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
