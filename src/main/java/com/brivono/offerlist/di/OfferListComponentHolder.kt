/*
 * Builds the offer list component once, on first get(), from the shared common component; later
 * calls return that same instance.
 */
package com.brivono.offerlist.di

import com.brivono.common.di.CommonAppComponentHolder

object OfferListComponentHolder {
  private val offerListComponent: OfferListComponent by lazy {
    DaggerOfferListComponent.builder()
        .commonAppComponent(CommonAppComponentHolder.get())
        .build()
  }

  fun get(): OfferListComponent = offerListComponent
}
