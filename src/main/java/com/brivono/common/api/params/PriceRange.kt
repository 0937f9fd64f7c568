/*
 * Models a parcelable price filter with optional start and end bounds. Null bounds default to 0
 * and 99999. The pickers offer values in steps of 100 up to 1500, and a bound counts as set only
 * when it falls in 100..1500. toOfferPriceRange turns a set range into the API object, or returns
 * null when no price restriction applies. Parceling writes a presence flag and then the value for
 * each bound, and Creator reads them back in the same order.
 */
package com.brivono.common.api.params

import android.os.Parcel
import android.os.Parcelable
import com.brivono.mobile.mpgproxy.model.data.OfferPriceRange

data class PriceRange(val startPrice: Int? = null, val endPrice: Int? = null) : Parcelable {

    private val startPriceOrDefault get() = startPrice ?: MINIMUM_PRICE
    private val endPriceOrDefault get() = endPrice ?: ANY_PRICE

    /**
     * from and to are computed once at construction. For example, PriceRange(null, 500) gives 0.0
     * and 500.0.
     */
    val from: Double = startPriceOrDefault.toDouble()
    val to: Double = endPriceOrDefault.toDouble()

    /**
     * With an end of 500, the start choices are 0..400 in steps of 100, giving
     * [0,100,200,300,400], so the start stays below the end. Without a valid end, they run from 0
     * to 1500.
     */
    fun getStartPriceList() = createPriceList(
        MINIMUM_PRICE,
        if (hasEndPrice()) {
            endPriceOrDefault - PRICE_STEPS
        } else {
            MAXIMUM_PRICE
        }
    )

    /**
     * With a start of 300, the list is [99999, 1500, 1400, …, 400], with the "any" value first and
     * then descending choices above the start.
     */
    fun getEndPriceList(): List<Int> = listOf(ANY_PRICE) + createDownwardsPriceList(
        MAXIMUM_PRICE,
        startPriceOrDefault + PRICE_STEPS
    )

    /**
     * Null, 0, 99999 and values above 1500 all count as not set.
     */
    fun hasStartPrice() = (PRICE_STEPS..MAXIMUM_PRICE).contains(startPrice)

    fun hasEndPrice() = (PRICE_STEPS..MAXIMUM_PRICE).contains(endPrice)

    /**
     * This compares the derived doubles, so PriceRange(null, null) also counts as any, even though
     * it is not equal to PRICE_RANGE_ANY.
     */
    fun isAnyPriceRange() = from == PRICE_RANGE_ANY.from &&
        to == PRICE_RANGE_ANY.to

    fun toOfferPriceRange(): OfferPriceRange? = takeIf {
        // Data class equality excludes exactly (0, 99999). The range is also dropped when neither
        // bound is set.
        this != PRICE_RANGE_ANY && (hasStartPrice() || hasEndPrice())
    }?.run {
        when {
            // A start-only range such as (300, null) becomes (300.0, 99999.0). An end-only range
            // such as (null, 800) takes the else branch and becomes (0.0, 800.0).
            hasStartPrice() && !hasEndPrice() -> OfferPriceRange(
                from,
                ANY_PRICE.toDouble()
            )
            else -> OfferPriceRange(
                from,
                to
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For each bound, 0 is written for null, otherwise 1 followed by the value. Creator depends on
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(startPrice)
        }

        if (endPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endPrice)
        }
    }

    companion object {
        const val PRICE_STEPS = 100
        const val MAXIMUM_PRICE = 1500
        const val MINIMUM_PRICE = 0
        const val ANY_PRICE = 99999

        @JvmField
        val CREATOR: Parcelable.Creator<PriceRange> = Creator()

        private fun createPriceList(startValue: Int, endValue: Int): List<Int> {
            return (startValue..endValue step PRICE_STEPS).toList()
        }

        private fun createDownwardsPriceList(startValue: Int, endValue: Int): List<Int> {
            return startValue.downTo(endValue).step(PRICE_STEPS).toList()
        }

        /**
         * The null-free (0, 99999) pair used as the "no limit" reference by isAnyPriceRange and
         * toOfferPriceRange.
         */
        val PRICE_RANGE_ANY = PriceRange(MINIMUM_PRICE, ANY_PRICE)
    }

    class Creator : Parcelable.Creator<PriceRange> {
        /**
         * Arguments are evaluated left to right, so the start flag and value are read before the
         * end pair, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PriceRange {
            return PriceRange(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }
}
