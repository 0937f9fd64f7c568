/*
 * Toggles the payment-method items under one root view so that each item's visibility follows
 * whether its method appears in a given list. The only state is a fixed table from method to view
 * id.
 */
package com.brivono.offerlist.ui.payment

import android.view.View

import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.PaymentMethod

class PaymentOptionsController(private val rootView: View) {
    /**
     * Methods missing from this table are ignored by setPaymentMethods, and views not listed here
     * are never touched.
     */
    private val paymentViewMapping = mapOf(
        PaymentMethod.BANK_TRANSFER to R.id.item_payment_bank_transfer,
        PaymentMethod.DIRECT_DEBIT to R.id.item_payment_direct_debit,
        PaymentMethod.CARD_VISA to R.id.item_payment_visa,
        PaymentMethod.CARD_MASTERCARD to R.id.item_payment_mastercard,
        PaymentMethod.CARD_AMERICAN_EXPRESS to R.id.item_payment_american_express,
        PaymentMethod.CARD_DINERS_CLUB to R.id.item_payment_diners_club,
    )

    fun setPaymentMethods(paymentMethods: List<PaymentMethod>) {
        paymentViewMapping.forEach {
            // Only membership is checked, so duplicates in the list change nothing, and an empty
            // list passes false for every mapped item.
            rootView.findViewById<View>(it.value).setVisibleOrGone(paymentMethods.contains(it.key))
        }
    }
}
