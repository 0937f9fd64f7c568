/*
 * Emits the drop-off dropdown's items inside a column scope, one for each offered time. Each item
 * is full-width, with centered text from a formatted string resource. Clicking an item writes
 * false into the shared expanded flag, then passes the chosen time to the callback.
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

internal class SelectedTimeOverviewDropdownTimeMenuContent(
    private val possibleDropOffTimes: List<LocalTime>,
    private val onDropOffTimeChange: (LocalTime) -> Unit,
    private val dropOffTimeExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Items keep the list's order, and an empty list produces no items. For 9:05, hour 9 and
        // minute 5 become the format arguments.
        possibleDropOffTimes.forEach { time ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(
                            id = R.string.car_rental_time_format,
                            time.hour,
                            time.minute,
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                },
                onClick = {
                    dropOffTimeExpanded.value = false
                    onDropOffTimeChange(time)
                }
            )
        }
    }
}
