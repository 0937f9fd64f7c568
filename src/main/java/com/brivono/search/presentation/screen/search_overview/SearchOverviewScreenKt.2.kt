package com.brivono.search.presentation.screen.search_overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Bordered, clickable search field with a leading icon. It shows either the entered text or a
 * placeholder.
 */
@Composable
private fun SearchItemComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes placeholderTextResId: Int,
    text: String?,
    onClick: () -> Unit,
) {
    // The border does not add padding, so the clickable area covers the full row. The caller's
    // modifier is applied before the width, height, border and click.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp,
                BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius),
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = BrivoNoTheme.dimens.materialMarginGreater,
                    vertical = BrivoNoTheme.dimens.materialMarginDouble
                ),
            tint = BrivoNoTheme.colors.fontColorTertiary,
        )
        // A null text shows the placeholder resource in the placeholder colour. Any non-null
        // value, even an empty string, is shown as it is in the primary colour, so callers must
        // pass null to get the placeholder.
        Text(
            modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMarginGreater),
            text = text ?: stringResource(placeholderTextResId),
            color = if (text == null) BrivoNoTheme.colors.fontColorPlaceholder else BrivoNoTheme.colors.fontColorPrimary,
            style = BrivoNoTheme.typography.textL,
        )
    }
}

/**
 * Variant with a small title above the value. Both strings are required, so it has no placeholder
 * state.
 */
@Composable
private fun SearchItemWithTitleComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    titleText: String,
    text: String,
    onClick: () -> Unit
) {
    // Content is top-aligned, unlike SearchItemComponent, so the icon stays level with the title
    // when the value wraps onto several lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(
                1.dp,
                BrivoNoTheme.colors.neutralGray,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius),
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginGreater,
                    top = BrivoNoTheme.dimens.materialMarginDouble,
                    end = BrivoNoTheme.dimens.materialMargin
                ),
            tint = BrivoNoTheme.colors.fontColorTertiary,
        )
        Column(
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginGreater,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.materialMarginGreater
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = titleText,
                style = BrivoNoTheme.typography.textS.copy(
                    color = BrivoNoTheme.colors.fontColorTertiary
                )
            )
            Text(
                text = text,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginSmall),
                style = BrivoNoTheme.typography.textL,
            )
        }
    }
}
