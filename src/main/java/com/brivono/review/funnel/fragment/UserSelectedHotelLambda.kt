/*
 * Pushes the hotel from a user-selection search event into the mediator LiveData; any other search
 * state sets the value to null.
 */
package com.brivono.review.funnel.fragment

import androidx.lifecycle.MediatorLiveData
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.review.funnel.utils.HotelSearchState

internal class UserSelectedHotelLambda(private val liveData: MediatorLiveData<HotelModel?>) :
    (HotelSearchState) -> Unit {

    override fun invoke(event: HotelSearchState) {
        val choice: HotelSearchState.UserSelection? = (event as? HotelSearchState.UserSelection)
        liveData.value = choice?.selectedHotelModel
    }
}
