/*
 * Declares a Retrofit API that fetches public user profiles for a comma-separated list of user
 * IDs. The lookup comes as a Call, which can be run at once or queued, or as an RxJava Single. The
 * nested data classes model each returned profile and its picture.
 */
package com.brivono.common

import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UserProfileService {

    /**
     * Both methods use the same path and query and differ only in return type.
     */
    @GET("urlauber-profile-service/public-profiles")
    fun list(
        @Query("userIds") userUuidsCommaSeparated: String
    ): Call<List<UserProfile>>

    @GET("urlauber-profile-service/public-profiles")
    fun listRx(
        @Query("userIds") userUuidsCommaSeparated: String
    ): Single<List<UserProfile>>

    data class UserProfile(
        val userId: String,
        val firstName: String? = null,
        val ugcPoints: Long = 0,
        val rewards: List<String> = emptyList(),
        val profilePicture: ProfilePicture,
        val url: String? = null
    ) {
        @Suppress("UndocumentedPublicFunction")
        fun defaultPicture(): String? =
            if (!profilePicture.isFallback)
                // Returns null when the map has no "medium" key, so an empty map gives null even
                // for a picture that is not a fallback.
                profilePicture.transformations["medium"]
            else null
    }

    /**
     * With these defaults, a ProfilePicture has an empty map and is not a fallback, so
     * defaultPicture returns null for it.
     */
    data class ProfilePicture(
        val transformations: Map<String, String> = emptyMap(),
        val isFallback: Boolean = false,
    )

}
