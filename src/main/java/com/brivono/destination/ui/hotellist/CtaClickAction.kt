/*
 * Turns a tap on the call-to-action button into work chosen by a mode fixed at construction: a
 * radius search around the stored center, loading more hotels, or nothing. The state holders are
 * shared with the caller and changed in place, so a change in mode needs a new instance.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.brivono.destination.domain.model.Hotel

internal class CtaClickAction(
    private val ctaMode: CtaMode,
    private val loadMoreHotels: () -> Unit,
    private val locationSearchCenter: MutableState<LatLng?>,
    private val onDoRadiusBasedSearch: (LatLng, Double) -> Unit,
    private val radiusMeters: MutableDoubleState,
    private val selectedHotel: MutableState<Hotel?>,
    private val isNearbySearchCtaVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (ctaMode) {
            CtaMode.NearbySearch -> {
                // With no center set, no search runs, but the selection and button visibility
                // below are still cleared.
                locationSearchCenter.value?.let {
                    onDoRadiusBasedSearch(it, radiusMeters.doubleValue)
                }
                selectedHotel.value = null
                isNearbySearchCtaVisible.value = false
            }

            CtaMode.LoadMore -> {
                loadMoreHotels()
            }

            else -> {
                // do nothing
            }
        }
    }
}
