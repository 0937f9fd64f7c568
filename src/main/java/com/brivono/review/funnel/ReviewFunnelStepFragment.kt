/*
 * A base class for funnel steps. On each start it enables the main button, registers the step's
 * progress counter with the shared data fragment under its screen name, and recomputes progress;
 * later recomputations run only while the fragment is started.
 */
package com.brivono.review.funnel

import com.brivono.common.ui.tools.isStarted
import com.brivono.review.funnel.actions.ReviewFlowController
import com.brivono.review.funnel.flow.ReviewStepFragment
import com.brivono.review.funnel.progress.ProgressCounter

abstract class ReviewFunnelStepFragment(screenName: String) : ReviewStepFragment(screenName) {

    abstract val stepProgressCounter: ProgressCounter

    /**
     * Returns null when the hosting activity does not implement ReviewFlowController, so every
     * caller uses safe calls.
     */
    val reviewFlowController: ReviewFlowController?
        get() = if (activity is ReviewFlowController) {
            activity as ReviewFlowController
        } else {
            null
        }

    override fun onStart() {
        super.onStart()
        reviewFlowController?.setMainButtonEnabled(true)
        // The counter is registered before updateProgress, so the recomputation below already
        // includes this step's points.
        dataFragment.addStepProgressCounter(screenName, stepProgressCounter)
        updateProgress()
    }

    protected fun updateProgress() {
        if (!isStarted()) {
            // ignore changes to the model while we are not (yet) started;
            // onStart() will call updateProgress anyway
            return
        }
        dataFragment.updateProgress()
    }
}
