/*
 * Lets callers use the insurance list as a plain View, fill it with offers, preselect one by id
 * and receive selection events.
 */
package com.brivono.booking.ui.view

import android.view.View

import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl.InsuranceOffer

import java.util.UUID

interface InsuranceSelectionViewContract {

    val view: View
    var listener: InsuranceSelectionListener?

    fun setInsuranceOffers(insurances: List<InsuranceOffer>)
    fun selectInsurance(id: UUID?)
}
