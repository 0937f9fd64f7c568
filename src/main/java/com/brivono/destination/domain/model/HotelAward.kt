/*
 * Records an award's year and optional category, and flags the gold category.
 */
package com.brivono.destination.domain.model

data class HotelAward(val year: Int = 0, val category: String? = null) {

    /**
     * True only on an exact, case-sensitive match; a null category gives false.
     */
    val isGoldAward: Boolean
        get() = CATEGORY_BRIVONO_GOLD_AWARD == category

    companion object {
        const val CATEGORY_BRIVONO_GOLD_AWARD = "BRIVONO_GOLD_AWARD"
    }
}
