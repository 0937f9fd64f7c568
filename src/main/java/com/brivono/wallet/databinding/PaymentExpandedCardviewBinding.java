/*
 * Binds the expanded payment card layout. It shares the price, status button, tooltip and
 * coloured-background IDs with the collapsed card, and adds an info icon, an info header and
 * tooltip, and a separator. inflate creates the tree from R.layout.payment_expanded_cardview,
 * attaches it to a parent only on request, and passes the root to bind. bind resolves ten required
 * children in a fixed order, casts the root to ConstraintLayout and builds an instance whose
 * fields hold the found views. If any child is missing, it throws a NullPointerException carrying
 * the resource name of the first one not found.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class PaymentExpandedCardviewBinding implements ViewBinding {
  /**
   * Root view of the card. bind only succeeds when this is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expandedBackground;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView paymentColouredBackground;

  @NonNull
  public final AppCompatTextView paymentInfoHeader;

  @NonNull
  public final AppCompatTextView paymentInfoTooltip;

  @NonNull
  public final AppCompatTextView paymentStatusC2aButton;

  @NonNull
  public final AppCompatTextView paymentTooltip;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView totalPriceTitle;

  @NonNull
  public final AppCompatTextView totalPriceValue;

  private PaymentExpandedCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expandedBackground, @NonNull AppCompatImageView infoIcon,
      @NonNull AppCompatImageView paymentColouredBackground,
      @NonNull AppCompatTextView paymentInfoHeader,
      @NonNull AppCompatTextView paymentInfoTooltip,
      @NonNull AppCompatTextView paymentStatusC2aButton,
      @NonNull AppCompatTextView paymentTooltip, @NonNull AppCompatImageView separator,
      @NonNull AppCompatTextView totalPriceTitle, @NonNull AppCompatTextView totalPriceValue) {
    this.rootView = rootView;
    this.expandedBackground = expandedBackground;
    this.infoIcon = infoIcon;
    this.paymentColouredBackground = paymentColouredBackground;
    this.paymentInfoHeader = paymentInfoHeader;
    this.paymentInfoTooltip = paymentInfoTooltip;
    this.paymentStatusC2aButton = paymentStatusC2aButton;
    this.paymentTooltip = paymentTooltip;
    this.separator = separator;
    this.totalPriceTitle = totalPriceTitle;
    this.totalPriceValue = totalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExpandedCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root is left unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExpandedCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root always comes back detached and is
    // added manually below, so bind works on the card's own root rather than on parent.
    View root = inflater.inflate(R.layout.payment_expanded_cardview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExpandedCardviewBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup breaks out with id still holding the ID just tried,
    // and the code after the block reports it.
    missingId: {
      id = R.id.expandedBackground;
      AppCompatTextView expandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (expandedBackground == null) {
        break missingId;
      }

      // The field name is the camelCase form of the resource ID info_icon. The lookup uses
      // R.id.info_icon, so the layout must keep that ID.
      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.paymentColouredBackground;
      AppCompatImageView paymentColouredBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentColouredBackground == null) {
        break missingId;
      }

      id = R.id.payment_info_header;
      AppCompatTextView paymentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoHeader == null) {
        break missingId;
      }

      id = R.id.payment_info_tooltip;
      AppCompatTextView paymentInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTooltip == null) {
        break missingId;
      }

      id = R.id.paymentStatusC2aButton;
      AppCompatTextView paymentStatusC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusC2aButton == null) {
        break missingId;
      }

      id = R.id.paymentTooltip;
      AppCompatTextView paymentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentTooltip == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      AppCompatTextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.totalPriceValue;
      AppCompatTextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // All ten views exist at this point. The argument order must match the constructor's
      // parameter order, because several arguments share the type AppCompatTextView and a swap
      // would still compile.
      return new PaymentExpandedCardviewBinding((ConstraintLayout) rootView, expandedBackground,
          infoIcon, paymentColouredBackground, paymentInfoHeader, paymentInfoTooltip,
          paymentStatusC2aButton, paymentTooltip, separator, totalPriceTitle, totalPriceValue);
    }
    // Example: a layout without separator passes the first seven lookups, so id is R.id.separator
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
