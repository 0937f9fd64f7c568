/*
 * Picks the list layout from the reviews_per_row integer resource, which can differ between device
 * configurations.
 */
package com.brivono.myreviews.common

import android.content.Context

import com.brivono.common.ui.extensions.getInteger
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.myreviews.R

class ReviewListConfiguratorFactory(
    private val context: Context
) : ListConfiguratorFactory {

    override fun createConfigurator(): RecyclerViewConfigurator =
        context.getInteger(R.integer.reviews_per_row)
            .let { columnsCount ->
                when (columnsCount) {
                    // A value of 1 gives the linear list; any other value, such as 2, builds a
                    // grid with that many columns.
                    1 -> LinearReviewListConfigurator(context)
                    else -> GridReviewListConfigurator(context, columnsCount)
                }
            }

}
