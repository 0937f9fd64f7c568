/*
 * Runs a full-screen dialog that pages horizontally through the selected media so the user can
 * give each item a category and a description. Items live in a ReviewFunnelDataFragment looked up
 * by tag, and adapter callbacks go through categorySelectionListener, which changes those items in
 * place, reports changes to the tracker and refreshes the adapter's all-categorized flag. The Next
 * button scrolls to the next uncategorized item, wrapping around the list, and closes the dialog
 * when none is left. The adapter and selectionRecyclerView are set in onCreateView, so they must
 * exist before any listener callback.
 */
package com.brivono.review.funnel

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.tools.findFirstVisibleItemPosition
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.util.getTAG
import com.brivono.review.funnel.actions.MediaFlowController
import com.brivono.review.funnel.adapter.MediaCategorySelectionAdapter
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.tracking.ReviewFunnelTracker
import com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel

class MediaFunnelCategorySelectDialogFragment :
        FullScreenDialogFragment("picturefunnel/categoryselectdialog") {

    companion object {

        /**
         * A negative startPosition leaves arguments null, so no initial scroll happens. For
         * example, show(fm, 3) stores 3, but show(fm, -1) stores nothing.
         */
        fun show(fragmentManager: FragmentManager, startPosition: Int) = MediaFunnelCategorySelectDialogFragment()
                .apply {
                    startPosition
                            .takeIf { it >= 0 }
                            ?.also { actualStartPosition: Int ->
                                arguments = Bundle().also {
                                    it.putInt(ARG_START_POSITION, actualStartPosition)
                                }
                            }
                }
                .also {
                    // Inside also the new fragment is it, so this refers to the companion object.
                    it.show(fragmentManager, this.getTAG())
                }

        private const val ARG_START_POSITION = "START_POSITION"
        private const val PAYLOAD_CATEGORY = "CATEGORY"
    }

    /**
     * Lazy, so the tracker wrapper is built on first use, after the base class's tracker is
     * available.
     */
    private val reviewFunnelTracker by lazy {
        ReviewFunnelTracker(tracker)
    }

    private lateinit var categorySelectionAdapter: MediaCategorySelectionAdapter
    private lateinit var selectionRecyclerView: RecyclerView

    /**
     * The lookup runs on every access, and the cast throws if no fragment with that tag is
     * attached to the parent fragment manager.
     */
    private val dataFragment: ReviewFunnelDataFragment
        get() = parentFragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment

    private fun updateAllCategorizedState() {
        categorySelectionAdapter.allItemsCategorized = areAllItemsCategorized()
    }

    private val mediaFlowController: MediaFlowController?
        get() = activity as? MediaFlowController

    private fun areAllItemsCategorized(): Boolean {

        // A null list counts as fully categorized.
        val selectedMedia = dataFragment.mediaInfo.selectedMedia ?: return true

        // An item whose category is -1 counts as uncategorized.
        return selectedMedia.asSequence().none { it.category == -1 }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            inflater.inflate(R.layout.media_funnel_media_category_selection_dialog_fragment, container, false).also {

                selectionRecyclerView = it.findViewById(R.id.selection_recycler_view)

                selectionRecyclerView.setHasFixedSize(true)

                initSelectionSection(selectionRecyclerView)
            }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        mediaFlowController?.categorySelectionClosed()
    }

    private fun initSelectionSection(recyclerView: RecyclerView) {
        requireContext().let { context: Context ->
            categorySelectionAdapter = MediaCategorySelectionAdapter(
                    context = context,
                    items = dataFragment.mediaInfo.selectedMedia,
                    itemUserActions = categorySelectionListener
            ).also {
                it.allItemsCategorized = areAllItemsCategorized()
            }
        }

        recyclerView.setPagerSnapHelper()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        recyclerView.adapter = categorySelectionAdapter

        // The start position is applied only when show stored one.
        arguments?.let {
            val startPosition: Int = it.getInt(ARG_START_POSITION, 0)

            recyclerView.scrollToPosition(startPosition)
        }
    }

    private val categorySelectionListener = object : ImageCategorySelectionItemViewModel.UserActions {

        override fun categorySelected(uri: Uri?, mediaCategory: MediaCategory?) {

            if (mediaCategory != null) {

                // The item is matched by local URI, and a URI with no match is ignored.
                val indexOfMediaWithUri = dataFragment.mediaInfo.selectedMedia.indexOfFirst { it.localUri == uri }.takeIf { it > -1 }

                indexOfMediaWithUri ?.run {

                    val mediaItem = dataFragment.mediaInfo.selectedMedia[indexOfMediaWithUri]

                    // Reported before the overwrite below, so the tracker receives the old
                    // category together with its automatic-recognition flag.
                    reviewFunnelTracker.imageCategoryChanged(mediaItem.category, mediaCategory.legacyId, mediaItem.isCategoryRecognizedAutomatically)

                    mediaItem.category = mediaCategory.legacyId
                    mediaItem.isCategoryRecognizedAutomatically = false

                    // The payload lets the adapter rebind only the category part of that row.
                    categorySelectionAdapter.notifyItemChanged(indexOfMediaWithUri, PAYLOAD_CATEGORY)

                }
            }

            // Runs even when mediaCategory is null, so the flag always reflects the current list.
            updateAllCategorizedState()
        }

        override fun descriptionUpdated(uri: Uri?, description: String) {

            val indexOfMediaWithUri = dataFragment.mediaInfo.selectedMedia.indexOfFirst { it.localUri == uri }.takeIf { it > -1 }

            indexOfMediaWithUri ?.let {
                dataFragment.mediaInfo.selectedMedia[indexOfMediaWithUri].title = description
            }
        }

        private fun findNextPositionWithoutCategory(currentPosition: Int): Int? {
            val mediaItemList = dataFragment.mediaInfo.selectedMedia
            val size = mediaItemList.size

            // Checks every other position once and the current one last. For size 5 and
            // currentPosition 3, it checks indices 4, 0, 1, 2, 3. An empty list gives the empty
            // range 1..0, so it returns null and the modulo by zero is never reached.
            return (1..size)
                    .asSequence()
                    .map { positionOffset ->
                        (currentPosition + positionOffset) % size // wrap
                    }
                    .firstOrNull { index ->
                        mediaItemList[index].category < 0
                    }
        }

        override fun buttonCloseClicked(uri: Uri?) {
            reviewFunnelTracker.buttonCloseClicked()

            dismiss()
        }

        override fun buttonNextClicked(uri : Uri?) {
            // Falls back to position 0 when no item is visible.
            val nextPositionWithoutCategory = findNextPositionWithoutCategory(selectionRecyclerView.findFirstVisibleItemPosition() ?: 0)

            if (nextPositionWithoutCategory != null) {
                selectionRecyclerView.smoothScrollToPosition(nextPositionWithoutCategory)

                reviewFunnelTracker.buttonNextClicked()
            } else {
                // With no uncategorized item left, Next behaves as Close and is tracked as a close
                // click.
                buttonCloseClicked(uri)
            }
        }

    }

}
