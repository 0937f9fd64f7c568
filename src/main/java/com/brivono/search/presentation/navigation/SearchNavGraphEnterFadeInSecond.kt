/*
 * Enter transition identical in effect to SearchNavGraphEnterFadeIn: a fade from alpha 0 driven by
 * snap(), so content appears at once.
 */
package com.brivono.search.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn

internal data object SearchNavGraphEnterFadeInSecond :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(animationSpec = snap(), initialAlpha = 0f)
}
