/*
 * Provides feature-scoped service instances, all built by CommonIoModule.createService on the
 * shared OkHttpClient, and binds the repository interface to its data implementation. The private
 * profile service and the image removal service share one base path, and the premium service uses
 * a versioned sub-path. Because of FeatureScope, each binding is created at most once per
 * ProfileComponent instance.
 */
package com.brivono.profile.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.profile.api.premium.PremiumProfileService
import com.brivono.profile.api.profile.PrivateProfileImageRemoveService
import com.brivono.profile.api.profile.PrivateProfileService
import com.brivono.profile.repository.PrivateProfileDataRepository
import com.brivono.profile.repository.PrivateProfileRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * A dagger module providing dependencies for the Profile domain.
 */
@Module
object PrivateProfileModule {

    @Provides
    @FeatureScope
    fun providePrivateProfileService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): PrivateProfileService {
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.travelportal.example/svc/",
            PrivateProfileService::class.java,
            gson
        )
    }

    @Provides
    @FeatureScope
    fun providePremiumProfileService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): PremiumProfileService {
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.travelportal.example/svc/app-booking-api/v1/",
            PremiumProfileService::class.java,
            gson
        )
    }

    @Provides
    @FeatureScope
    fun providePrivateProfileImageRemoveService(
        okHttpClient: OkHttpClient
    ): PrivateProfileImageRemoveService {
        // serializeNulls makes Gson write null fields into the JSON body instead of leaving them
        // out. This Gson is built here rather than injected, so settings on the shared Gson don't
        // apply to this service.
        val gson: Gson = GsonBuilder().serializeNulls().create()
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.travelportal.example/svc/",
            PrivateProfileImageRemoveService::class.java,
            gson
        )
    }

    /**
     * Anyone asking for PrivateProfileRepository gets the PrivateProfileDataRepository instance,
     * so Dagger must be able to construct that class itself.
     */
    @Provides
    @FeatureScope
    fun providePrivateProfileRepository(privateProfileDataRepository: PrivateProfileDataRepository): PrivateProfileRepository = privateProfileDataRepository
}
