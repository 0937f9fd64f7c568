/*
 * Dagger component scoped to the offer list feature; it takes its shared bindings from
 * CommonAppComponent, injects the activity and results fragment, and exposes the view-model
 * factory.
 */
package com.brivono.offerlist.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.offerlist.ui.OfferListActivity
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.ui.results.OfferListResultsFragment
import dagger.Component

@FeatureScope
@Component(dependencies = arrayOf(CommonAppComponent::class))
interface OfferListComponent {
  fun inject(offerListActivity: OfferListActivity)
  fun inject(offerListResultsFragment: OfferListResultsFragment)

  /**
   * Lets callers obtain the factory directly, without member injection.
   */
  val offerListViewModelFactory: OfferListViewModel.Factory
}
