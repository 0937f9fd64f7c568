/*
 * Binds the DraftTexts interface to DraftTextSource for the my-reviews component.
 */
package com.brivono.myreviews.di

import android.app.Application
import com.brivono.common.di.FeatureScope
import com.brivono.myreviews.drafts.text.DraftTextSource
import com.brivono.myreviews.drafts.text.DraftTexts
import dagger.Module
import dagger.Provides

@Module
object MyReviewsModule {

    @Provides
    @FeatureScope
    @JvmName("provideDraftTexts\$myreviews_productionRelease")
    internal fun provideDraftTexts(application: Application): DraftTexts =
            DraftTextSource(application)
}
