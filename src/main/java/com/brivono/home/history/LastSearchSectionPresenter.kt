/*
 * Presents the home screen's last-searches section through the generic section presenter, using an
 * adapter built from the context, card size and item-click callback.
 */
package com.brivono.home.history

import android.content.Context
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.history.api.LastSearch
import com.brivono.home.presentation.HomeScreenLastSearchAdapter
import com.brivono.home.presentation.HomeScreenSectionPresenter
import com.brivono.home.presentation.SectionTexts
import com.brivono.home.ui.HomeContentSectionView

class LastSearchSectionPresenter(
    context: Context,
    sectionLayout: HomeContentSectionView,
    sectionTexts: SectionTexts,
    cardSize: ItemSize,
    onItemClick: (lastSearch: LastSearch) -> Unit,
    onErrorClick: () -> Unit,
) : HomeScreenSectionPresenter<LastSearch, HomeScreenLastSearchAdapter>(
    sectionLayout,
    sectionTexts,
    HomeScreenLastSearchAdapter(context, cardSize, onItemClick),
    onErrorClick
)
