/*
 * Draws a circular radio button whose look depends only on the isSelected flag the caller passes
 * in. When selected, it is filled with primary blue and shows a centred white dot. When not
 * selected, it is transparent with a 1 dp grey ring. A tap calls onClick and then, if enabled,
 * gives haptic feedback. The component keeps no state of its own, so the caller must update
 * isSelected for the look to change.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Shows the selected and unselected states stacked in a column so both can be compared in one
 * preview.
 */
@HCComponentPreview
@Composable
private fun HCRadioButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HCRadioButton(
            isSelected = true,
            onClick = {}
        )

        HCRadioButton(
            isSelected = false,
            onClick = {}
        )
    }
}

/**
 * Nothing here toggles isSelected, so a tap changes the look only once the caller's onClick
 * updates the value it passes back in.
 */
@Composable
fun HCRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isHapticFeedbackEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val haptic = LocalHapticFeedback.current
    val ui = BrivoNoTheme

    // Fill and border share CircleShape; when selected the border has zero width and no colour, so
    // only the blue fill shows, otherwise only the grey ring does.
    Box(
        modifier = modifier
            .size(ui.dimens.radioButtonSize)
            .background(
                color = if (isSelected) ui.colors.primaryBlue else Color.Transparent,
                shape = CircleShape
            )
            .border(
                BorderStroke(
                    width = if (isSelected) 0.dp else 1.dp,
                    color = if (isSelected) Color.Transparent else ui.colors.neutralGray
                ),
                shape = CircleShape
            )
            .clickable {
                // The callback runs first; haptic feedback follows after it returns and only when
                // the flag is true.
                onClick()
                if (isHapticFeedbackEnabled) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The white dot is drawn only when selected and is centred by the outer box's
        // contentAlignment.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .size(ui.dimens.selectedRadioButtonInnerCircleSize)
                    .background(
                        color = ui.colors.primaryWhite,
                        shape = CircleShape
                    )
            )
        }
    }
}
