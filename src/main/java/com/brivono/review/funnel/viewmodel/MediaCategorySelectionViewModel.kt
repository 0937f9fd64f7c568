package com.brivono.review.funnel.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brivono.common.ui.tool.UITools

/**
 * Drives the hotel info section of the category selection screen and forwards taps on it to
 * UserActions.
 */
class MediaCategorySelectionViewModel(userActions: UserActions) {
    interface UserActions {
        fun hotelSectionClicked()
    }

    val hotelName = ObservableField<String>("")

    fun updateHotelName(name: String?) {
        hotelName.set(name)
        // A null or empty name makes the section INVISIBLE, so it is hidden but still takes up its
        // layout space. Any other name makes it visible.
        hotelInfoVisibility.set(UITools.visibleOrInvisible(!name.isNullOrEmpty()))
    }

    val hotelInfoVisibility = ObservableInt(View.INVISIBLE)

    val onHotelInfoClick = View.OnClickListener { userActions.hotelSectionClicked() }
}
