package com.brivono.common.di

import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Module providing a [CoroutineScope] for async tasks.
 *
 * It is background IO-bound.
 *
 * @see [CoroutineScope], [FeatureScope]
 */
internal object FeatureCoroutineScopeModule {

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
     */
    @Provides
    @FeatureScope
    fun provideFeatureScope(
        ioDispatcher: CoroutineDispatcher
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)
}
