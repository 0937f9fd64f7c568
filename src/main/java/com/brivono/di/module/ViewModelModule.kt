/*
 * Registers view-model bindings: the factory binding resolves ViewModelProvider.Factory to
 * DaggerViewModelFactory, and each @IntoMap entry adds a class-to-provider pair to the map that
 * factory reads.
 */
package com.brivono.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.di.scope.ViewModelKey
import com.brivono.di.util.DaggerViewModelFactory
import com.brivono.settings.hidden.settings.HiddenSettingsViewModel
import com.brivono.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory):
            ViewModelProvider.Factory

    /**
     * A new view model can only be created through the factory once it has an entry like this.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HiddenSettingsViewModel::class)
    internal abstract fun hiddenSettingsViewModel(viewModel: HiddenSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel
}
