/*
 * A single Retrofit PATCH to the v0 profile path for clearing the picture; under the merge-patch
 * content type, a member sent as null removes that field.
 */
package com.brivono.profile.api.profile

import com.brivono.profile.api.model.RemoveProfilePictureData
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface PrivateProfileImageRemoveService {
    @Headers("Content-Type: application/merge-patch+json")
    @PATCH("urlauber-profile-service/v0/profile")
    fun removeProfilePicture(@Header("Authorization") authorizationHeader: String, @Body profileData: RemoveProfilePictureData): Completable
}
