/*
 * Runs when the radius slider is released and starts a radius search with the current centre and
 * metre radius, unless the nearby-search CTA is visible or no centre is set.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.google.android.gms.maps.model.LatLng

class RadiusSliderOnValueChangeFinished(
    private val isNearbySearchCtaVisible: MutableState<Boolean>,
    private val locationSearchCenter: MutableState<LatLng?>,
    private val onDoRadiusBasedSearch: (center: LatLng, radiusMeters: Double) -> Unit,
    private val radiusMeters: MutableDoubleState,
) : () -> Unit {
    override fun invoke() {
        if (!isNearbySearchCtaVisible.value) {
            locationSearchCenter.value?.let {
                onDoRadiusBasedSearch(it, radiusMeters.doubleValue)
            }
        }
    }
}
