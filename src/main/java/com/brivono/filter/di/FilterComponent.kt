/*
 * Dagger component for the filter feature: it takes its bindings from the shared app component and
 * injects the travellers-selection and sort dialog fragments.
 */
package com.brivono.filter.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.filter.ui.SortComposeDialogFragment
import com.brivono.filter.ui.TravellersSelectionComposeFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
)
interface FilterComponent {

    fun inject(travellersSelectionComposeFragment: TravellersSelectionComposeFragment)
    fun inject(sortComposeDialogFragment: SortComposeDialogFragment)
}
