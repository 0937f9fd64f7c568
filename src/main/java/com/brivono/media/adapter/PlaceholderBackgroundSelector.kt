package com.brivono.media.adapter

import androidx.annotation.ColorRes
import com.brivono.common.ui.R
import kotlin.math.abs

/**
 * Class that vary the placeholder background so that two neighbor images visually don't look the same
 */
class PlaceholderBackgroundSelector {

    @ColorRes
    fun getPlaceholderColor(position: Int): Int {
        // The hash spreads adjacent positions across the colours instead of cycling them in order.
        return PLACE_HOLDER_COLORS[abs(hash(position)) % PLACE_HOLDER_COLORS.size]
    }

    private fun hash(position: Int): Int {
        var x = position
        // Each shift-xor-multiply round mixes high bits into low ones; Int multiplication wraps.
        x = (x shr 16 xor x) * 0x45d9f3b
        x = (x shr 16 xor x) * 0x45d9f3b
        x = x shr 16 xor x
        return x
    }

    companion object {

        @ColorRes
        private val PLACE_HOLDER_COLORS = intArrayOf(R.color.neutral_gray_100, R.color.neutral_gray_90, R.color.neutral_gray_90)
    }
}
