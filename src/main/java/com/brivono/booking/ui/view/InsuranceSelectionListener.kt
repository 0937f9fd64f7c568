/*
 * Callback for insurance offers: one call when the chosen offer changes, and another when an
 * offer's detail is opened.
 */
package com.brivono.booking.ui.view

import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl

interface InsuranceSelectionListener {
    fun onInsuranceSelectionChanged(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer)
    fun onInsuranceDetailOpened(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer)
}
