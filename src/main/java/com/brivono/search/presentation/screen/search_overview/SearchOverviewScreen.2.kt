package com.brivono.search.presentation.screen.search_overview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import com.brivono.search.domain.model.Country

/**
 * Row showing the chosen country of residence. Tapping the row opens a menu of possible countries,
 * and each pick is reported through onSelectCountry.
 */
@Composable
private fun CountryOfResidenceComponent(
    modifier: Modifier = Modifier,
    preselectedCountry: Country,
    listOfPossibleCountries: List<Country>,
    onSelectCountry: (Country) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Without a key, remember keeps the first preselectedCountry, so a later change to that
    // parameter does not update the shown name. After that, only a pick from the menu changes it.
    var selectedCountry: Country by remember { mutableStateOf(preselectedCountry) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp, BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
            )
            .clickable {
                // Toggling means a tap on the row while the menu is open closes it again.
                expanded = !expanded
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon has no content description because the title text next to it already labels the
        // row.
        Icon(
            painterResource(id = R.drawable.ic_destination),
            contentDescription = null,
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginGreater,
                top = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = 0.dp
            ),
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = BrivoNoTheme.dimens.materialMarginGreater,
                    end = BrivoNoTheme.dimens.materialMargin,
                    bottom = BrivoNoTheme.dimens.materialMarginGreater
                )
        ) {
            Text(
                text = stringResource(R.string.search_car_rental_country_of_residence_title),
                style = BrivoNoTheme.typography.textS.copy(
                    color = BrivoNoTheme.colors.fontColorTertiary
                )
            )
            Text(
                modifier = Modifier.padding(
                    top = BrivoNoTheme.dimens.materialMarginSmall
                ),
                text = selectedCountry.name,
                style = BrivoNoTheme.typography.textL
            )
        }
        // The menu opens as a popup, so it takes no space in the Row. maxHeight caps it at 200dp
        // for long country lists.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .sizeIn(
                    minWidth = 150.dp,
                    maxHeight = 200.dp
                )
                .background(BrivoNoTheme.colors.primaryBackground)
        ) {
            // Items keep the list's order, and an empty list opens an empty menu. On a pick, the
            // menu closes and the shown name updates before the callback runs.
            listOfPossibleCountries.forEach { country ->
                DropdownMenuItem(
                    text = { Text(country.name) },
                    onClick = {
                        expanded = false
                        selectedCountry = country
                        onSelectCountry.invoke(country)
                    }
                )
            }
        }
    }
}
