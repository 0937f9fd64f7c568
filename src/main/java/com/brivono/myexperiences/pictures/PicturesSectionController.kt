/*
 * Shows or hides a pictures section view and fills it from ExperiencesState. updateState is the
 * single entry point. The whole section is hidden unless the state is ready, and for a ReadyState
 * it shows either a list of travel sections or a no-content description. The list adapter and the
 * section's show-all button are wired once during construction. The empty-view behaviour comes
 * from a BaseCenteredEmptyViews built on the same section view.
 */
package com.brivono.myexperiences.pictures

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.addHorizontalSpaceOnTop
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.myexperiences.R
import com.brivono.myexperiences.common.BaseCenteredEmptyViews
import com.brivono.myexperiences.common.CenteredEmptyViews
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ExperiencesState.ReadyState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.model.ItemsState.HasContent
import com.brivono.myexperiences.model.ItemsState.NoItems
import com.brivono.myexperiences.model.ListSectionContent
import com.brivono.myexperiences.model.TravelWithPicturesSection
import com.brivono.myexperiences.ui.formatter.isReady
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.ui.createPictureDataSourceProvider

/**
 * onItemShowAllClick serves the show-all cell inside each picture row, while
 * showAllPicturesButtonClicked serves the section-level pictures_show_all button.
 */
class PicturesSectionController(
        context: Context,
        private val picturesSectionView: View,
        onPictureClick: (travelSection: TravelWithPicturesSection, picture: PictureData) -> Unit,
        onItemShowAllClick: () -> Unit,
        showAllPicturesButtonClicked: () -> Unit
) : CenteredEmptyViews by BaseCenteredEmptyViews(picturesSectionView,
                titleViewId = R.id.pictures_section_title,
                descriptionViewId = R.id.pictures_no_content_description
) {
    /**
     * Created once per controller and reused across all state updates; its data is replaced, never
     * the adapter.
     */
    private val hotelsWithPicturesAdapter = TravelWithPicturesSectionListAdapter(
            makePictureImageSelector(context),
            onPictureClick,
            onItemShowAllClick
    )

    init {
        picturesSectionView.findViewById<View>(R.id.pictures_show_all).onClick(showAllPicturesButtonClicked)
        // The spacing decoration is added only here; adding it again on each update would stack
        // the gaps.
        picturesSectionView.findViewById<RecyclerView>(R.id.hotels_with_pictures_list).apply {
            adapter = hotelsWithPicturesAdapter
            addHorizontalSpaceOnTop(context.getDimensionPixelSize(R.dimen.my_experiences_picture_rows_distance))
        }
    }

    /**
     * Exposes the same view the controller was built with, so callers can place the section
     * without holding their own reference.
     */
    val containerView: View
        get() = picturesSectionView

    /**
     * The carousel width and height dimensions become the requested MediaSize for every picture
     * the nested adapters load.
     */
    private fun makePictureImageSelector(context: Context): ImageSourceProvider<PictureData> {
        return createPictureDataSourceProvider(MediaSize(
                width = context.getDimensionPixelSize(R.dimen.my_experiences_picture_carousel_width),
                height = context.getDimensionPixelSize(R.dimen.my_experiences_picture_carousel_height)
        ))
    }

    /**
     * Visibility and gravity are updated for every state, but the content changes only for
     * ReadyState.
     */
    fun updateState(state: ExperiencesState) {
        updateVisibilities(state)
        updateEmptyContentGravity(state)

        // For states that are not ready, the section has just been hidden, and the adapter keeps
        // whatever it last showed.
        if (state is ReadyState) {
            showPicturesState(state.picturesState)
        }
    }

    private fun updateVisibilities(state: ExperiencesState) {
        picturesSectionView.setVisibleOrGone(state.isReady())
    }

    private fun showPicturesState(picturesState: ItemsState<TravelWithPicturesSection>) {
        // Any ItemsState other than HasContent or NoItems leaves the list and the description as
        // they are.
        when (picturesState) {
            is HasContent -> showPictures(picturesState.content)
            is NoItems -> showNoPictures()
            else -> {}
        }
    }

    /**
     * The list is made visible before the data arrives, and the no-content text is hidden, so the
     * two views never show together.
     */
    private fun showPictures(picturesState: ListSectionContent<TravelWithPicturesSection>) {
        picturesSectionView.findViewById<View>(R.id.hotels_with_pictures_list).setVisible()
        picturesSectionView.findViewById<View>(R.id.pictures_no_content_description).setGone()

        // This assignment goes through the adapter's setter, which triggers a full rebind.
        hotelsWithPicturesAdapter.hotelsWithPictureSections = picturesState.visibleItems
        // The section button is shown only when the content asks for it; it is gone otherwise.
        picturesSectionView.findViewById<View>(R.id.pictures_show_all).setVisibleOrGone(picturesState.showAllItemsButton)
    }

    private fun showNoPictures() {
        // Emptying the adapter means the hidden list holds no stale sections if it is shown again.
        hotelsWithPicturesAdapter.clearData()
        picturesSectionView.findViewById<View>(R.id.hotels_with_pictures_list).setGone()
        picturesSectionView.findViewById<View>(R.id.pictures_show_all).setGone()
        picturesSectionView.findViewById<View>(R.id.pictures_no_content_description).setVisible()
    }
}
