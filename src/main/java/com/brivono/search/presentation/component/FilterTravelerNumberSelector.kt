/*
 * Shows a traveler count between a circular minus button and a circular plus button. The
 * composable holds no state: each click only invokes the caller's callback, and the caller must
 * supply a new count to update the display. Both buttons go through a private circular button
 * helper, which takes its enabled flag from the parent. When disabled, the helper dims the border
 * to 40% alpha and ignores clicks, and the parent dims the icon tint to match.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The caller decides when plus is enabled, while the minus button's state is derived here from the
 * count and a minimum that defaults to 0.
 */
@Composable
fun FilterTravelerNumberSelector(
    numberOfTravelers: Int,
    minNumberOfTravelers: Int = 0,
    isPlusButtonEnabled: Boolean,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Minus is disabled only when the count equals the minimum exactly; with a minimum of 0, a
        // count of 0 disables it and a count of 2 enables it.
        val isMinusButtonEnabled = numberOfTravelers != minNumberOfTravelers
        FilterRoundedButton(
            isEnabled = isMinusButtonEnabled,
            onClick = onMinusClick,
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_minus),
                    contentDescription = null,
                    tint = BrivoNoTheme.colors.primaryBlue.copy(
                        alpha = if (isMinusButtonEnabled) 1f else 0.4f
                    )
                )
            },
        )
        Text(
            text = numberOfTravelers.toString(),
            modifier = Modifier.padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDoubleAndHalf
            ),
            style = BrivoNoTheme.typography.textLBold
        )
        FilterRoundedButton(
            isEnabled = isPlusButtonEnabled,
            onClick = onPlusClick,
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus_blue),
                    contentDescription = null,
                    tint = BrivoNoTheme.colors.primaryBlue.copy(
                        alpha = if (isPlusButtonEnabled) 1f else 0.4f
                    )
                )
            }
        )
    }
}

@Composable
private fun FilterRoundedButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit
) {
    // Read during composition so the click lambda below can use it without touching composition
    // locals.
    val feedback = LocalHapticFeedback.current
    // Indication is null, so no ripple is drawn and the dimmed border is the only pressed or
    // disabled cue. The long-press haptic fires after the callback and never fires while the
    // button is disabled.
    Box(
        modifier = modifier
            .size(BrivoNoTheme.dimens.roundedButtonSize)
            .background(color = Color.Transparent, shape = CircleShape)
            .border(
                width = 1.dp,
                color = BrivoNoTheme.colors.primaryBlue.copy(alpha = if (isEnabled) 1f else 0.4f),
                shape = CircleShape
            )
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = isEnabled,
                onClick = {
                    onClick()
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        icon()
    }
}

@Preview
@Composable
private fun FilterTravelerNumberSelectorPreview() {
    // With a count of 2 and a minimum of 0, the preview shows both buttons enabled.
    FilterTravelerNumberSelector(
        numberOfTravelers = 2,
        minNumberOfTravelers = 0,
        isPlusButtonEnabled = true,
        onMinusClick = {},
        onPlusClick = {}
    )
}
