/*
 * Carries a user's profile details (email, first name, city, numeric country, age group and a
 * login flag) and passes them between Android components as a Parcelable. The two plain
 * constructors start country at -1 and age at UNKNOWN. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.brivono.common.data.review

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.tools.writeEnum

/**
 * A set of user information.
 */
class UserData : Parcelable {
    var emailAddress: String? = null
    var firstName: String? = null
    var city: String? = null
    /**
     * Every constructor overwrites this 0; the plain constructors use -1 unless a caller passes a
     * country.
     */
    var country: Int = 0
    var age: AgeGroup = AgeGroup.UNKNOWN
    var isUserLoggedIn: Boolean = false

    constructor() {
        emailAddress = null
        firstName = null
        city = null
        country = -1
        age = AgeGroup.UNKNOWN
        isUserLoggedIn = false
    }

    constructor(
        emailAddress: String? = null,
        firstName: String? = null,
        city: String? = null,
        country: Int = -1,
        age: AgeGroup = AgeGroup.UNKNOWN,
        isUserLoggedIn: Boolean = false
    ) {
        this.emailAddress = emailAddress
        this.firstName = firstName
        this.city = city
        this.country = country
        this.age = age
        this.isUserLoggedIn = isUserLoggedIn
    }

    /**
     * Must read in the same order writeToParcel writes; age comes back as an index into
     * AgeGroup.values(), and an index out of range throws.
     */
    constructor(source: Parcel) {
        emailAddress = source.readString()
        firstName = source.readString()
        city = source.readString()
        country = source.readInt()
        age = AgeGroup.values()[source.readInt()]
        // The flag is written as 1 or 0 below, and any positive value reads back as logged in.
        isUserLoggedIn = source.readInt() > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
        dest.writeString(firstName)
        dest.writeString(city)
        dest.writeInt(country)
        dest.writeEnum(age)
        dest.writeInt(if (isUserLoggedIn) 1 else 0)
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which Android needs in order to recreate
         * Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = object : Parcelable.Creator<UserData> {
            override fun createFromParcel(source: Parcel): UserData {
                return UserData(source)
            }

            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
