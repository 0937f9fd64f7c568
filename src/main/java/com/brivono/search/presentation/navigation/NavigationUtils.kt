/*
 * Registers Compose navigation destinations with preset animations. By default every transition
 * slides vertically by the screen's full height while fading, so screens rise in from the bottom
 * edge and drop out toward it. This holds for both forward and back navigation.
 */
package com.brivono.search.presentation.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.animatedComposable(
    route: String,
    enter: EnterTransition = slideIn(),
    exit: ExitTransition = slideOut(),
    popEnter: EnterTransition = popSlideIn(),
    popExit: ExitTransition = popSlideOut(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // Each transition lambda returns the instance chosen when animatedComposable was called, so a
    // caller can override any of the four on its own.
    composable(route,
        enterTransition = { enter },
        exitTransition = { exit },
        popEnterTransition = { popEnter },
        popExitTransition = { popExit }) { content(it) }
}

private fun slideIn() =
    slideInVertically(initialOffsetY = {fullHeight -> fullHeight }) + fadeIn( initialAlpha = 0f)

private fun slideOut() =
    slideOutVertically(targetOffsetY = {fullHeight -> fullHeight }) + fadeOut(targetAlpha = 0f)

/**
 * Identical to slideIn, so entering by pop looks the same as entering forward.
 */
private fun popSlideIn() = slideInVertically(initialOffsetY = {fullHeight -> fullHeight }) + fadeIn(
    initialAlpha = 0f
)

private fun popSlideOut() = slideOutVertically(targetOffsetY = {fullHeight -> fullHeight }) + fadeOut(targetAlpha = 0f)
