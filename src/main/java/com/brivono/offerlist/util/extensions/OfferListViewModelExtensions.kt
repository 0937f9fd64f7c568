/*
 * Lazily builds the OfferListViewModel for an activity or a fragment, always scoped to the hosting
 * activity, so a fragment and its activity share one instance. The factory takes the hotel UUID
 * and filter from the intent's offer-list web link or the hotel UUID extra, and a promo slider
 * index extra. It passes them to the injected view model factory and throws when no hotel UUID is
 * found.
 */
package com.brivono.offerlist.util.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.offerlist.di.OfferListComponentHolder
import com.brivono.offerlist.ui.OfferListViewModel

/**
 * Each call builds a new Lazy, so hold it with `by` in one property.
 */
fun FragmentActivity.getOfferListViewModel(): Lazy<OfferListViewModel> = lazy {
    val factory = getOfferListFactory(intent)
    ViewModelProvider(this, factory).get(OfferListViewModel::class.java)
}

/**
 * requireActivity runs on first access of the Lazy, so reading the property before the fragment is
 * attached throws.
 */
fun Fragment.getOfferListViewModel(): Lazy<OfferListViewModel> = lazy {
    val factory = getOfferListFactory(requireActivity().intent)
    ViewModelProvider(requireActivity(), factory).get(OfferListViewModel::class.java)
}

private fun getOfferListFactory(intent: Intent): ViewModelProvider.Factory {
    val offerListFactory = OfferListComponentHolder.get().offerListViewModelFactory
    val (hotelUuid, filter) = getHotelAndFilter(intent)
    // Defaults to -1 when the intent has no such extra.
    val promoSliderIndex = intent.getIntExtra("com.brivono.EXTRA_PROMO_SLIDER_INDEX", -1)

    return object : ViewModelProvider.Factory {
        // ViewModelProvider calls this only when the activity holds no OfferListViewModel yet, so
        // a missing UUID fails only at first creation.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (hotelUuid?.let { offerListFactory.create(it, filter, promoSliderIndex) }
                ?: throw IllegalStateException("Offer list opened without a hotel UUID")) as T
        }
    }
}

// Prefers the offer-list web link in the intent data; otherwise falls back to the hotel UUID extra without a filter.
private fun getHotelAndFilter(intent: Intent): Pair<String?, String?> {
    // Whenever the link parses, its values are used and the extra is never read.
    return WebLinkParsers.safeParse(intent.data, WebLinkParsers.OFFER_LIST_PARSER)
        ?.let { it.hotelUuid to it.filter }
        ?: intent.getStringExtra("com.brivono.EXTRA_HOTEL_UUID") to null
}
