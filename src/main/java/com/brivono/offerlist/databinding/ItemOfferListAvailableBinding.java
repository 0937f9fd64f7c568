/*
 * Wraps the item_offer_list_available layout, whose ConstraintLayout root contains one included
 * block with ID offerListItem. bind finds that block and delegates to
 * LayoutOfferListExpandedBinding.bind. The returned object therefore carries a nested binding for
 * the block's own views rather than a plain View. If the block is absent, bind throws with its
 * resource name.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemOfferListAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers reach the inner views through this nested binding, by going from offerListItem to a
   * field of LayoutOfferListExpandedBinding.
   */
  @NonNull
  public final LayoutOfferListExpandedBinding offerListItem;

  private ItemOfferListAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfferListExpandedBinding offerListItem) {
    this.rootView = rootView;
    this.offerListItem = offerListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferListAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferListAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_list_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferListAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerListItem;
      View offerListItem = ViewBindings.findChildViewById(rootView, id);
      if (offerListItem == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they reach the caller directly
      // instead of going through the missing-ID message below.
      LayoutOfferListExpandedBinding binding_offerListItem = LayoutOfferListExpandedBinding.bind(offerListItem);

      return new ItemOfferListAvailableBinding((ConstraintLayout) rootView, binding_offerListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
