/*
 * Shows an applicant group as a card with a header and, when the presenter offers contractors, a
 * spinner for picking one. The spinner lists each contractor's label and then a fixed "other
 * contractor" entry. Positions inside the presenter's list map to its nodes, and the trailing
 * position maps to ConstBookingFormNode.EMPTY_NODE. Selections and spinner open and close events
 * reach the presenter with that node. reloadContractorsSelector lets the presenter refill the list
 * and reselect the current contractor.
 */
package com.brivono.booking.ui.builder.control.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.booking.ui.view.ObservableSpinner
import com.brivono.booking.ui.view.TextInputSpinner
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class ApplicantFormGroupControl(
    val context: Context,
    formData: FormFieldGroup,
    groupNode: BookingFormNode,
    val presenter: ApplicantFormGroupControlContract.Presenter
) : BaseControlGroup<FormFieldGroup>(formData, groupNode), ApplicantFormGroupControlContract.Control {

    private val cardView: DefaultFormCardView = DefaultFormCardView(context)

    private val contractorSelectorAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(
            context,
            android.R.layout.simple_spinner_item,
            getContractorSelectorValues()
        )
    }

    private val textInputSpinner: TextInputSpinner by lazy {
        TextInputSpinner(context)
    }

    /**
     * This is a snapshot of the presenter's contractors, taken at construction and replaced only
     * in reloadContractorsSelector, and every position-to-node lookup reads it.
     */
    private var availableContractorsData: List<Pair<BookingFormNode, String>> =
        presenter.getAvailableContractors()

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(formData.text)
        // When there are no contractors the selector is left out, so only the card header and the
        // child placeholder are shown.
        if (availableContractorsData.isNotEmpty()) {
            cardView.childPlaceholder.addView(getContractorSelectorView())
        }
    }

    override fun getChildrenContainer(): ViewGroup = cardView.childPlaceholder

    /**
     * setupContractorSelector runs last, after the adapter and both listeners are attached, so the
     * first selection is made on a filled adapter.
     */
    fun getContractorSelectorView(): View {
        contractorSelectorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        textInputSpinner.spinner.onItemSelectedListener = onContractorSpinnerItemSelected
        textInputSpinner.spinner.adapter = contractorSelectorAdapter
        textInputSpinner.textInOutView.hint =
            context.resources.getString(R.string.applicant_form_group_contractor)
        textInputSpinner.spinner.setSpinnerEventsListener(spinnerEventListener)
        setupContractorSelector()
        return textInputSpinner
    }

    private fun getContractorSelectorValues(): List<String> {
        // The added label sits at index availableContractorsData.size, one past the last
        // contractor.
        val values = availableContractorsData.map { it.second }.toMutableList()
        values.add(context.resources.getString(R.string.applicant_form_group_other_contractor))
        return values
    }

    override fun reloadContractorsSelector() {
        availableContractorsData = presenter.getAvailableContractors()
        setupContractorSelector()
    }

    private fun setupContractorSelector() {
        val values = getContractorSelectorValues()
        // The adapter is cleared and refilled in place instead of being replaced, so the spinner
        // keeps the same adapter across reloads.
        contractorSelectorAdapter.clear()
        contractorSelectorAdapter.addAll(values)
        var selectedItemPosition = -1
        // Example: with contractors [A, B] and B currently selected, the position is 1 and the
        // edit text shows B's label.
        for ((index, data) in availableContractorsData.withIndex()) {
            if (data.first == presenter.getCurrentlySelectedContractor()) {
                selectedItemPosition = index
                break
            }
        }
        // No match selects the trailing "other contractor" entry
        if (selectedItemPosition == -1) {
            selectedItemPosition = availableContractorsData.size
        }
        textInputSpinner.spinner.setSelection(selectedItemPosition)
        textInputSpinner.editText.setText(values[selectedItemPosition])
    }

    val onContractorSpinnerItemSelected = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Positions past the contractor list, meaning the trailing "other" entry, give null
            // and are reported as EMPTY_NODE.
            val selectedContractor = availableContractorsData.getOrNull(position)
            if (selectedContractor != null) {
                textInputSpinner.editText.setText(selectedContractor.second)
                presenter.onContractorSelected(selectedContractor.first)
            } else {
                textInputSpinner.editText.setText(context.resources.getString(R.string.applicant_form_group_other_contractor))
                presenter.onContractorSelected(ConstBookingFormNode.EMPTY_NODE)
            }
        }
    }

    val spinnerEventListener = object : ObservableSpinner.OnSpinnerEventsListener {
        override fun onSpinnerOpened() {
            // Both events report the node at the spinner's current position, or EMPTY_NODE when
            // the "other" entry or no valid position is selected.
            presenter.onContractorSpinnerOpened(
                availableContractorsData
                    .getOrNull(textInputSpinner.spinner.selectedItemPosition)
                    ?.first ?: ConstBookingFormNode.EMPTY_NODE
            )
        }

        override fun onSpinnerClosed() {
            presenter.onContractorSpinnerClosed(
                availableContractorsData.getOrNull(
                    textInputSpinner.spinner.selectedItemPosition
                )?.first ?: ConstBookingFormNode.EMPTY_NODE
            )
        }
    }
}
