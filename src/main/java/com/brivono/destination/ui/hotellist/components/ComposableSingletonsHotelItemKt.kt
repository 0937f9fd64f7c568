/*
 * Holds one composable lambda that draws the link to the hotel detail page. It shows a bold label
 * in the theme's link colour with a start margin, then a 20dp chevron icon in the same tint with a
 * small end margin. The icon has a null content description, so accessibility services skip it and
 * the label carries the meaning.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.destination.R

/**
 * The lambda emits the Text and Icon without a layout of its own, so the caller's layout decides
 * how they are placed.
 */
object ComposableSingletonsHotelItemKt {

    // Link-coloured label followed by a chevron, leading to the hotel detail page
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.button_to_hotel_detail),
            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMargin),
            style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.fontColorLink)
        )
        Icon(
            painter = painterResource(com.brivono.common.ui.R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(end = BrivoNoTheme.dimens.materialMarginSmall)
                .size(20.dp),
            tint = BrivoNoTheme.colors.fontColorLink
        )
    }
}
