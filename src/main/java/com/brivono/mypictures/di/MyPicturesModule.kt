/*
 * Supplies the feature-scoped Cloudinary API client, so one instance is shared within a
 * MyPicturesComponent.
 */
package com.brivono.mypictures.di

import com.brivono.common.api.CloudinaryApiService
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object MyPicturesModule {
    @Provides
    @FeatureScope
    fun provideCloudinaryService(okHttpClient: OkHttpClient): CloudinaryApiService {
        // Reuses the injected OkHttp client and sets the Cloudinary API root as the base URL.
        return CommonIoModule.createService(okHttpClient, "https://api.cloudinary.com/", CloudinaryApiService::class.java)
    }
}
