/*
 * Binds the payment options layout, in which all six image and text views are required. Unlike a
 * binding with its own root, inflate adds the layout's content straight into the given parent and
 * then binds the parent itself. The parent thus becomes the root, and the lookups search beneath
 * it. bind throws a NullPointerException naming the first of the six ids that cannot be found.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class PaymentOptionsBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate, not a root owned by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemPaymentAmericanExpress;

  @NonNull
  public final TextView itemPaymentBankTransfer;

  @NonNull
  public final ImageView itemPaymentDinersClub;

  @NonNull
  public final TextView itemPaymentDirectDebit;

  @NonNull
  public final ImageView itemPaymentMastercard;

  @NonNull
  public final ImageView itemPaymentVisa;

  private PaymentOptionsBinding(@NonNull View rootView,
      @NonNull ImageView itemPaymentAmericanExpress, @NonNull TextView itemPaymentBankTransfer,
      @NonNull ImageView itemPaymentDinersClub, @NonNull TextView itemPaymentDirectDebit,
      @NonNull ImageView itemPaymentMastercard, @NonNull ImageView itemPaymentVisa) {
    this.rootView = rootView;
    this.itemPaymentAmericanExpress = itemPaymentAmericanExpress;
    this.itemPaymentBankTransfer = itemPaymentBankTransfer;
    this.itemPaymentDinersClub = itemPaymentDinersClub;
    this.itemPaymentDirectDebit = itemPaymentDirectDebit;
    this.itemPaymentMastercard = itemPaymentMastercard;
    this.itemPaymentVisa = itemPaymentVisa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so this layout is always inflated into an existing
   * container.
   */
  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime as well, since the NonNull annotation does not stop a null argument; the
    // exception message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null. Its
    // return value, the parent itself, is not needed here.
    inflater.inflate(R.layout.payment_options, parent);
    // The binding's root is therefore parent, and getRoot returns that same container.
    return bind(parent);
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_payment_american_express;
      ImageView itemPaymentAmericanExpress = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentAmericanExpress == null) {
        break missingId;
      }

      id = R.id.item_payment_bank_transfer;
      TextView itemPaymentBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentBankTransfer == null) {
        break missingId;
      }

      id = R.id.item_payment_diners_club;
      ImageView itemPaymentDinersClub = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDinersClub == null) {
        break missingId;
      }

      id = R.id.item_payment_direct_debit;
      TextView itemPaymentDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDirectDebit == null) {
        break missingId;
      }

      id = R.id.item_payment_mastercard;
      ImageView itemPaymentMastercard = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMastercard == null) {
        break missingId;
      }

      id = R.id.item_payment_visa;
      ImageView itemPaymentVisa = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentVisa == null) {
        break missingId;
      }

      // Example: if item_payment_direct_debit is the only missing view, the three lookups before
      // it succeed. id is then set to item_payment_direct_debit, and the break skips this return.
      return new PaymentOptionsBinding(rootView, itemPaymentAmericanExpress, itemPaymentBankTransfer,
          itemPaymentDinersClub, itemPaymentDirectDebit, itemPaymentMastercard, itemPaymentVisa);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
