/*
 * Shows a Compose club banner for the first visible club item when the screen is ready and has
 * club content, and hides the view otherwise. The view starts hidden, and its composition is
 * disposed when the view tree's lifecycle is destroyed.
 */
package com.brivono.myexperiences.reviews

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.view.ClubBanner

class LoyaltySectionController(
    private val loyaltySectionView: ComposeView,
    private val onLoyaltyBannerClick: () -> Unit
) {
    val containerView: View get() = loyaltySectionView

    init {
        loyaltySectionView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        loyaltySectionView.setGone()
    }

    fun updateState(state: ExperiencesState) {
        if (state is ExperiencesState.ReadyState && state.clubState is ItemsState.HasContent) {
            val listSectionContent = state.clubState.content.visibleItems
            if (listSectionContent.isNotNullOrEmpty()) {
                // Returning after setContent is the only way to skip the final setGone, so an
                // empty list or a null first item hides the banner.
                listSectionContent.firstOrNull()
                    ?.let { loyaltyData ->
                        loyaltySectionView.setContent {
                            ClubBanner(
                                Modifier,
                                loyaltyData.descriptionText,
                                onLoyaltyBannerClick,
                                loyaltyData.username?.trim()
                            )
                        }
                        loyaltySectionView.setVisible()
                        return
                    }
            }
        }
        loyaltySectionView.setGone()
    }
}
