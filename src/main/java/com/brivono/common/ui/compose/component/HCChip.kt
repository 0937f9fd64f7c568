/*
 * Renders a removable chip: a rounded, tinted row with a text label and a trailing remove icon.
 * Only the icon reacts to taps. Tapping it calls the caller's callback and then, unless disabled,
 * fires haptic feedback.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun HCChip(
  modifier: Modifier = Modifier,
  text: String,
  isHapticFeedbackEnabled: Boolean = true,
  onRemoveClicked: () -> Unit,
) {
  // Read during composition because a CompositionLocal cannot be read inside the click lambda,
  // which runs outside composition.
  val haptic = LocalHapticFeedback.current

  Row(
    modifier =
      modifier
        .background(
          color = BrivoNoTheme.colors.shadesBlue90,
          shape = RoundedCornerShape(BrivoNoTheme.dimens.buttonCornerRadius)
        )
        .padding(
          horizontal = BrivoNoTheme.dimens.materialMarginGreater,
          vertical = BrivoNoTheme.dimens.materialMargin
        ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    Text(
      text = text,
      style =
        BrivoNoTheme.typography.textL.copy(color = BrivoNoTheme.colors.shadesBlue40)
    )

    Icon(
      painter = painterResource(R.drawable.ic_remove),
      contentDescription = null,
      modifier =
        Modifier.clickable {
            // The callback runs first, so feedback still follows even if the caller removes this
            // chip in response.
            onRemoveClicked()
            // Defaults to true, so callers must pass false explicitly to silence the long-press
            // vibration.
            if (isHapticFeedbackEnabled) {
              haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
          }
          .padding(start = BrivoNoTheme.dimens.materialMargin),
      tint = BrivoNoTheme.colors.shadesBlue40
    )
  }
}

@Preview
@Composable
private fun HCChipPreview() {
  // Omits isHapticFeedbackEnabled, so the default of true is shown.
  HCChip(
    text = "test",
    onRemoveClicked = {},
  )
}
