/*
 * Retrofit endpoint delivering the contribution category list as one RxJava Single.
 */
package com.brivono.common.api.review

import io.reactivex.Single
import retrofit2.http.GET

interface ContributionService {

    @GET("contributionCategories")
    fun getContributionCategories() : Single<List<ContributionCategory>>
}
