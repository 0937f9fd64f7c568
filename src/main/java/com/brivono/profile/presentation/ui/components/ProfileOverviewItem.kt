/*
 * Draws one tappable row of the profile overview: a leading icon, a one-line label and a trailing
 * chevron, with a divider underneath. The whole column, divider included, is the click target, so
 * onClick fires for a tap anywhere in it. The preview shows the row with the settings icon and
 * label.
 */
package com.brivono.profile.presentation.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ProfileOverviewItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This vertical padding sits inside the clickable column, so the padded space is tappable
        // too.
        Row(
            modifier = Modifier
                .padding(vertical = BrivoNoTheme.dimens.materialMarginDouble),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both icons pass a null content description, so accessibility services read only the
            // label text.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                tint = BrivoNoTheme.colors.fontColorPrimary,
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = BrivoNoTheme.dimens.materialMargin),
                text = text,
                style = BrivoNoTheme.typography.textL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = BrivoNoTheme.colors.fontColorTertiary,
            )
        }

        HorizontalDivider(color = BrivoNoTheme.colors.neutralGray90)
    }
}

@Preview
@Composable
private fun ProfileOverviewItemPreview() {
    ProfileOverviewItem(
        iconResId = R.drawable.ic_settings,
        text = stringResource(id = R.string.main_settings),
        onClick = {},
    )
}
