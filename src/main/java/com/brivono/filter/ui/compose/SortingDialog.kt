/*
 * Renders the body of a sort dialog: a header row with the sort title and a tappable info icon,
 * then one radio row for each of three sort settings. The dialog holds no selection state of its
 * own. Each row's checked state is worked out from initialSelectedSortingCriteria on every
 * composition, and taps only go out through onSortingCriteriaClick. The marked row therefore
 * changes only when the caller recomposes with a new setting.
 */
package com.brivono.filter.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.HCRadioButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Content of the sorting dialog.
 *
 * @param initialSelectedSortingCriteria the initial [HotelSortSetting] selected as sort criteria
 * @param onSortingCriteriaClick callback invoked with the clicked [HotelSortSetting]
 * @param onInfoIconClick callback for the info icon next to the Sort headline text
 */
@Composable
fun SortingDialogContent(
    modifier: Modifier = Modifier,
    initialSelectedSortingCriteria: HotelSortSetting,
    onSortingCriteriaClick: (HotelSortSetting) -> Unit,
    onInfoIconClick: () -> Unit,
) {
    // Background comes before padding in the chain, so the padded margin also takes the background
    // color; spacedBy puts the same gap between the header and each option row.
    Column(
        modifier = modifier
            .background(BrivoNoTheme.colors.primaryBackground)
            .padding(BrivoNoTheme.dimens.materialMarginDouble),
        verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDoubleAndHalf),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMargin)
        ) {
            Text(
                text = stringResource(R.string.actionbar_options_sort),
                style = BrivoNoTheme.typography.textXL,
            )

            // Sized with the radio button dimension so it lines up with the option rows; taps go
            // straight to onInfoIconClick.
            Icon(
                painter = painterResource(R.drawable.ic_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(BrivoNoTheme.dimens.radioButtonSize)
                    .clickable(onClick = onInfoIconClick),
                tint = BrivoNoTheme.colors.fontColorPrimary,
            )
        }

        // Each row compares the given setting with its own constant. For example, CHEAPEST_PRICE
        // marks only the second row. If the setting is none of these three, no row is marked.
        SortingCriteriaItemRow(
            sortingCriteria = HotelSortSetting.MOST_POPULAR,
            isSelected = initialSelectedSortingCriteria == HotelSortSetting.MOST_POPULAR,
            onClick = onSortingCriteriaClick,
        )

        SortingCriteriaItemRow(
            sortingCriteria = HotelSortSetting.CHEAPEST_PRICE,
            isSelected = initialSelectedSortingCriteria == HotelSortSetting.CHEAPEST_PRICE,
            onClick = onSortingCriteriaClick,
        )

        SortingCriteriaItemRow(
            sortingCriteria = HotelSortSetting.BESTSELLER,
            isSelected = initialSelectedSortingCriteria == HotelSortSetting.BESTSELLER,
            onClick = onSortingCriteriaClick,
        )
    }
}

/**
 * One option line: a radio button plus the setting's localized title, laid out in a full-width
 * row.
 */
@Composable
private fun SortingCriteriaItemRow(
    modifier: Modifier = Modifier,
    sortingCriteria: HotelSortSetting,
    isSelected: Boolean,
    onClick: (HotelSortSetting) -> Unit,
) {
    // The whole row is clickable, so a tap on the label reports the same setting as a tap on the
    // radio button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(sortingCriteria) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
    ) {
        // Forwards the same sortingCriteria as the row's own click handler, so both tap targets
        // report one value.
        HCRadioButton(
            isSelected = isSelected,
            onClick = { onClick(sortingCriteria) },
        )

        Text(
            text = stringResource(sortingCriteria.titleResId),
            style = BrivoNoTheme.typography.textL,
        )
    }
}

/**
 * Shows the dialog with MOST_POPULAR marked and no-op callbacks.
 */
@Composable
private fun SortDialogPreview() {
    SortingDialogContent(
        initialSelectedSortingCriteria = HotelSortSetting.MOST_POPULAR,
        onSortingCriteriaClick = {},
        onInfoIconClick = {},
    )
}
