/*
 * Base for funnel flows that holds the FragmentManager and finds two fragments by tag: the shared
 * ReviewFunnelDataFragment and the step currently shown under ReviewFunnelFlow.TAG.
 */
package com.brivono.review.funnel.flow

import androidx.fragment.app.FragmentManager
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment

abstract class BaseFunnelFlow(protected val fragmentManager: FragmentManager) : ReviewFunnelFlow {

    /**
     * Looked up lazily and then cached. The lookup repeats on each read while it is still null, so
     * reading this before the data fragment is added is harmless.
     */
    protected var dataFragment: ReviewFunnelDataFragment? = null
        get() {
            if (field == null) {
                field = fragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment?
            }
            return field
        }
        private set

    /**
     * Not cached. Each read looks the fragment up again and gives null when nothing is registered
     * under TAG.
     */
    val currentFragment: ReviewStepFragment?
        get() = fragmentManager.findFragmentByTag(ReviewFunnelFlow.TAG) as ReviewStepFragment?
}
