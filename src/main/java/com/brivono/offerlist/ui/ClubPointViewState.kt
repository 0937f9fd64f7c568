/*
 * Mutable pair of a position and an optional offer item.
 */
package com.brivono.offerlist.ui

import com.brivono.offerlist.data.model.OfferListItem

data class ClubPointViewState(var pos: Int = 0,
                              var offerListItem: OfferListItem? =  null)
