/*
 * Creates view models by looking up the requested class in the Dagger-built map and calling its
 * provider; ViewModelProvider then keeps the returned instance in its store.
 */
package com.brivono.di.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * AppComponent needs to bind [ViewModelProvider.Factory] to this class.
 */
class DaggerViewModelFactory @Inject constructor(
        private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            viewModels[modelClass]?.get() as T
}
