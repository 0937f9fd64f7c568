/*
 * Retrofit endpoints for reading, patching and deleting the signed-in user's private profile, each
 * taking the full Authorization header value from the use cases.
 */
package com.brivono.profile.api.profile

import com.brivono.profile.api.model.PrivateProfile
import com.brivono.profile.api.model.UpdatePrivateProfileData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface PrivateProfileService {
    /**
     * Reads use the v1 path while update and delete below use v0, so changing one version leaves
     * the others as they are.
     */
    @GET("urlauber-profile-service/v1/profile")
    fun getPrivateProfile(@Header("Authorization") authorizationHeader: String): Single<PrivateProfile>

    /**
     * Sent as JSON merge patch: only members present in the body change, and null members clear
     * fields.
     */
    @PATCH("urlauber-profile-service/v0/profile")
    @Headers("Content-Type: application/merge-patch+json")
    fun updatePrivateProfile(
        @Header("Authorization") authorizationHeader: String,
        @Body profileData: UpdatePrivateProfileData
    ): Completable

    @DELETE("urlauber-profile-service/v0/profile")
    fun deleteAccount(@Header("Authorization") authorizationHeader: String): Completable
}
