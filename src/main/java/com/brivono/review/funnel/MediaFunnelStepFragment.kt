/*
 * Base for every media-funnel step. It implements ContributionFlowListener by delegating to a
 * MediaFlowListenerAdapter. It subscribes to the hosting activity's ContributionFlowHandler from
 * onStart to onStop. When the activity is not a handler, both calls do nothing.
 */
package com.brivono.review.funnel

import com.brivono.review.funnel.actions.ContributionFlowHandler
import com.brivono.review.funnel.actions.ContributionFlowListener
import com.brivono.review.funnel.actions.MediaFlowController
import com.brivono.review.funnel.actions.MediaFlowListenerAdapter
import com.brivono.review.funnel.flow.ReviewStepFragment

abstract class MediaFunnelStepFragment(override val screenName: String) : ReviewStepFragment(screenName), ContributionFlowListener by MediaFlowListenerAdapter() {

    /**
     * Null when the host activity does not implement MediaFlowController; callers use ?. so
     * nothing happens then.
     */
    protected fun mediaFlowController() = activity as? MediaFlowController

    private val mediaFlowHandler: ContributionFlowHandler? get() = activity as? ContributionFlowHandler

    override fun onStart() {
        super.onStart()
        mediaFlowHandler?.registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        mediaFlowHandler?.unregisterListener(this)
    }

}
