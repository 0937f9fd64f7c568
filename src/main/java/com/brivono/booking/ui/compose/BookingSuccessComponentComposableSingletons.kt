/*
 * Holds one composable lambda for a button row's content: an upper-cased success label, a gap,
 * then an arrow icon, both drawn in the on-dark font color.
 */
package com.brivono.booking.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivono.booking.R
import com.brivono.common.ui.R as CommonR
import com.brivono.common.ui.compose.theme.BrivoNoTheme

import java.util.Locale

/**
 * As a Kotlin object, the lambda is created once and the same instance is reused wherever it is
 * referenced.
 */
@Suppress("NonSkippableComposable")
internal object BookingSuccessComponentComposableSingletons {
  // Primary button content: upper-case label followed by an arrow sized to the label's font
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Locale.ROOT keeps the upper-casing independent of the device locale, so letters like "i"
      // map the same everywhere.
      Text(
        text = stringResource(R.string.booking_dialog_success_button).uppercase(Locale.ROOT),
        style = BrivoNoTheme.typography.textLButton,
        color = BrivoNoTheme.colors.fontColorOnDark
      )
      // The Spacer has no size of its own, so the start padding alone sets the gap.
      Spacer(modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMargin))
      // The font size's number is reused as dp, so a 16.sp label gives a 16.dp icon, but the icon
      // does not follow system font scaling.
      Icon(
        painter = painterResource(CommonR.drawable.arrow_right_font_color_tertiary),
        contentDescription = null,
        modifier = Modifier.height(BrivoNoTheme.typography.textLButton.fontSize.value.dp),
        tint = BrivoNoTheme.colors.fontColorOnDark
      )
    }
  }
}
