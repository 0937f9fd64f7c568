/*
 * Draws a full-width header row with a title and a close icon at the end that calls the caller's
 * onCloseClick when tapped. The title takes all width the icon leaves, through a weight of 1, and
 * its alignment also decides whether it gets extra start padding.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    title: String,
    titleAlign: TextAlign = TextAlign.Center,
    onCloseClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits at the end, so a centered title would drift toward the start; the start
        // padding moves the text's box back toward the row's middle.
        val titleModifier = Modifier.weight(1f).let { baseModifier ->
            if (titleAlign == TextAlign.Center)
                baseModifier.padding(start = BrivoNoTheme.dimens.materialMarginSextuple)
            else
                baseModifier
        }
        Text(
            modifier = titleModifier,
            text = title,
            textAlign = titleAlign,
            style = BrivoNoTheme.typography.headlineS
        )
        // Because clickable comes before padding, the start padding is part of the tap target.
        Icon(
            painter = painterResource(R.drawable.ic_exit),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onCloseClick)
                .padding(start = BrivoNoTheme.dimens.materialMarginTriple),
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
    }
}

/**
 * Each preview covers one branch of the padding choice, centered and start-aligned.
 */
@Preview
@Composable
private fun ScreenHeaderCenteredPreview() {
    ScreenHeader(
        title = "Title preview",
        onCloseClick = {}
    )
}

@Preview
@Composable
private fun ScreenHeaderStartAlignedPreview() {
    ScreenHeader(
        title = "Title preview",
        titleAlign = TextAlign.Start,
        onCloseClick = {}
    )
}
