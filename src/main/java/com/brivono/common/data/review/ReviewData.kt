/*
 * Holds one hotel review (title, text, recommendation, travel details, per-group texts and a map
 * of numeric ratings) and passes it between Android components as a Parcelable. Ratings live in
 * one sorted map whose keys join a group name and a sub-key, so the rating getters, setters and
 * group shortcuts all address the same entries. writeToParcel and the Parcel constructor handle
 * the fields in one fixed order, with the rating map carried as a Bundle of floats and the three
 * travel enums carried as ints.
 */
package com.brivono.common.data.review

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.api.review.HotelReview
import com.brivono.common.data.IdObject
import com.brivono.common.tools.noWhitespaceLength
import com.brivono.common.tools.writeEnum
import java.util.TreeMap

class ReviewData() : Parcelable, IdObject {

    /**
     * Delegating to this() runs every property initializer first, so the reads below replace the
     * defaults; they must stay in exactly the order writeToParcel writes them.
     */
    private constructor(source: Parcel) : this() {
        reviewEntityId = source.readLong()
        id = source.readInt()
        title = source.readString() ?: ""
        text = source.readString() ?: ""
        recommendation = source.readInt()
        // A missing bundle gives an empty map rather than null.
        reviewMapStore = source.readBundle(ReviewData::class.java.classLoader)?.let { getMap(it) } ?: TreeMap()
        travelYear = source.readInt()
        travelMonth = source.readInt()
        // Each enum comes back as an int index into values(); an index out of range throws.
        duration = HotelReview.TravelDuration.values()[source.readInt()]
        travelWith = HotelReview.TraveledWith.values()[source.readInt()]
        travelReason = HotelReview.TravelReason.values()[source.readInt()]
        language = source.readString() ?: ""
        starsCorrect = source.readString() ?: ""
        catalogCorrect = source.readString() ?: ""
        costPerformance = source.readString() ?: ""
        roomType = source.readString() ?: ""
        roomCategory = source.readString() ?: ""
        roomView = source.readString() ?: ""
        textLocation = source.readString() ?: ""
        textService = source.readString() ?: ""
        textFood = source.readString() ?: ""
        textSport = source.readString() ?: ""
        textRoom = source.readString() ?: ""
        textAdvice = source.readString() ?: ""
    }

    override var id = UNKNOWN
    var reviewEntityId = UNKNOWN.toLong()

    var title = ""
    var text = ""
    var recommendation = UNKNOWN
    /**
     * Keys are group + key, e.g. "Room" + "General" gives "RoomGeneral"; TreeMap keeps them
     * sorted.
     */
    private var reviewMapStore: TreeMap<String, Float> = TreeMap()
    /**
     * The getter returns the backing map itself, while the setter copies the given map; null
     * becomes an empty map, so the store is never null.
     */
    var reviewMap: Map<String, Float>?
        get() {
            return reviewMapStore
        }
        set(reviewMap) {
            this.reviewMapStore = if (reviewMap == null) TreeMap() else TreeMap(reviewMap)
        }
    var averageRating = 0
    var travelYear = UNKNOWN
    var travelMonth = UNKNOWN
    var duration = HotelReview.TravelDuration.UNKNOWN
    var travelWith = HotelReview.TraveledWith.UNKNOWN
    var travelReason = HotelReview.TravelReason.UNKNOWN
    var language = ""
    var starsCorrect = ""
    var catalogCorrect = ""
    var costPerformance = ""
    var roomType = ""
    var roomCategory = ""
    var roomView = ""

    var textLocation = ""
    var textService = ""
    var textFood = ""
    var textSport = ""
    var textRoom = ""
    var textAdvice = ""

    /**
     * Reads a group's "General" entry, e.g. "Location" looks up "LocationGeneral"; returns null
     * when it was never set.
     */
    fun getGroupRating(group: String): Float? {
        return getRating(group, KEY_GENERAL)
    }

    /**
     * A missing entry counts as 0, so only a strictly positive rating gives true; a stored 0 or a
     * negative value gives false.
     */
    fun hasGroupRating(group: String): Boolean {
        return (getRating(group, KEY_GENERAL)?.toFloat() ?: 0f) > 0f
    }

    fun setGroupRating(group: String, value: Float) {
        setRating(group, KEY_GENERAL, value)
    }

    /**
     * Group and key are joined with no separator, so two pairs that join to the same string share
     * one entry.
     */
    fun getRating(group: String, key: String): Float? {
        return this.reviewMapStore[group + key]
    }

    fun setRating(group: String, key: String, value: Float) {
        this.reviewMapStore[group + key] = value.toFloat()
    }

    /**
     * Only the five GROUP_ constants map to a text field; textAdvice has no group here, and any
     * other string throws IllegalArgumentException.
     */
    fun getRatingText(group: String): String? {
        when (group) {
            GROUP_LOCATION -> return textLocation
            GROUP_SERVICE -> return textService
            GROUP_FOOD -> return textFood
            GROUP_SPORT -> return textSport
            GROUP_ROOM -> return textRoom
            else -> throw IllegalArgumentException("Unsupported text group: $group")
        }
    }

    fun setRatingText(group: String, text: String) {
        when (group) {
            GROUP_LOCATION -> this.textLocation = text
            GROUP_SERVICE -> this.textService = text
            GROUP_FOOD -> this.textFood = text
            GROUP_SPORT -> this.textSport = text
            GROUP_ROOM -> this.textRoom = text
            else -> throw IllegalArgumentException("Unsupported text group: $group")
        }
    }

    /**
     * Sums noWhitespaceLength over the five group texts; title, text and textAdvice are not
     * counted.
     */
    val textLength: Int
        get() = listOf(textLocation, textRoom, textSport, textFood, textService).sumOf { it.noWhitespaceLength() }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reviewEntityId)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeInt(recommendation)
        // The rating map travels as a Bundle with one float per key; getMap turns it back into a
        // TreeMap on reading.
        dest.writeBundle(getBundle(reviewMapStore))
        dest.writeInt(travelYear)
        dest.writeInt(travelMonth)
        dest.writeEnum(duration)
        dest.writeEnum(travelWith)
        dest.writeEnum(travelReason)
        dest.writeString(language)
        dest.writeString(starsCorrect)
        dest.writeString(catalogCorrect)
        dest.writeString(costPerformance)
        dest.writeString(roomType)
        dest.writeString(roomCategory)
        dest.writeString(roomView)
        dest.writeString(textLocation)
        dest.writeString(textService)
        dest.writeString(textFood)
        dest.writeString(textSport)
        dest.writeString(textRoom)
        dest.writeString(textAdvice)
    }

    /**
     * The elvis fallback only satisfies the nullable lookup, because every key comes from the map
     * itself.
     */
    private fun getBundle(map: TreeMap<String, Float>): Bundle {
        val bundle = Bundle()
        for (key in map.keys) {
            bundle.putFloat(key, map[key] ?: 0f)
        }
        return bundle
    }

    /**
     * Bundle.getFloat returns 0f for a key that holds a non-float value; copying into a TreeMap
     * restores sorted key order.
     */
    private fun getMap(bundle: Bundle): TreeMap<String, Float> {
        val map = TreeMap<String, Float>()
        for (key in bundle.keySet()) {
            map[key] = bundle.getFloat(key)
        }
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Marks an unset id, recommendation, travel year or travel month.
         */
        const val UNKNOWN = -1
        const val GROUP_LOCATION = "Location"
        const val GROUP_SERVICE = "Service"
        const val GROUP_FOOD = "Food"
        const val GROUP_ROOM = "Room"
        const val GROUP_SPORT = "Sport"
        /**
         * Sub-key for a group's overall rating, combined with a GROUP_ constant.
         */
        const val KEY_GENERAL = "General"

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewData> = object : Parcelable.Creator<ReviewData> {
            override fun createFromParcel(source: Parcel): ReviewData {
                return ReviewData(source)
            }

            override fun newArray(size: Int): Array<ReviewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
