/*
 * Builds the hotel list's top bar as one full-width row holding a back icon, a search summary that
 * fills the remaining width, and a round filter button. The search values go unchanged to
 * SearchIsland. Each tap goes to one of three caller lambdas, so the header keeps no state of its
 * own.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Every parameter after modifier lacks a default, so a caller that leaves out modifier must pass
 * the rest by name, as the preview does.
 */
@Composable
fun HotelListScreenHeader(
    modifier: Modifier = Modifier,
    destinationName: String,
    airportText: String,
    datesText: String,
    numberOfTravellers: Int,
    isPackage: Boolean,
    isRadiusBasedSearch: Boolean,
    isUserLocationBasedSearch: Boolean,
    onSearchIslandClick: () -> Unit,
    onOpenDrawerClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before clickable, so only the icon itself reacts to taps and its
        // margins do not.
        Icon(
            painter = painterResource(R.drawable.ic_back_blue),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginDouble,
                    end = BrivoNoTheme.dimens.materialMarginGreater,
                )
                .clickable(onClick = onBackClick),
            tint = BrivoNoTheme.colors.shadesBlue,
        )

        // weight(1F) gives the island all the width left over after the back icon and the 40 dp
        // filter circle. The arguments are positional, so their order must match SearchIsland's
        // parameters.
        SearchIsland(
            Modifier.weight(1F),
            destinationName,
            airportText,
            datesText,
            numberOfTravellers,
            isPackage,
            isRadiusBasedSearch,
            isUserLocationBasedSearch,
            onSearchIslandClick,
        )

        // Padding comes before size, background and clickable, so the blue circle and its tap area
        // are exactly 40 dp, with the margins outside.
        Box(
            modifier =
                Modifier
                    .padding(
                        end = BrivoNoTheme.dimens.materialMarginDouble,
                        start = BrivoNoTheme.dimens.materialMarginGreater,
                    )
                    .size(filterBoxSize.dp)
                    .background(BrivoNoTheme.colors.shadesBlue, CircleShape)
                    .clickable(onClick = onOpenDrawerClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // Modifier.align(Center) overrides the Box's TopStart content alignment for this icon.
            Icon(
                painter = painterResource(R.drawable.ic_filter_icon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = BrivoNoTheme.colors.primaryWhite,
            )
        }
    }
}

/**
 * Diameter of the filter circle, in dp.
 */
private const val filterBoxSize = 40

/**
 * Design-time rendering only, with sample values and no-op callbacks.
 */
@Preview
@Composable
private fun HotelListScreenHeaderPreview() {
    HotelListScreenHeader(
        destinationName = "Test",
        airportText = "Air",
        datesText = "16.08. - 23.08.",
        numberOfTravellers = 2,
        isPackage = true,
        isRadiusBasedSearch = false,
        isUserLocationBasedSearch = false,
        onSearchIslandClick = {},
        onOpenDrawerClick = {},
        onBackClick = {},
    )
}
