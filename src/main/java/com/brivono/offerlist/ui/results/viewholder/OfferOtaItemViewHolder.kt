/*
 * This row holder adds nothing to the base holder, so its bind stays the inherited empty one.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.view.View

open class OfferOtaItemViewHolder(override val containerView: View) :
    OfferListItemViewHolder(containerView)
