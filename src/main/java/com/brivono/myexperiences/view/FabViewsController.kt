/*
 * Drives a floating action button menu by swapping sceneRoot between collapsed and expanded
 * layouts with a Slide transition, while rotating the main button and fading a dim overlay. The
 * main button and overlay are wired once in init, whereas the review and picture buttons live
 * inside the scenes and are rewired after every transition. Scenes are built lazily on the first
 * show call.
 */
package com.brivono.myexperiences.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brivono.common.ui.extensions.animateAlpha
import com.brivono.common.ui.extensions.rotateTo
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setInvisible
import com.brivono.common.ui.tools.setVisible
import com.brivono.myexperiences.R

class FabViewsController(
    private val mainFab: FloatingActionButton,
    private val sceneRoot: ViewGroup,
    private val dimOverlay: View,
    onMainFabClick: () -> Unit,
    private val onCreateReviewFabClick: () -> Unit,
    private val onCreatePictureFabClick: () -> Unit,
    onDimOverlayClick: () -> Unit
) {

    private val fabSceneCollapsed: Scene by lazy {
        Scene.getSceneForLayout(sceneRoot, R.layout.new_contribution_collapsed, sceneRoot.context)
    }

    private val fabSceneExpanded: Scene by lazy {
        Scene.getSceneForLayout(sceneRoot, R.layout.new_contribution_expanded, sceneRoot.context)
    }

    /**
     * At construction the listeners attach to whatever menu views sceneRoot already holds; views
     * that are absent are skipped through the safe calls.
     */
    init {
        mainFab.onClick(onMainFabClick)
        dimOverlay.onClick(onDimOverlayClick)
        connectListeners()
    }

    fun showCollapsedScene() {
        TransitionManager.go(fabSceneCollapsed, makeTransition())
        mainFab.rotateTo(FAB_ROTATION_COLLAPSED)

        // The overlay is made visible before fading so the fade-out is seen, then hidden once
        // alpha reaches 0.
        dimOverlay.setVisible()
        dimOverlay.animateAlpha(target = FAB_OVERLAY_ALPHA_COLLAPSED) {
            dimOverlay.setInvisible()
        }
    }

    fun showExpandedScene() {
        TransitionManager.go(fabSceneExpanded, makeTransition())
        mainFab.rotateTo(FAB_ROTATION_EXPANDED)

        // Fading in to full alpha leaves the overlay visible so it can receive the tap that runs
        // onDimOverlayClick.
        dimOverlay.setVisible()
        dimOverlay.animateAlpha(target = FAB_OVERLAY_ALPHA_EXPANDED) {
            dimOverlay.setVisible()
        }
    }

    // Scene views are recreated on each transition, so listeners are reattached afterwards
    private fun makeTransition(): Transition = Slide().doOnEnd(::connectListeners)

    /**
     * Each label shares its button's callback, so tapping the text acts like tapping the button.
     */
    private fun connectListeners() {
        sceneRoot.findViewById<FloatingActionButton>(R.id.fab_new_review)
            ?.onClick(onCreateReviewFabClick)
        sceneRoot.findViewById<TextView>(R.id.label_new_review)
            ?.onClick(onCreateReviewFabClick)

        sceneRoot.findViewById<FloatingActionButton>(R.id.fab_new_picture)
            ?.onClick(onCreatePictureFabClick)
        sceneRoot.findViewById<TextView>(R.id.label_new_picture)
            ?.onClick(onCreatePictureFabClick)
    }

    companion object {
        private const val FAB_ROTATION_COLLAPSED = 0f
        private const val FAB_ROTATION_EXPANDED = 135f
        private const val FAB_OVERLAY_ALPHA_COLLAPSED = 0f
        private const val FAB_OVERLAY_ALPHA_EXPANDED = 1f
    }
}

/**
 * Runs action after the adapter's own end handling; addListener returns the transition, which lets
 * makeTransition return it directly.
 */
internal fun Transition.doOnEnd(action: () -> Unit) = this.addListener(
    object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            action()
        }
    }
)
