/*
 * Supplies the media feature's own bindings: an aesthetics API service built on the shared
 * OkHttpClient, a video link selector built from two URL templates, and a load task factory that
 * combines two API services.
 */
package com.brivono.media.di

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.aesthetics.AestheticsApiService
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.media.repository.BasicMediaLoadTaskFactory
import com.brivono.media.repository.MediaLoadTaskFactory
import com.brivono.media.video.BasicVideoLinkSelector
import com.brivono.media.video.VideoLinkSelector
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object MediaModule {

    /**
     * Feature-scoped, so each component holds one instance, and it is built on the injected client
     * instead of a separate one.
     */
    @Provides
    @FeatureScope
    fun provideAestheticApiService2(okHttpClient: OkHttpClient): AestheticsApiService =
            CommonIoModule.createService(okHttpClient, "https://www.hotel-portal.example/svc/", AestheticsApiService::class.java)

    /**
     * Each template has one %s slot; the first holds an image path and the second a video path.
     */
    @Provides
    @FeatureScope
    fun provideVideoLinkSelector(): VideoLinkSelector =
            BasicVideoLinkSelector(
                    "https://www2.hotel-portal.example/redirect.php?action=mediatolegacy&path=images/%s/440x330/crop",
                    "https://www2.hotel-portal.example/redirect.php?action=mediatolegacy&path=videos/%s/440x330/mp4")

    /**
     * Takes the aesthetics service from the provider above, while MediaApiService has to come from
     * outside this module.
     */
    @Provides
    @FeatureScope
    fun provideMediaLoadTaskFactory(aestheticsApiService: AestheticsApiService,
                                    mediaApiService: MediaApiService): MediaLoadTaskFactory =
            BasicMediaLoadTaskFactory(aestheticsApiService, mediaApiService)
}
