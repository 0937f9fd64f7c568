/*
 * Draws a clickable promotional banner: a dark rounded row holding a tinted percentage icon beside
 * a column with a yellow headline and a lighter subline that ends in a small chevron. Colors come
 * from the two file-level constants and theme colors, and spacing comes from BrivoNoTheme dimens.
 */
package com.brivono.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.home.R

/**
 * Used for both the percentage icon tint and the headline, so they share one accent yellow; the
 * gray below fills the banner background.
 */
val BlackWeekYellowColor = Color(0xFFFBDF56)
val BlackWeekGrayColor = Color(0xFF3D3D3C)

@Composable
fun BlackWeekPresaleBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here. The first padding sits outside the gray background, and the
    // second padding sits inside it. Because clickable comes last, the touch area covers only the
    // content inside the inner padding, not the padded edges of the gray box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = BrivoNoTheme.dimens.materialMarginDouble)
            .background(
                color = BlackWeekGrayColor,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize),
            )
            .padding(BrivoNoTheme.dimens.materialMarginGreater)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription means accessibility services skip this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_percentage),
            contentDescription = null,
            modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMargin),
            tint = BlackWeekYellowColor,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.black_week_deals_text),
                style = BrivoNoTheme.typography.textLBold.copy(
                    color = BlackWeekYellowColor,
                ),
            )
            // Puts the login text and chevron on one vertically centered line, spaced below the
            // headline by the theme's materialMarginHalf.
            Row(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.black_week_login_text),
                    style = BrivoNoTheme.typography.textMBold.copy(
                        color = BrivoNoTheme.colors.fontColorOnDark,
                    ),
                )
                // The chevron comes from the common UI module's resources rather than this
                // module's R, and its size stays fixed at 16 dp.
                Icon(
                    painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = BrivoNoTheme.colors.fontColorOnDark,
                )
            }
        }
    }
}

@Preview
@Composable
private fun BlackWeekPresaleBannerPreview() {
    // Passes an empty lambda because onClick has no default value.
    BlackWeekPresaleBanner(onClick = { })
}
