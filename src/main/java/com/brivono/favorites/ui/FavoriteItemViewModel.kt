/*
 * Turns one HotelModel into the texts, drawables and visibility values a favorites list row binds
 * to. The fixed values are computed once in the init block. Image URLs come from the two selectors
 * shared in the companion object, and strings and drawables come from the given context.
 * Afterwards only edit mode and selection change, through observable fields that setEditModel and
 * setSelectedStatus update. setSelectedStatus must run after setEditModel, because setEditModel
 * resets the elevation.
 */
package com.brivono.favorites.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.HotelAward
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.ui.R
import com.brivono.common.ui.images.HotelEntityImageSelector
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.StaticMapPictureSelector
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.tools.HotelBadgeProvider

import java.util.Locale

class FavoriteItemViewModel(
  val context: Context,
  hotelModel: HotelModel,
  imageSize: MediaSize
) {
  val awardResource: Int
  val hotelRatingText: String
  val recommendationText: String
  private val hasReviews: Boolean
  val reviewsNumberText: String
  val recommendationBackground: Drawable
  val starDrawable: Drawable?
  val regionText: String
  val hotelName: String?
  val fallbackImageUrl: String?
  val imageUrl: String?
  private val hasAward: Boolean
  val awardVisibility = ObservableInt()
  val awardBackground: Drawable?

  val itemSelected = ObservableBoolean(true)
  /**
   * Checkbox and overlay start GONE until setEditModel sets both to UITools.visibleOrInvisible of
   * the edit flag.
   */
  val checkboxVisibility = ObservableInt(View.GONE)
  val imageOverlayVisibility = ObservableInt(View.GONE)
  val itemElevation: ObservableInt

  /**
   * Declared above init because Kotlin runs initializers in text order; if moved below init, init
   * would read 0 here. getDimension returns a float that toInt truncates, e.g. 4.5 becomes 4.
   */
  private val defaultItemElevation: Int = context.resources
    .getDimension(com.brivono.favorites.R.dimen.favorite_item_elevation)
    .toInt()

  private val selectedItemElevation: Int = context.resources
    .getDimension(com.brivono.favorites.R.dimen.favorite_item_elevation_selected)
    .toInt()

  init {
    imageUrl =
      selectorHotelImage.selectMainHotelImageSource(imageSize, hotelModel, true)

    fallbackImageUrl =
      selectorHotelStaticMap.selectImageSource(imageSize, hotelModel, true)

    hotelName = hotelModel.name

    // Missing parts are dropped before joining: city Rome with no country gives Rome, and neither
    // part gives an empty string.
    regionText = listOf(hotelModel.cityName, hotelModel.countryName)
      .filterNotNull()
      .joinToString(", ")

    // A missing star count is treated as 0 stars.
    val stars = hotelModel.stars ?: 0f
    starDrawable = HotelResources.getStarResource(context, stars, HotelResources.Size.NORMAL)

    // Recommendation
    val countReviews = hotelModel.countReviews ?: 0
    // A null review count counts as 0, so such a hotel gets the gray background, the placeholder
    // recommendation and the no-reviews label.
    hasReviews = countReviews > 0

    recommendationBackground = ContextCompat.getDrawable(
      context,
      if (hasReviews) R.drawable.bg_rounded_4dp_blue else R.drawable.bg_rounded_hc_gray_30
    )!!

    recommendationText = recommendationString(hasReviews, hotelModel.recommendation ?: 0f)
    reviewsNumberText = reviewsCountString(countReviews)
    itemElevation = ObservableInt(defaultItemElevation)

    hotelRatingText = context.getString(R.string.rating_format, hotelModel.rating)

    // Award
    awardResource = findAwardBadge(hotelModel)
    // Visibility and background follow hasAward, but awardResource is looked up for every hotel;
    // its drawable is loaded only for award hotels, otherwise awardBackground stays null.
    hasAward = HotelBadgeProvider.isAwardHotel(hotelModel.latestAwardYear)
    awardVisibility.set(UITools.visibleOrGone(hasAward))
    awardBackground = if (hasAward)
      ContextCompat.getDrawable(context, awardResource)
    else
      null
  }

  /**
   * Wraps the award year and category in a throwaway Hotel so HotelBadgeProvider can choose the
   * rounded badge; with no year, latestAward is left unset.
   */
  private fun findAwardBadge(hotelModel: HotelModel) =
    Hotel().apply {
      latestAward = hotelModel.latestAwardYear?.let { HotelAward(it.toInt(), hotelModel.latestAwardCategory) }
    }.let {
      HotelBadgeProvider.getRoundedAwardBackground(it)
    }

  /**
   * Always restores the default elevation and drops any selected elevation, so a setSelectedStatus
   * call has to follow it.
   */
  fun setEditModel(inEditMode: Boolean) {
    val elementVisibility = UITools.visibleOrInvisible(inEditMode)
    checkboxVisibility.set(elementVisibility)
    imageOverlayVisibility.set(elementVisibility)
    itemElevation.set(defaultItemElevation)
  }

  fun setSelectedStatus(isSelected: Boolean) {
    itemSelected.set(isSelected)
    val elevation = if (isSelected) selectedItemElevation else defaultItemElevation
    itemElevation.set(elevation)
  }

  private fun reviewsCountString(reviewsCount: Int) =
    if (reviewsCount < 1) {
      context.getString(com.brivono.favorites.R.string.favorites_no_reviews)
    } else {
      val countString = context.getString(R.string.long_number_format, reviewsCount)
      val reviewsString =
        context.resources.getQuantityString(R.plurals.search_review, reviewsCount)
      "$countString $reviewsString"
    }

  private fun recommendationString(hasReviews: Boolean, recommendation: Float) =
    if (hasReviews)
      /**
       * The fraction becomes a whole percent, e.g. 0.87 gives 87%; Locale.US keeps the digits
       * independent of the device locale.
       */
      String.format(Locale.US, "%1.0f%%", recommendation * 100)
    else
      " \u2012\u2012"

  /**
   * Mutable and shared by every instance; replacing one affects all view models built afterwards.
   */
  companion object {
    var selectorHotelImage: ImageSourceSelector<HotelModel> =
      HotelEntityImageSelector(MediaSizeHolder.HOTEL_DETAIL_IMAGES)

    var selectorHotelStaticMap: StaticMapPictureSelector<HotelModel> =
      StaticMapPictureSelector()
  }
}
