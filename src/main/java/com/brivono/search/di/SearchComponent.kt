/*
 * Dagger component for the search feature under FeatureScope, combining SearchModule with
 * CommonAppComponent's exposed bindings and injecting SearchActivity.
 */
package com.brivono.search.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.search.presentation.SearchActivity
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [
        SearchModule::class
    ]
)
interface SearchComponent {
    fun inject(searchActivity: SearchActivity)
}
