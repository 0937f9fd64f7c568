/*
 * Holds a set of language codes parsed from a semicolon-separated string, together with an
 * inclusive flag that defaults to true, and passes both through Android Parcels. After
 * construction the set changes only through add, which swaps in a new set instead of changing the
 * old one. The copy constructor can therefore share its original's set without later adds showing
 * up in both objects. writeToParcel writes the string array and then the int flag, and the private
 * Parcel constructor must read them in that same order.
 */
package com.brivono.common.api.params

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class ReviewLanguageSet : Parcelable {
    var languages: Set<String> = setOf()
        private set
    var isInclusive = true

    /**
     * Joins with the separator the string constructor splits on, so passing value to that
     * constructor rebuilds the same set.
     */
    val value: String
        get() = languages.joinToString(";")

    val isEmpty: Boolean
        get() = languages.isEmpty()

    val isNotEmpty: Boolean
        get() = languages.isNotEmpty()

    constructor(filterString: String?) {
        languages = if (filterString.isNullOrEmpty()) {
            setOf()
        } else {
            // Empty parts are kept: "de;;en" yields {"de", "", "en"}, and repeated codes collapse
            // into one entry.
            filterString.split(";").toSet()
        }
    }

    constructor(original: ReviewLanguageSet) {
        languages = original.languages
        isInclusive = original.isInclusive
    }

    private constructor(source: Parcel) {
        val inputArray = source.createStringArray()
        languages = inputArray?.toSet() ?: setOf()
        // Any int other than 1 reads back as exclusive.
        isInclusive = source.readInt() == 1
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(languages.toTypedArray())
        dest.writeInt(if (isInclusive) 1 else 0)
    }

    operator fun contains(lang: String): Boolean {
        return languages.contains(lang)
    }

    fun add(lang: String) {
        // Builds a new set rather than mutating, and adding a code that is already present leaves
        // the contents unchanged.
        languages = languages + lang
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewLanguageSet> = object : Parcelable.Creator<ReviewLanguageSet> {
            override fun createFromParcel(source: Parcel): ReviewLanguageSet {
                return ReviewLanguageSet(source)
            }

            override fun newArray(size: Int): Array<ReviewLanguageSet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
