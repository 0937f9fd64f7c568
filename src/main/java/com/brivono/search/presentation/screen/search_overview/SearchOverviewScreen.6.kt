package com.brivono.search.presentation.screen.search_overview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brivono.common.search.SearchCategory
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import com.brivono.search.presentation.component.SelectedDatesOverviewComponent
import com.brivono.search.utils.toDisplayableFormat

@Composable
private fun SearchCategoryComponent(
    modifier: Modifier = Modifier,
    category: SearchCategory,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Both interaction arguments are null, so a tap shows no ripple or press feedback; the filled
    // or outlined box is the only visual state. sizeIn sets only a lower width bound, so a long
    // title can still widen the column.
    Column(
        modifier = modifier
            .clickable(interactionSource = null, indication = null, onClick = onClick)
            .sizeIn(
                minWidth = BrivoNoTheme.dimens.searchCategoryComponentMinWidth,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the selected category casts a shadow.
        val elevation = if (isSelected) {
            10.dp
        } else {
            0.dp
        }
        // Shadow comes before background with the same rounded shape, so the elevation follows the
        // card corners. Selected means filled with no visible border; unselected means transparent
        // with a 1dp outline. The border stays 1dp in both states, so the size does not change on
        // toggle.
        Box(
            modifier = Modifier
                .size(BrivoNoTheme.dimens.searchCategoryBoxSize)
                .shadow(
                    elevation = elevation,
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius)
                )
                .background(
                    if (isSelected) {
                        BrivoNoTheme.colors.primaryBlue
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
                )
                .border(
                    width = 1.dp,
                    if (isSelected) {
                        Color.Transparent
                    } else {
                        BrivoNoTheme.colors.primaryBlue
                    },
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is decorative; the title text below names the category.
            Icon(
                painter = painterResource(category.iconResId),
                contentDescription = null,
                tint = if (isSelected) {
                    Color.White
                } else {
                    BrivoNoTheme.colors.primaryBlue
                }
            )
        }
        // Titles stay on one line and are ellipsized rather than wrapping under narrow widths.
        Text(
            text = stringResource(category.titleResId),
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMargin
            ),
            style = BrivoNoTheme.typography.textM.copy(
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows destination, dates, travelers and nearby search for hotel-only searches, each forwarding
 * taps to its own callback.
 */
@Composable
private fun HotelOnlySearchComponent(
    modifier: Modifier = Modifier,
    state: SearchOverviewScreenUiState,
    onTravelDestinationClick: () -> Unit,
    onTravelDatesClick: () -> Unit,
    onTravelersClick: () -> Unit,
    onNearbySearchClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text is null whenever no travel destination has been chosen.
        SearchItemComponent(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginTriple),
            iconResId = R.drawable.ic_search,
            titleResId = R.string.search_destination_example_placeholder,
            text = state.chosenTravelDestination?.name,
            onClick = onTravelDestinationClick,
        )
        // Padding is applied before clickable, so the top gap does not respond to taps; only the
        // dates block opens the date picker callback.
        SelectedDatesOverviewComponent(
            Modifier
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginGreater
                )
                .clickable(interactionSource = null, indication = null, onClick = onTravelDatesClick),
            state.hotelOnlyDepartureDate,
            state.hotelOnlyReturnDate,
            stringResource(R.string.hotel_only_departure_date_title),
            stringResource(R.string.hotel_only_return_date_title),
            iconColor = BrivoNoTheme.colors.neutralGray
        )
        SearchItemComponent(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater),
            iconResId = com.brivono.common.ui.R.drawable.ic_offer_person,
            titleResId = com.brivono.common.ui.R.string.travelers,
            text = state.travelers.toDisplayableFormat(),
            onClick = onTravelersClick,
        )
        NearbySearchComponent(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginTriple
            ),
            text = stringResource(R.string.tonight_nearby_search),
            onClick = onNearbySearchClick
        )
    }
}
