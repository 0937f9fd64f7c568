/*
 * Shows a card with a spinner of payment choices and, below it, the input fields of the chosen
 * payment group. The presenter supplies the rows and the selected position. Picking a different
 * row swaps the child fields and reports the row's group node back to the presenter. Through the
 * Control interface, the presenter can later ask for the selector and fields, or the caution text,
 * to be rebuilt from its current state.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.domain.entity.CreditCardType
import com.brivono.booking.ui.adapter.PaymentSelectorAdapter
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.booking.ui.view.ObservableSpinner
import com.brivono.booking.ui.view.TextInputSpinner
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

class PaymentFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    val presenter: PaymentFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode), PaymentFormModuleControlContract.Control {
    private val cardView = DefaultFormCardView(context)
    /**
     * The spinner is created lazily on first use, which is either createView or a reload call.
     */
    private val textInputSpinner by lazy { TextInputSpinner(context) }

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(context.getString(R.string.payment_form_group_payment))
        cardView.setDescription(formData.description)
        val paymentSelectorPosition = presenter.paymentSelectorPosition
        val paymentSelectorValues = presenter.paymentSelectorValues
        cardView.childPlaceholder.addView(getPaymentSelectorView(paymentSelectorPosition, paymentSelectorValues))
        cardView.setDescription(presenter.paymentCautions)
        // The preselected row's fields are built here without calling presenter.onPaymentSelected,
        // so the first display reports no selection.
        showPaymentFields(paymentSelectorPosition, paymentSelectorValues)
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }

    private fun getPaymentSelectorView(currentPaymentSelection: Int, paymentSelectorValues: List<PaymentSelectorRowData>): View {
        textInputSpinner.spinner.adapter = PaymentSelectorAdapter(context, paymentSelectorValues)
        // The listener is attached after the selection is set. Any spinner callback for this same
        // position is filtered by the position check in onItemSelected.
        textInputSpinner.spinner.setSelection(currentPaymentSelection)
        textInputSpinner.spinner.onItemSelectedListener = onPaymentSpinnerItemSelected
        textInputSpinner.textInOutView.setHint(formData.text)
        textInputSpinner.spinner.setSpinnerEventsListener(object : ObservableSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {
                presenter.onPaymentSelectorFocusChanged(true)
            }

            override fun onSpinnerClosed() {
                presenter.onPaymentSelectorFocusChanged(false)
            }
        })

        return textInputSpinner
    }

    private val onPaymentSpinnerItemSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner can report the position the presenter already holds. Only a different
            // position rebuilds the fields and notifies the presenter, so re-reporting row 2 while
            // the presenter is on 2 does nothing.
            if (presenter.paymentSelectorPosition != position) {
                onSelectedPaymentChanged(position, presenter.paymentSelectorValues)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun showPaymentFields(position: Int, paymentSelectorValues: List<PaymentSelectorRowData>) {
        // A position outside the list, such as -1 or any index into an empty list, returns here
        // and leaves the current fields in place.
        val paymentRowData = paymentSelectorValues.getOrNull(position) ?: return
        // Earlier fields are removed first. Switching from row 0 to row 1 therefore leaves only
        // row 1's fields under the card.
        removeChildren(addedChildren)
        addChildren(presenter.createPaymentFields(paymentRowData.paymentGroupNode))
        cardView.childPlaceholder.visibility = View.VISIBLE
        // The row's text is written into the spinner's edit text, so the field shows the chosen
        // payment by name.
        textInputSpinner.editText.setText(paymentRowData.text)
    }

    private fun onSelectedPaymentChanged(position: Int, paymentSelectorValues: List<PaymentSelectorRowData>) {
        // The same range check runs here, so the presenter is never told about a row that does not
        // exist.
        val paymentRowData = paymentSelectorValues.getOrNull(position) ?: return
        showPaymentFields(position, paymentSelectorValues)
        presenter.onPaymentSelected(paymentRowData.paymentGroupNode)
    }

    override fun customChildLayout(): Boolean {
        return true
    }

    /**
     * Unlike the spinner listener, this path skips the position check. It always rebuilds the
     * fields and calls onPaymentSelected, even when the position is unchanged.
     */
    override fun reloadPaymentSelectorAndFields() {
        val paymentSelectorPosition = presenter.paymentSelectorPosition
        val paymentSelectorValues = presenter.paymentSelectorValues
        textInputSpinner.spinner.adapter = PaymentSelectorAdapter(context, paymentSelectorValues)
        textInputSpinner.spinner.setSelection(paymentSelectorPosition)
        onSelectedPaymentChanged(paymentSelectorPosition, paymentSelectorValues)
    }

    override fun reloadPaymentCautions() {
        cardView.setDescription(presenter.paymentCautions)
    }

    /**
     * One selector row holds three things: the group node whose fields are shown when the row is
     * picked, the text displayed for it, and its payment options paired with card types.
     */
    data class PaymentSelectorRowData(val paymentGroupNode: BookingFormNode, val text: String, val paymentOptions: List<Pair<PaymentOption, CreditCardType>>)
}
