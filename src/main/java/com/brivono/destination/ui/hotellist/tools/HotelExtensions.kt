/*
 * Derives display values for a hotel: a star rating drawable, a percentage text and a combined
 * place name.
 */
package com.brivono.destination.ui.hotellist.tools

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.destination.domain.model.Hotel

import java.util.Locale

/**
 * A rating of zero or below yields null without any resource lookup.
 */
internal fun Hotel.getStarsDrawable(context: Context): Drawable? = stars
        .toDouble()
        .takeIf { it > 0.0 }
        ?.toFloat()
        ?.let { HotelResources.getStarResource(context, it, HotelResources.Size.NORMAL) }

/**
 * The fraction is scaled to percent with no decimals, so 0.87 gives "87%"; Locale.US keeps the
 * number format the same on every device locale.
 */
@SuppressLint("DefaultLocale")
internal fun Hotel.getRecommendationText(): String =
        String.format(Locale.US, "%1.0f%%", recommendation.times(100))

/**
 * Null parts are dropped, so a city alone gives just its name and neither gives an empty string.
 */
internal fun Hotel.getDestinationName(): String = listOfNotNull(city?.name, region?.name).joinToString(" ")
