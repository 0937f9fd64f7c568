/*
 * Dagger module that exposes the kotlinx IO, Default and Main dispatchers under @Named qualifiers,
 * letting consumers take a CoroutineDispatcher by injection.
 */
package com.brivono.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CommonCoroutineDispatcherModule {

    const val TYPE_IO = "IO"
    const val TYPE_DEFAULT = "Default"
    const val TYPE_MAIN = "Main"

    @Provides
    @Named(TYPE_IO)
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Named(TYPE_DEFAULT)
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    @Named(TYPE_MAIN)
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
