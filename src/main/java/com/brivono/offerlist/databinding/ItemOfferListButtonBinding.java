/*
 * Binds the item_offer_list_button layout, which holds three included blocks on a ConstraintLayout
 * root: a checking overlay, an unavailable overlay and the offer content. bind resolves each block
 * by ID in that order and wraps it in its own nested binding class. Callers then drive the
 * overlays and the content through separate typed objects. An instance is built only when all
 * three blocks are present; otherwise the first absent ID is reported in a NullPointerException.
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

public final class ItemOfferListButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two overlay bindings are exposed separately from offerListItem; this class changes no
   * visibility, so showing or hiding them is left to callers.
   */
  @NonNull
  public final WidgetOverlayCheckingBinding itemOfferOverlayChecking;

  @NonNull
  public final WidgetOverlayUnavailableBinding itemOfferOverlayUnavailable;

  @NonNull
  public final LayoutOfferListButtonBinding offerListItem;

  private ItemOfferListButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetOverlayCheckingBinding itemOfferOverlayChecking,
      @NonNull WidgetOverlayUnavailableBinding itemOfferOverlayUnavailable,
      @NonNull LayoutOfferListButtonBinding offerListItem) {
    this.rootView = rootView;
    this.itemOfferOverlayChecking = itemOfferOverlayChecking;
    this.itemOfferOverlayUnavailable = itemOfferOverlayUnavailable;
    this.offerListItem = offerListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout's own whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.item_offer_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferListButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups matters for the error message. If both overlays are absent, the
      // message names item_offer_overlay_checking because that lookup runs first, and the
      // unavailable overlay's nested bind is never reached.
      id = R.id.item_offer_overlay_checking;
      View itemOfferOverlayChecking = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOverlayChecking == null) {
        break missingId;
      }
      WidgetOverlayCheckingBinding binding_itemOfferOverlayChecking = WidgetOverlayCheckingBinding.bind(itemOfferOverlayChecking);

      id = R.id.item_offer_overlay_unavailable;
      View itemOfferOverlayUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOverlayUnavailable == null) {
        break missingId;
      }
      WidgetOverlayUnavailableBinding binding_itemOfferOverlayUnavailable = WidgetOverlayUnavailableBinding.bind(itemOfferOverlayUnavailable);

      id = R.id.offerListItem;
      View offerListItem = ViewBindings.findChildViewById(rootView, id);
      if (offerListItem == null) {
        break missingId;
      }
      // The content block is wrapped last, only after both overlays have been found and bound.
      LayoutOfferListButtonBinding binding_offerListItem = LayoutOfferListButtonBinding.bind(offerListItem);

      return new ItemOfferListButtonBinding((ConstraintLayout) rootView,
          binding_itemOfferOverlayChecking, binding_itemOfferOverlayUnavailable,
          binding_offerListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
