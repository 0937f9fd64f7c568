/*
 * Draws the map's call-to-action pill as animated-visibility content, choosing its label, text
 * colour and trailing icon or spinner from ctaMode. Taps go to a CtaClickAction built from the
 * same state holders and callbacks given to the constructor, so the pill only renders and leaves
 * the tap's effect to that action. The shared state objects are passed by reference, so the action
 * reads whatever values they hold when it runs.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.destination.domain.model.Hotel

internal class CtaButtonContent(
    private val ctaMode: CtaMode,
    private val locationSearchCenter: MutableState<LatLng?>,
    private val onDoRadiusBasedSearch: (center: LatLng, radiusMeters: Double) -> Unit,
    private val radiusMeters: MutableDoubleState,
    private val selectedHotel: MutableState<Hotel?>,
    private val isNearbySearchCtaVisible: MutableState<Boolean>,
    private val loadMoreHotels: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on every constructor argument, so the click action is rebuilt only when one of
        // them is replaced by a different object; changing the value inside a state holder keeps
        // the same key and does not rebuild it.
        val onClick: () -> Unit = remember(
            ctaMode,
            locationSearchCenter,
            onDoRadiusBasedSearch,
            radiusMeters,
            selectedHotel,
            isNearbySearchCtaVisible,
            loadMoreHotels,
        ) {
            CtaClickAction(
                ctaMode,
                loadMoreHotels,
                locationSearchCenter,
                onDoRadiusBasedSearch,
                radiusMeters,
                selectedHotel,
                isNearbySearchCtaVisible,
            )
        }
        // The shadow uses clip = false so it spreads outside the pill, and the 50 percent corner
        // shape on both shadow and background gives fully rounded ends. Padding comes after
        // clickable, so the tappable area includes the padding.
        val modifier = androidx.compose.ui.Modifier
            .shadow(
                elevation =
                    2.0.dp,
                shape = RoundedCornerShape(percent = 50),
                clip = false,
            )
            .background(
                color = BrivoNoTheme.colors.fontColorSecondary,
                shape = RoundedCornerShape(percent = 50),
            )
            // No ripple indication on the CTA pill
            .clickable(interactionSource = null, indication = null, onClick = onClick)
        val marginGreater = BrivoNoTheme.dimens.materialMarginGreater
        val paddedModifier = modifier.padding(
            horizontal = BrivoNoTheme.dimens.materialMarginDouble,
            vertical = marginGreater,
        )
        Row(
            modifier = paddedModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only NearbySearch gets the start-search label; Loading and every other mode show the
            // load-more text, so entering Loading changes the label's colour but not its wording.
            val text =
                stringResource(
                    id = if (ctaMode == CtaMode.NearbySearch) {
                        R.string.map_start_search
                    } else {
                        R.string.load_more
                    },
                )
            // Loading dims the text to neutral gray; every other mode uses the on-dark font colour
            // against the secondary-colour background.
            val color =
                if (ctaMode == CtaMode.Loading) {
                    BrivoNoTheme.colors.neutralGray40
                } else {
                    BrivoNoTheme.colors.fontColorOnDark
                }
            Text(
                text = text,
                modifier = androidx.compose.ui.Modifier.padding(
                    end = BrivoNoTheme.dimens.materialMargin,
                ),
                style = BrivoNoTheme.typography.textM.copy(
                    color = color,
                ),
            )
            // While loading, a 24 dp spinner in the on-dark colour takes the icon's place, so the
            // row always has the text plus exactly one trailing element.
            if (ctaMode == CtaMode.Loading) {
                CircularProgressIndicator(
                    modifier = androidx.compose.ui.Modifier.size(24.0.dp),
                    color = BrivoNoTheme.colors.fontColorOnDark,
                )
            } else {
                // NearbySearch pairs with the nearby-search icon, and any other non-loading mode
                // gets the reload icon to match the load-more label; the icon has no content
                // description.
                val painter =
                    painterResource(
                        id = if (ctaMode == CtaMode.NearbySearch) {
                            R.drawable.ic_nearby_search
                        } else {
                            R.drawable.ic_reload
                        },
                    )
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = BrivoNoTheme.colors.fontColorOnDark,
                )
            }
        }
    }
}
