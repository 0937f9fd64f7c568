/*
 * Holds one search offer's duration, travel type, prices, labels and display texts, and moves it
 * across Android parcels by hand. writeToParcel lays the fields out in a fixed sequence, writing
 * each list as its size followed by its elements. Creator.createFromParcel reads them back in that
 * same sequence, so the two must always be changed together. Prices and breakdown entries travel
 * as Java-serialized objects, while labels use their own parcel writer and CREATOR.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.api.params.TravelTypeKey
import java.io.Serializable

data class Offer(
    val duration: Int = 0,
    val type: TravelTypeKey,
    val hotelId: String? = null,
    val offerId: String? = null,
    val pricePerPerson: Price?,
    val totalPrice: Price?,
    val mealTypeCode: String? = null,
    val offerLabels : List<OfferLabel> = emptyList(),
    val priceBreakdown : List<PriceBreakdown> = emptyList(),
    val mainPriceText : String? = null,
    val secondaryPriceText : String? = null,
    val descriptionText : String? = null,
    val visibleDiscountLabels : List<OfferLabel> = emptyList(),
    val strikeThroughPriceText : String? = null,
    val numberOfRooms: Int
) : Parcelable, Serializable {

    /**
     * Both flags compare the travel type key directly, so an offer with any other key reports
     * false for both.
     */
    val isHotelOnlyOffer: Boolean
        get() = TravelTypeKey.HOTELS == type

    val isPackageOffer: Boolean
        get() = TravelTypeKey.PACKAGE == type

    /**
     * Returns the first visible discount label whose specialType equals the marker string, or null
     * when none match; offerLabels are not searched.
     */
    fun findLoggedOutDiscountLabel(): OfferLabel? {
        return visibleDiscountLabels.firstOrNull { it.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE" }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        // The type is stored by name and restored with valueOf, which throws if the name no longer
        // matches a constant.
        dest.writeString(type.name)
        dest.writeString(hotelId)
        dest.writeString(offerId)
        dest.writeSerializable(pricePerPerson)
        dest.writeSerializable(totalPrice)
        dest.writeString(mealTypeCode)
        // Each list is prefixed by its size, and the reader repeats that many element reads, so an
        // empty list writes just 0.
        dest.writeInt(offerLabels.size)
        offerLabels.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(priceBreakdown.size)
        priceBreakdown.forEach { dest.writeSerializable(it) }
        dest.writeString(mainPriceText)
        dest.writeString(secondaryPriceText)
        dest.writeString(descriptionText)
        dest.writeInt(visibleDiscountLabels.size)
        visibleDiscountLabels.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(strikeThroughPriceText)
        dest.writeInt(numberOfRooms)
    }

    class Creator : Parcelable.Creator<Offer> {
        /**
         * Arguments are positional and consume the parcel in write order, so reading one field out
         * of step shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): Offer =
            Offer(
                parcel.readInt(),
                TravelTypeKey.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Price?,
                parcel.readSerializable() as Price?,
                parcel.readString(),
                arrayListOf<OfferLabel>().apply { repeat(parcel.readInt()) { add(OfferLabel.CREATOR.createFromParcel(parcel)) } },
                arrayListOf<PriceBreakdown>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as PriceBreakdown) } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                arrayListOf<OfferLabel>().apply { repeat(parcel.readInt()) { add(OfferLabel.CREATOR.createFromParcel(parcel)) } },
                parcel.readString(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

}
