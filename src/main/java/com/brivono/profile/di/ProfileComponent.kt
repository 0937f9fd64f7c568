/*
 * Dagger component for the profile feature. It takes its shared dependencies from
 * CommonAppComponent and its bindings from PrivateProfileModule. It exposes the repository and
 * injects the overview fragment and edit activity.
 */
package com.brivono.profile.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.profile.edit.PrivateProfileEditActivity
import com.brivono.profile.overview.ProfileOverviewFragment
import com.brivono.profile.repository.PrivateProfileRepository
import dagger.Component

/**
 * The main dependency injection component for the profile domain.
 *
 * Modules used:
 * - [PrivateProfileModule]
 */
@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [PrivateProfileModule::class]
)
interface ProfileComponent {
    val privateProfileRepository: PrivateProfileRepository
    fun inject(fragment: ProfileOverviewFragment?)
    fun inject(activity: PrivateProfileEditActivity?)
}
