/*
 * Shows a label, then the current option as link-coloured text that opens a dropdown of every
 * option when tapped. Picking an entry passes it to the caller and closes the menu. The caller
 * owns the selection, so the shown value changes only when a new selectedOption is passed in.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivono.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
internal fun <T> TypographyDropdown(options: Array<T>, selectedOption: T, onOptionSelected: (T) -> Unit) {
    // Only the menu's open state is kept here; remember holds it across recompositions, and it
    // starts closed.
    var expanded by remember { mutableStateOf(false) }

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(stringResource(R.string.design_screen_headline_text), style = BrivoNoTheme.typography.textS)

        Box(contentAlignment = Alignment.TopStart) {
            // The string template uses toString() for the label; clickable follows padding, so the
            // margin itself does not react to taps.
            Text(
                text = "$selectedOption",
                modifier = Modifier
                    .padding(BrivoNoTheme.dimens.materialMargin)
                    .clickable { expanded = true },
                color = BrivoNoTheme.colors.fontColorLink,
            )

            // Sitting in the same Box anchors the menu to the selected-value text.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(BrivoNoTheme.colors.primaryBackground),
            ) {
                // An empty array yields an empty menu; picking the current option still calls
                // onOptionSelected.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = "$option", style = BrivoNoTheme.typography.textS) },
                        onClick = {
                            onOptionSelected(option)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}
