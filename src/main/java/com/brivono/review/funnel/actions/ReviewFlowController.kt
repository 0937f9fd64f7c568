/*
 * Adds finish, exit, cancel and step-back calls for the review flow.
 */
package com.brivono.review.funnel.actions

interface ReviewFlowController : ContributionFlowController {

    fun flowSuccess()
    fun exitFlow()
    fun cancelFlow()
    fun stepBack()
}
