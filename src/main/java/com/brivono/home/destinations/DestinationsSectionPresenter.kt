/*
 * Sets up the home screen's destinations section by passing its view, texts and see-all and error
 * callbacks to the shared grid section presenter.
 */
package com.brivono.home.destinations

import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.presentation.HomeScreenDestinationPagerAdapter
import com.brivono.home.presentation.HomeScreenGridSectionPresenter
import com.brivono.home.presentation.SectionTexts
import com.brivono.home.ui.HomeDestinationSectionView

class DestinationsSectionPresenter(
    sectionLayout: HomeDestinationSectionView,
    sectionTexts: SectionTexts,
    itemSize: ItemSize,
    onSeeAllClick: () -> Unit,
    onItemClick: (TopDestinationItem) -> Unit,
    onErrorClick: () -> Unit,
) : HomeScreenGridSectionPresenter<TopDestinationItem, HomeScreenDestinationPagerAdapter>(
    sectionLayout,
    sectionTexts,
    onSeeAllClick,
    HomeScreenDestinationPagerAdapter(itemSize, onItemClick),
    onErrorClick
)
