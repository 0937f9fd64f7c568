/*
 * Fills a dropdown menu with one centered item per allowed pickup time. Choosing an item closes
 * the menu through the shared expanded flag and passes that time to the change callback. Each
 * label is built from a string resource that receives the hour and minute.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivono.search.R
import java.time.LocalTime

internal class PickupTimeDropdownContent(
    private val possiblePickupTimes: List<LocalTime>,
    private val onPickupTimeChange: (LocalTime) -> Unit,
    private val pickupTimeExpanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        // Items follow the list's order. An empty list leaves the menu with no items, and
        // duplicate times give duplicate items.
        for (pickupTime in possiblePickupTimes) {
            // The click handler first collapses the menu, then reports the selection. For 09:05,
            // for example, the label resource gets 9 and 5 as separate integer arguments.
            DropdownMenuItem(
                onClick = {
                    pickupTimeExpanded.value = false
                    onPickupTimeChange(pickupTime)
                },
                text = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            R.string.car_rental_time_format,
                            pickupTime.hour,
                            pickupTime.minute
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    }
}
