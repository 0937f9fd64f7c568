/*
 * Declares the feature-scoped Dagger graph for the home screen, which takes its dependencies from
 * the common app component.
 */
package com.brivono.home.di

import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.home.HomeFragment
import com.brivono.home.presentation.HomeScreenViewModel
import dagger.Component

@FeatureScope
@Component(dependencies = [CommonAppComponent::class])
interface HomeScreenComponent {

    val homeScreenViewModel: HomeScreenViewModel

    val authenticationManager: AuthenticationManager

    /**
     * Performs member injection into the given fragment from this graph.
     */
    fun inject(homeFragment: HomeFragment)
}
