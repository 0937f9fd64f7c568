/*
 * Retrofit endpoints for premium membership; both take the complete Authorization header value
 * from the caller.
 */
package com.brivono.profile.api.premium

import com.brivono.profile.api.model.PremiumMember
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PremiumProfileService {

    @GET("member")
    fun getPremiumProfile(@Header("Authorization") authorizationHeader: String): Single<PremiumMember>

    @GET("is-club-member")
    fun getPremiumStatus(@Header("Authorization") authorizationHeader: String): Single<Response<Void>>
}
