/*
 * Supplies the graph with an AndroidTestSettings instance that is created once per component.
 */
package com.brivono.common.di

import com.brivono.common.app.AndroidTestSettings
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
object AndroidTestModule {

    @Provides
    @CommonAppScope
    fun provide(): AndroidTestSettings = AndroidTestSettings()
}
