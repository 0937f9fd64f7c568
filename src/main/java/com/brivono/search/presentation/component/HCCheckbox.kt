/*
 * Draws a square checkbox whose look comes entirely from the isChecked argument: checked gives a
 * primary blue fill with a white checkmark, and unchecked gives a transparent box with a 1dp gray
 * border. It holds no state of its own, so a tap passes the opposite value to onCheckedChange and
 * the caller must pass the new value back in before the box redraws. Haptic feedback follows each
 * tap unless it is disabled.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun HCCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isHapticFeedbackEnabled: Boolean = true,
    onCheckedChange: (isChecked: Boolean) -> Unit
) {
    // Read during composition, because a composition local cannot be read inside the click lambda.
    val hapticFeedback = LocalHapticFeedback.current
    val backgroundColor =
        if (!isChecked) {
            Color.Transparent
        } else {
            BrivoNoTheme.colors.primaryBlue
        }
    val checkMarkColor = BrivoNoTheme.colors.fontColorOnDark
    val borderColor =
        if (!isChecked) {
            BrivoNoTheme.colors.neutralGray
        } else {
            Color.Transparent
        }
    // Zero width when checked, so the filled square has no outline; its border color is
    // transparent then as well.
    val borderWidth = if (!isChecked) 1.dp else 0.dp
    // Remembered so the same source survives recompositions; with indication set to null below,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .size(BrivoNoTheme.dimens.checkboxSize)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.chipDefaultRadius)
            )
            .border(
                border = BorderStroke(borderWidth, borderColor),
                shape = RoundedCornerShape(BrivoNoTheme.dimens.chipDefaultRadius)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // For example, a tap with isChecked true reports false, but the box stays checked
                // until the caller recomposes it with false.
                onCheckedChange(!isChecked)
                if (isHapticFeedbackEnabled) {
                    // Runs after the callback, and only when isHapticFeedbackEnabled is true.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            },
        contentAlignment = Alignment.Center,
        content = {
            if (isChecked) {
                // Decorative icon with no content description, drawn only in the checked state and
                // centered by contentAlignment.
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkmark_white),
                    contentDescription = null,
                    Modifier.size(BrivoNoTheme.dimens.checkboxIconSize),
                    tint = checkMarkColor
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun HCCheckboxPreview() {
    // Shows the checked and unchecked states stacked at the top start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HCCheckbox(
            isChecked = true,
            onCheckedChange = {}
        )
        HCCheckbox(
            isChecked = false,
            onCheckedChange = {}
        )
    }
}
