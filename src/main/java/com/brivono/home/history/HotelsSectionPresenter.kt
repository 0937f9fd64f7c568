/*
 * Presents a home screen section of hotels through the generic section presenter, using a hotel
 * pager adapter that is created here.
 */
package com.brivono.home.history

import android.content.Context
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.presentation.HomeScreenHotelPagerAdapter
import com.brivono.home.presentation.HomeScreenSectionPresenter
import com.brivono.home.presentation.SectionTexts
import com.brivono.home.ui.HomeContentSectionView

/**
 * This class is open, unlike the other section presenters here, so it can be subclassed.
 */
open class HotelsSectionPresenter(
    context: Context,
    sectionLayout: HomeContentSectionView,
    sectionTexts: SectionTexts,
    itemSize: ItemSize,
    onItemClick: (hotel: Hotel) -> Unit,
    onShareHotelClick: (hotel: Hotel) -> Unit,
    onFavoriteClick: (hotel: Hotel) -> Unit,
    onErrorClick: () -> Unit,
) : HomeScreenSectionPresenter<Hotel, HomeScreenHotelPagerAdapter>(
    sectionLayout,
    sectionTexts,
    HomeScreenHotelPagerAdapter(context, itemSize, onItemClick, onShareHotelClick, onFavoriteClick),
    onErrorClick
)
