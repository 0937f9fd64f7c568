/*
 * Joins the two sides of the applicant contractor selector. The presenter supplies contractor
 * nodes with display labels, tracks the current choice and receives selection and spinner events,
 * while the control offers a reload the presenter can call.
 */
package com.brivono.booking.ui.builder.control.group

import com.brivono.booking.domain.entity.BookingFormNode

class ApplicantFormGroupControlContract {

    interface Presenter {
        fun getCurrentlySelectedContractor(): BookingFormNode
        fun getAvailableContractors(): List<Pair<BookingFormNode, String>>
        fun onContractorSelected(contractorGroupNode: BookingFormNode)
        fun onContractorSpinnerOpened(contractorGroupNode: BookingFormNode)
        fun onContractorSpinnerClosed(contractorGroupNode: BookingFormNode)
    }

    interface Control {
        fun reloadContractorsSelector()
    }
}
