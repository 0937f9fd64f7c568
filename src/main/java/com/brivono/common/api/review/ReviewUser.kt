/*
 * Describes a review's author as a Gson-mapped Serializable object. Its JSON key id fills the uuid
 * property that UuidObject requires. Unset fields fall back to UNKNOWN enums, zero, null or an
 * empty list.
 */
package com.brivono.common.api.review

import com.google.gson.annotations.SerializedName
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.api.user.Gender
import com.brivono.common.data.UuidObject
import java.io.Serializable

data class ReviewUser(
        @SerializedName("id")
        override var uuid: String,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("gender")
        var gender: Gender = Gender.UNKNOWN,
        @SerializedName("ageGroup")
        var ageGroup: AgeGroup = AgeGroup.UNKNOWN,
        @SerializedName("registerDate")
        var registerDate: Long = 0,
        @SerializedName("rewards")
        var rewards: List<String> = emptyList(),
        @SerializedName("pictureUrl")
        var pictureUrl : String? = null
) : UuidObject, Serializable
