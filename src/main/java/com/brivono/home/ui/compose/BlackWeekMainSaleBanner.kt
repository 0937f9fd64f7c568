package com.brivono.home.ui.compose

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Sale code placed on the clipboard by the long press below; the banner never shows it as text, so
 * a user only learns it through the copy and the toast.
 */
private const val BlackWeekCode = "BLACK25"

@Suppress("LongMethod")
@Composable
fun BlackWeekMainSaleBanner(
    modifier: Modifier = Modifier,
) {
    // These composition locals are read during composition because the long-press lambda runs
    // later, outside composition, where .current cannot be called; the lambda captures these
    // resolved values instead.
    val clipboard = LocalClipboardManager.current
    val haptics = LocalHapticFeedback.current
    val context = LocalContext.current
    val dimens = BrivoNoTheme.dimens
    val typography = BrivoNoTheme.typography

    // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height, which is
    // what lets the icon box's fillMaxHeight stretch to match the text column. The padding comes
    // before clip, so the margins stay outside the rounded shape and outside the touch area, and
    // the clickable comes after clip so its ripple is clipped to the rounded corners. onClick is
    // an empty lambda, so a plain tap has no effect beyond the press indication.
    Row(
        modifier =
            modifier
                .height(intrinsicSize = IntrinsicSize.Max)
                .padding(
                    horizontal = dimens.materialMarginDouble,
                    vertical = 0.dp,
                ).clip(shape = RoundedCornerShape(dimens.roundedCornerSize))
                .combinedClickable(
                    // A long press copies the sale code to the clipboard
                    onLongClick = {
                        clipboard.setText(annotatedString = AnnotatedString(BlackWeekCode))
                        haptics.performHapticFeedback(hapticFeedbackType = HapticFeedbackType.LongPress)
                        Toast
                            .makeText(
                                context,
                                context.getString(R.string.copied_to_clipboard_text),
                                Toast.LENGTH_LONG,
                            ).show()
                    },
                    onClick = {},
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The background is applied before the padding, so the gray fills the padded area as well,
        // giving a gray cell as tall as the row.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .background(color = BlackWeekGrayColor)
                    .padding(
                        horizontal = dimens.materialMarginGreater,
                        vertical = dimens.materialMarginGreater,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative
            // and skip it.
            Icon(
                painter = painterResource(com.brivono.home.R.drawable.ic_phone),
                contentDescription = null,
                tint = BlackWeekYellowColor,
            )
        }

        // The Row measures its children in order without weights, so after the icon box takes its
        // width, fillMaxWidth here fills the remaining width. The background precedes the padding,
        // so the yellow covers the whole cell.
        Column(
            modifier =
                Modifier
                    .background(color = BlackWeekYellowColor)
                    .padding(
                        horizontal = dimens.materialMarginGreater,
                        vertical = dimens.materialMarginGreater,
                    ).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Gray text on the yellow cell repeats the gray of the icon box.
            Text(
                text = stringResource(com.brivono.home.R.string.black_week_main_sale_primary_text),
                style =
                    typography.textLBold.copy(
                        color = BlackWeekGrayColor,
                    ),
            )

            // The top padding of materialMarginHalf sets the gap between the primary and secondary
            // lines.
            Row(
                modifier = Modifier.padding(top = dimens.materialMarginHalf),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(com.brivono.home.R.string.black_week_main_sale_secondary_text),
                    style =
                        typography.textMBold.copy(
                            color = BlackWeekGrayColor,
                        ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun BlackWeekMainSaleBannerPreview() {
    // The preview passes no arguments, so it renders with the default empty Modifier.
    BlackWeekMainSaleBanner()
}
