/*
 * Exit transition with the same effect as SearchNavGraphExitFadeOut, kept as a separate object;
 * snap() removes outgoing content at once.
 */
package com.brivono.search.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeOut

internal data object SearchNavGraphExitFadeOutSecond :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(animationSpec = snap(), targetAlpha = 0f)
}
