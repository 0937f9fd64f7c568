/*
 * Builds hotel rating drawables for stars, suns and a slider. Each is a layer drawable whose clip
 * layer is cut to the share of a maximum that the value represents. All of them scale value/max
 * onto the 0..10000 level range of ClipDrawable, and the slider also gets a green or red tint
 * depending on whether its value reaches one half. Each call loads a fresh drawable from
 * resources, and each layer list must contain a ClipDrawable under the matching layer id.
 */
package com.brivono.common.ui.tool.hotel

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.brivono.common.ui.R

object HotelResources {
    /**
     * Denominator for star levels: 5 stars fill the clip layer fully.
     */
    const val STAR_MAX_VALUE = 5.0
    private const val SLIDER_MAX_VALUE = 1.0
    private const val SUN_MAX_VALUE = 6.0

    /**
     * Size only chooses which star layer list is loaded; the clipping is the same for all three.
     */
    fun getStarResource(context: Context, stars: Float, size: Size): Drawable? {
        val drawableRes = when (size) {
            Size.SMALL -> R.drawable.hotel_stars_small
            Size.NORMAL -> R.drawable.hotel_stars_medium
            Size.BIG -> R.drawable.hotel_stars
        }

        return getClippedDrawable(context, drawableRes, R.id.layer_stars, stars.toDouble(), STAR_MAX_VALUE)
    }

    fun getHotelSunsDrawable(context: Context, suns: Double): Drawable? {
        return getClippedDrawable(context, R.drawable.hotel_suns, R.id.layer_suns, suns, SUN_MAX_VALUE)
    }

    fun getClippedHotelSunsDrawable(context: Context, @DrawableRes drawableRes: Int, value: Double): Drawable? {
        return getClippedDrawable(context, drawableRes, R.id.layer_suns, value, SUN_MAX_VALUE)
    }

    private fun getClippedDrawable(context: Context, @DrawableRes drawableRes: Int, @IdRes clipLayerRes: Int, value: Double, maxValue: Double): Drawable? {
        // A null result from the lookup is passed straight back. Otherwise the layer with
        // clipLayerRes must be a ClipDrawable, or the cast throws.
        val drawable = ContextCompat.getDrawable(context, drawableRes) as LayerDrawable?
        if (drawable != null) {
            val clipDrawable = drawable.findDrawableByLayerId(clipLayerRes) as ClipDrawable
            // For example, 3.5 stars over 5.0 gives level 7000, showing 70% of the layer, and 4.5
            // suns over 6.0 gives 7500.
            val level = (value / maxValue * 10000).toInt()
            clipDrawable.level = level
        }
        return drawable
    }

    fun getClippedSliderDrawable(context: Context, @DrawableRes drawableRes: Int, value: Double): Drawable? {
        return getClippedColouredDrawable(context, drawableRes, R.id.layer_slider, value)
    }

    private fun getClippedColouredDrawable(context: Context, @DrawableRes drawableRes: Int, @IdRes clipLayerRes: Int, value: Double): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) as LayerDrawable?
        if (drawable != null) {
            val clipDrawable = drawable.findDrawableByLayerId(clipLayerRes) as ClipDrawable
            // The threshold is inclusive: 0.5 is green and 0.49 is red. SRC_IN keeps the layer's
            // shape and replaces its colour.
            @ColorRes val color = if (0.5 <= value) R.color.secondary_green else R.color.shades_red
            clipDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, color), BlendModeCompat.SRC_IN)
            // The max is 1.0, so the value is already a fraction; 0.7 gives level 7000.
            val level = (value / SLIDER_MAX_VALUE * 10000).toInt()
            clipDrawable.level = level
        }
        return drawable
    }

    fun getChoiceDrawable(context: Context, sentiment: Boolean): Drawable? {
        // True picks the checkmark and false the thumb-down outline.
        return if (sentiment) ContextCompat.getDrawable(context, R.drawable.ic_checkmark_slategray) else ContextCompat.getDrawable(context, R.drawable.ic_thumb_down_outline)
    }

    enum class Size {
        SMALL,
        NORMAL,
        BIG
    }
}
