/*
 * Renders the search-radius slider between min and max labels, converting the shared metre state
 * to kilometres for display. Drags write back through RadiusSliderOnValueChange, which stores
 * metres. Releasing the thumb runs RadiusSliderOnValueChangeFinished, which may start a radius
 * search around locationSearchCenter. Both handlers hold the same state objects as this slider, so
 * every reader of those states sees the same radius.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

class RadiusSliderContent(
    private val radiusMeters: MutableDoubleState,
    private val isNearbySearchCtaVisible: MutableState<Boolean>,
    private val locationSearchCenter: MutableState<LatLng?>,
    private val onDoRadiusBasedSearch: (center: LatLng, radiusMeters: Double) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Metres become kilometres and are clamped to the slider range for display only; for
        // example 2500 m shows as 2.5, while 80000 m gives 80 km and shows as 50. The stored state
        // is not changed here.
        val radiusInKm = radiusMeters.doubleValue / 1000.0
        val radiusValueInKm = radiusInKm.toFloat().coerceIn(0.5f..50.0f)
        // Zero steps makes the slider continuous, so any value in the range can be picked rather
        // than only fixed stops.
        val sliderSteps = 0
        // Same bounds as the display clamp above and the clamp in RadiusSliderOnValueChange, so
        // shown and stored values agree.
        val valueRangeInKm = 0.5f..50.0f
        val colors = SliderDefaults.colors().copy(
            thumbColor = BrivoNoTheme.colors.fontColorLink,
            activeTrackColor = BrivoNoTheme.colors.fontColorLink,
            inactiveTrackColor = BrivoNoTheme.colors.neutralGray90,
        )
        // Keyed on the state holder, so the handler survives recomposition and is rebuilt only if
        // a different state object is passed in.
        val onValueChangeHandler: (Float) -> Unit = remember(radiusMeters) {
            RadiusSliderOnValueChange(radiusMeters)
        }
        val onValueChangeFinishedHandler: () -> Unit =
            remember(
                isNearbySearchCtaVisible,
                locationSearchCenter,
                onDoRadiusBasedSearch,
                radiusMeters,
            ) {
                RadiusSliderOnValueChangeFinished(
                    isNearbySearchCtaVisible,
                    locationSearchCenter,
                    onDoRadiusBasedSearch,
                    radiusMeters,
                )
            }
        Row(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.map_radius_min_text),
                style = BrivoNoTheme.typography.textS,
            )
            // weight(1f) lets the slider take all row width left between the two labels.
            Slider(
                value = radiusValueInKm,
                onValueChange = onValueChangeHandler,
                modifier = Modifier
                    .padding(horizontal = BrivoNoTheme.dimens.materialMargin)
                    .weight(1.0f),
                valueRange = valueRangeInKm,
                steps = sliderSteps,
                onValueChangeFinished = onValueChangeFinishedHandler,
                colors = colors,
            )
            Text(
                text = stringResource(id = R.string.map_radius_max_text),
                style = BrivoNoTheme.typography.textS,
            )
        }
    }
}
