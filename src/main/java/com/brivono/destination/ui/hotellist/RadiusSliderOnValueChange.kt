package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableDoubleState

class RadiusSliderOnValueChange(
    private val radiusMeters: MutableDoubleState,
) : (Float) -> Unit {
    // Slider values are kilometres; the state holds metres.
    override fun invoke(radiusKm: Float) {
        // The value is clamped before conversion. For example, 0.2 km gives 500.0 m and 12.5 km
        // gives 12500.0 m.
        radiusMeters.doubleValue = (radiusKm.coerceIn(0.5f, 50.0f) * 1000).toDouble()
    }
}
