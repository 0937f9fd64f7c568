/*
 * Presenter contract that supplies the selected insurance id and the available offers, and
 * receives offer selections and detail-open events from the control.
 */
package com.brivono.booking.ui.builder.control.module

import java.util.UUID

class InsuranceFormModuleControlContract {

    interface Presenter {
        val selectedInsurance: UUID?

        val availableInsuranceOffers: List<InsuranceFormModuleControl.InsuranceOffer>

        fun onInsuranceSelected(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer)

        fun onInsuranceDetailOpened(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer)
    }
}
