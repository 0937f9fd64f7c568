/*
 * Dagger component for the experiences feature, built on CommonAppComponent's dependencies; it
 * injects ExperiencesFragment and exposes the feature-scoped ExperiencesRepository directly.
 */
package com.brivono.myexperiences.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.myexperiences.ExperiencesFragment
import com.brivono.myexperiences.model.ExperiencesRepository
import dagger.Component

@FeatureScope
@Component(dependencies = [CommonAppComponent::class])
interface ExperiencesComponent {
    fun inject(experiencesFragment: ExperiencesFragment)

    fun getExperiencesRepository(): ExperiencesRepository
}
