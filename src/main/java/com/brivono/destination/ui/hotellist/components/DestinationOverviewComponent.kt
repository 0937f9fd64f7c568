/*
 * Renders a clickable row with a destination's thumbnail, its name inside a formatted title, and a
 * fixed subtitle, and calls onClick when any part of the row is tapped. The image request size is
 * built from the same dp constants that size the image on screen, converted to pixels. That size
 * and the destination go to a file-level selector that picks a source from the destination's media
 * id. When the destination has no media, the image model is null and the image area stays empty at
 * its fixed size.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brivono.common.api.search.model.Destination
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.dpToPx
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.destination.R

/**
 * These dp values set both the on-screen image box and, after pixel conversion, the requested
 * image size, so changing one pair changes both.
 */
private const val destinationOverviewImageWidth = 56
private const val destinationOverviewImageHeight = 48

/**
 * A destination information card
 *
 * - destination image
 * - destination name
 * - subtitle label for opening the destination
 */
@Composable
fun DestinationOverviewComponent(
    modifier: Modifier = Modifier,
    destination: Destination,
    onClick: () -> Unit,
) {
    // toInt truncates the converted pixel values; at a density of 2.0 the request is 112 by 96
    // pixels.
    val size = MediaSize(
        width = dpToPx(destinationOverviewImageWidth.dp).toInt(),
        height = dpToPx(destinationOverviewImageHeight.dp).toInt()
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FillBounds stretches the image to the 56 by 48 dp box without keeping its aspect ratio.
        AsyncImage(
            model = if (destination.media != null) {
                // This call is only reached when media is non-null.
                ImageSelector.selectImageSource(size, destination, true)
            } else null,
            contentDescription = null,
            modifier = Modifier
                .size(destinationOverviewImageWidth.dp, destinationOverviewImageHeight.dp)
                .clip(RoundedCornerShape(BrivoNoTheme.dimens.smallCornerRadius)),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMargin)
        ) {
            // A null name is passed as an empty string into the formatted title, which is cut to
            // one ellipsized line.
            Text(
                text = stringResource(R.string.destination_overview_title, destination.name ?: ""),
                style = BrivoNoTheme.typography.textLBold.copy(
                    color = BrivoNoTheme.colors.primaryBlack
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                text = stringResource(R.string.open_destination_subtitle),
                style = BrivoNoTheme.typography.textSBold.copy(
                    color = BrivoNoTheme.colors.fontColorLink
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DestinationOverviewComponentPreview() {
    // Only the name is set here, so the preview renders with no image.
    DestinationOverviewComponent(
        destination = Destination(
            name = "test",
        ),
        onClick = {},
    )
}

/**
 * This selector reads the image key from the destination's media id, which is null when media is
 * missing.
 */
private val ImageSelector: ImageSourceSelector<Destination> =
    UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES) { it.media?.id }
