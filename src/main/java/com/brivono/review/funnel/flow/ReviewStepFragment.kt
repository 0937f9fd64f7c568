/*
 * Base for each funnel step screen. A step reads and writes the shared review and user data held
 * by the ReviewFunnelDataFragment, which it finds by tag in its parent fragment manager. It
 * reaches the hosting activity as a ContributionFlowController when the activity implements that
 * interface, and it reports events through a tracker built lazily from the inherited one.
 * Subclasses override validate and canGoBack. The default view is a placeholder that shows the
 * class name.
 */
package com.brivono.review.funnel.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivono.R
import com.brivono.common.data.review.ReviewData
import com.brivono.common.data.review.UserData
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.review.funnel.actions.ContributionFlowController
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.tracking.ReviewFunnelTracker

abstract class ReviewStepFragment(screenName: String) : TrackedFragment(screenName) {

    protected val reviewFunnelTracker by lazy { ReviewFunnelTracker(tracker) }

    /**
     * The cast is non-null, so reading this before the data fragment is added under this tag
     * throws.
     */
    val dataFragment: ReviewFunnelDataFragment
        get() = parentFragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment

    /**
     * Gives null when the activity is detached or does not implement ContributionFlowController.
     */
    val flowController: ContributionFlowController?
        get() {
            var result: ContributionFlowController? = null

            if (activity is ContributionFlowController) {
                result = activity as ContributionFlowController
            }

            return result
        }

    /**
     * Each read goes through a fresh fragment lookup, so the values always come from the data
     * fragment currently registered.
     */
    val reviewInfo: ReviewData
        get() = dataFragment.reviewInfo

    val userInfo: UserData
        get() = dataFragment.userInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Placeholder view that shows the step's class name
        val layout = inflater.inflate(R.layout.review_funnel_placeholder, container, false)
        val text = layout.findViewById(R.id.review_funnel_class) as TextView
        text.text = javaClass.canonicalName
        return layout
    }

    /**
     * Hides the soft keyboard and returns 0. requireActivity and requireView throw if the fragment
     * is not attached or has no view yet.
     */
    open fun validate(): Int {
        SoftKeyboardUtil.hideKeyboard(requireActivity(), requireView().windowToken)
        return 0
    }

    /**
     * By default every step allows going back.
     */
    open fun canGoBack(): Boolean {
        return true
    }
}
