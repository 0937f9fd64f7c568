/*
 * Renders a destination overview card as a lazy-list item, drawn over the theme's neutralGray100
 * background with double material margin padding, and forwards the card's clicks to
 * onDestinationOverviewClick.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivono.common.api.search.model.Destination
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.destination.ui.hotellist.components.DestinationOverviewComponent

class InfiniteListDestinationItem(
    private val destination: Destination?,
    private val onDestinationOverviewClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // A null destination emits no UI, so the item renders nothing.
        destination?.let {
            DestinationOverviewComponent(
                modifier =
                    Modifier
                        .background(BrivoNoTheme.colors.neutralGray100)
                        .padding(BrivoNoTheme.dimens.materialMarginDouble),
                destination = it,
                onClick = onDestinationOverviewClick,
            )
        }
    }
}
