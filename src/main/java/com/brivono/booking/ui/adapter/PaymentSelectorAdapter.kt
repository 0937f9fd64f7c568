/*
 * Feeds a payment method spinner from a list of row data. The closed spinner shows only each row's
 * text. Each drop-down row builds a title, and credit card rows also list one icon per card
 * option. Service tax decides where prices appear. If every option has the same tax, the price is
 * part of the title. Otherwise each card icon shows its own surcharge.
 */
package com.brivono.booking.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.domain.entity.CreditCardType
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.builder.control.module.PaymentFormModuleControl
import com.brivono.booking.ui.presenter.BookingFormControlsPresenterUtil
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.common.ui.R as CommonUiR

import kotlin.Pair

class PaymentSelectorAdapter(
    val context: Context,
    val data: List<PaymentFormModuleControl.PaymentSelectorRowData>
) : BaseAdapter(), SpinnerAdapter {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount() = data.size

    override fun getItem(position: Int) = data[position]

    /**
     * The list position doubles as the item id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as it is, with only its text1 label updated.
        val view =
            convertView ?: layoutInflater.inflate(android.R.layout.simple_spinner_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = data[position].text
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView =
            convertView ?: layoutInflater.inflate(R.layout.payment_selector_row, parent, false) as ViewGroup
        val data = data[position]
        val titleView = rowView.findViewById<TextView>(R.id.payment_selector_row_title)
        val rightSideContainer = rowView.findViewById<ViewGroup>(R.id.payment_selector_row_right_container)

        // Rows are recycled, so old icons must be removed first, or icons from an earlier position
        // would pile up.
        rightSideContainer.removeAllViews()
        if (isCreditCardPayment(data.paymentGroupNode)) {
            setupCreditCardRow(data, rightSideContainer, titleView)
        } else {
            // Non-card rows price their title from the first payment option only. The option is
            // null when the list is empty.
            titleView.text = BookingFormControlsPresenterUtil.getEqualTaxPaymentMethodTitleWithPrice(
                data.text,
                data.paymentOptions.map { it.first }.firstOrNull()
            )
        }
        return rowView
    }

    private fun setupCreditCardRow(
        dataRow: PaymentFormModuleControl.PaymentSelectorRowData,
        rightSideContainer: ViewGroup,
        titleView: TextView
    ) {
        // This check decides two things: whether the title carries the price, and whether each
        // icon shows its own tax.
        val allPaymentOptionsServiceTaxesEqual = BookingFormControlsPresenterUtil
            .areAllPaymentOptionsServiceTaxesEqual(dataRow.paymentOptions.map { it.first })

        if (allPaymentOptionsServiceTaxesEqual) {
            titleView.text = BookingFormControlsPresenterUtil.getEqualTaxPaymentMethodTitleWithPrice(
                dataRow.text,
                dataRow.paymentOptions.map { it.first }.firstOrNull()
            )
        } else {
            titleView.text = dataRow.text
        }

        // One icon is added per payment option, in list order.
        dataRow.paymentOptions.forEach {
            rightSideContainer.addView(getCreditCardIconView(it, rightSideContainer, allPaymentOptionsServiceTaxesEqual))
        }
    }

    private fun getCreditCardIconView(
        paymentOptions: Pair<PaymentOption, CreditCardType>,
        rightSideContainer: ViewGroup,
        allPaymentOptionsServiceTaxesEqual: Boolean
    ): View {

        val iconView =
            layoutInflater.inflate(R.layout.payment_selector_row_credit_card_icon, rightSideContainer, false)
        val priceView = iconView.findViewById<TextView>(R.id.payment_selector_row_credit_card_price)

        // When taxes differ, only a positive tax is shown, with a leading "+". For example, taxes
        // of 0 and 2 give a blank label and a "+" followed by the formatted 2. Icon views are
        // freshly inflated, so hiding the label here never affects another row.
        if (allPaymentOptionsServiceTaxesEqual.not()) {
            priceView.text = if (paymentOptions.first.serviceTax.amount > 0) {
                "+" + OfferListFormatter.formatPrice(paymentOptions.first.serviceTax)
            } else {
                ""
            }
        } else {
            priceView.visibility = View.GONE
        }
        iconView.findViewById<ImageView>(R.id.payment_selector_row_credit_card_icon)
            .setImageDrawable(getCreditCardIcon(paymentOptions.second))
        return iconView
    }

    /**
     * Only the credit card payment group gets icons; every other group is treated as a plain row.
     */
    private fun isCreditCardPayment(paymentGroupNode: BookingFormNode): Boolean =
        paymentGroupNode == ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD

    private fun getCreditCardIcon(creditCardType: CreditCardType): Drawable? {
        // Card types without a case here return null, which leaves the icon image empty. The
        // American Express drawable comes from the common UI resources, not this module's.
        return when (creditCardType) {
            CreditCardType.Visa -> ContextCompat.getDrawable(context, R.drawable.visa)
            CreditCardType.MasterCard -> ContextCompat.getDrawable(context, R.drawable.master_card)
            CreditCardType.DinersClub -> ContextCompat.getDrawable(context, R.drawable.diners_club)
            CreditCardType.AmericanExpress -> ContextCompat.getDrawable(
                context,
                CommonUiR.drawable.american_express
            )
            else -> null
        }
    }
}
