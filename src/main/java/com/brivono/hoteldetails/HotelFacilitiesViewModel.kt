/*
 * Prepares bindable facilities values: the visibility, a text built by FacilityFormatter, and a
 * click forwarded to UserActions.
 */
package com.brivono.hoteldetails

import android.view.View

import com.brivono.common.ui.tool.UITools
import com.brivono.hoteldetails.api.model.FacilityCategory

class HotelFacilitiesViewModel(facilities: Array<FacilityCategory>?, userActions: UserActions) {
    private val formatter: FacilityFormatter = FacilityFormatter()

    /**
     * A null or empty array hides the section. A null array also gives empty text.
     */
    val visibility: Int = UITools.visibleOrGone(facilities?.isNotEmpty() ?: false)
    val text: String = facilities?.let { formatter.formatCategoryList(it) } ?: ""
    val onClickListener: View.OnClickListener = View.OnClickListener { userActions.facilitiesClicked() }

    interface UserActions {
        fun facilitiesClicked()
    }
}
