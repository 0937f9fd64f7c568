/*
 * Lets a flow step request advancing and control the main button.
 */
package com.brivono.review.funnel.actions

interface ContributionFlowController {
    fun requestNextStep()

    fun setMainButtonText(text: String)
    fun setMainButtonEnabled(enabled: Boolean)
    fun setMainButtonVisible(visible: Boolean)
}
