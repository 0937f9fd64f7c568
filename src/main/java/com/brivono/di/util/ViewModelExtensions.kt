/*
 * Delegates that fetch Dagger-built view models for activities and fragments. Each returns a Lazy,
 * so neither ViewModelProvider nor AppComponent is touched until first access, which for fragments
 * must follow attachment.
 */
package com.brivono.di.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.di.component.AppComponentHolder

@Suppress("unused")
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(): Lazy<T> = lazy {
    ViewModelProvider(this, daggerViewModelFactory).get(T::class.java)
}

@Suppress("unused")
inline fun <reified T : ViewModel> Fragment.getViewModel(): Lazy<T> = lazy {
    ViewModelProvider(this, daggerViewModelFactory).get(T::class.java)
}

/**
 * Scoped to the host activity, so fragments of one activity share the instance.
 */
@Suppress("unused")
inline fun <reified T : ViewModel> Fragment.getActivityViewModel(): Lazy<T> = lazy {
    ViewModelProvider(requireActivity(), daggerViewModelFactory).get(T::class.java)
}

val daggerViewModelFactory: ViewModelProvider.Factory get() = AppComponentHolder.appComponent.daggerViewModelFactory
