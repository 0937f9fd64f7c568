/*
 * Names the fragment class that one funnel step shows.
 */
package com.brivono.review.funnel.flow

class ReviewStep(
        var fragmentClass: Class<out ReviewStepFragment>)
