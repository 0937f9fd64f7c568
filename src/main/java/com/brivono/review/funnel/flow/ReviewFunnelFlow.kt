/*
 * Contract for a review funnel flow: back handling, advancing to the next step, and saving state
 * into a Bundle.
 */
package com.brivono.review.funnel.flow

import android.os.Bundle

interface ReviewFunnelFlow {

    fun handleBack(): Boolean
    fun requestNextStep(): Int
    fun saveState(outState: Bundle)

    companion object {

        const val REVIEW_COMPLETE = -1
        const val TAG = "ReviewFlow"
    }
}
