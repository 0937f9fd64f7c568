/*
 * Shows the stay's selected media in a grid, runs automatic category recognition on the
 * uncategorized items, and then regroups the grid by whether each item has a category. The media
 * list comes from dataFragment through getSelectedMedia. mediaListItems turns it into adapter
 * rows, choosing a single "ongoing" section while recognition runs and the grouped sections
 * otherwise. Recognition results are written back into that same list by index. The adapter is
 * created in onViewCreated, so every path that touches it, including refreshContent and
 * recognition, needs that step to have run first.
 */
package com.brivono.review.funnel

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brivono.R
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.RecyclerGridItemSeparator
import com.brivono.common.ui.tools.Separations
import com.brivono.common.util.TAG
import com.brivono.common.util.addTo
import com.brivono.databinding.MediaFunnelMediaCategorySelectionFragmentBinding
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.review.funnel.MediaCategoryOverviewAdapter.MediaListItem
import com.brivono.review.funnel.MediaCategoryOverviewAdapter.MediaListItem.ImageListItem
import com.brivono.review.funnel.MediaCategoryOverviewAdapter.MediaListItem.LabelListItem
import com.brivono.review.funnel.recognition.CategoryRecognizer
import com.brivono.review.funnel.viewmodel.MediaCategorySelectionViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * "Categories selection" screen of the MediaFunnel.
 */
public class MediaFunnelCategorySelectFragment :
    MediaFunnelStepFragment("picturefunnel/categorization") {
    public companion object {
        /**
         * Inside a companion object javaClass resolves to the companion's own class, so the TAG
         * extension is read from that class.
         */
        val TAG: String = javaClass.TAG
    }

    private var _binding: MediaFunnelMediaCategorySelectionFragmentBinding? = null
    /**
     * Throws if used after onDestroyView clears _binding and before the next onCreateView.
     */
    private val binding get() = _binding!!

    // True while the automatic category recognition is running
    private var isCategorizationOngoing = false
    /**
     * Holds at most the one live recognition subscription, because recognizeCategories clears it
     * before subscribing again and onDestroy clears it for good.
     */
    private val categoryRecognitionDisposable = CompositeDisposable()

    /**
     * Assigned in initOverviewSection, and read by the span lookup, refreshContent and the
     * recognition callbacks.
     */
    private lateinit var categoryOverviewAdapter: MediaCategoryOverviewAdapter

    /**
     * Handed to the view model so that a click on the hotel section goes to the flow controller's
     * hotel request.
     */
    private val userActions = object : MediaCategorySelectionViewModel.UserActions {
        override fun hotelSectionClicked() {
            mediaFlowController()?.requestHotel()
        }
    }

    override fun onStart() {
        super.onStart()

        mediaFlowController()?.setMainButtonText(
            getString(R.string.media_funnel_picture_categories_button)
        )
    }

    /**
     * Updates the state of the main button.
     * It is shown only if a hotel was selected for the reviewed stay,
     * and it always stays enabled.
     */
    private fun updateMainButtonState() {
        val hotelReady = dataFragment.isHotelReady
        // The button is shown only once the hotel is ready, and is re-evaluated on every hotel
        // change and every refreshContent.
        mediaFlowController()?.setMainButtonVisible(hotelReady)

        mediaFlowController()?.setMainButtonEnabled(true)
    }

    private fun hotelChanged(hotelModel: HotelModel?) {
        binding.selectionVM?.updateHotelName(hotelModel?.name)
        updateMainButtonState()
    }

    override fun refreshContent() {
        // Rebuilds the rows from the current media state, then redraws all of them because the
        // grouping may have moved items between sections.
        categoryOverviewAdapter.items = mediaListItems
        categoryOverviewAdapter.notifyDataSetChanged()
        updateMainButtonState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MediaFunnelMediaCategorySelectionFragmentBinding
            .inflate(inflater, container, false).apply {
                // Each inflated view gets a new view model wired to the same userActions.
                selectionVM = MediaCategorySelectionViewModel(userActions)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOverviewSection(binding)
        initHotelView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so the lateinit adapter is already set when performRecognition
        // blurs it.
        recognizeCategories()
    }

    override fun onDestroy() {
        // Clearing here disposes the recognition subscription, so its callbacks stop once the
        // fragment is destroyed.
        categoryRecognitionDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initHotelView() {
        val userSelectedHotel = dataFragment.userSelectedHotel

        // Tied to viewLifecycleOwner so that hotelChanged only runs while the binding exists.
        userSelectedHotel.observe(viewLifecycleOwner) { hotelChanged(it) }
    }

    private fun countGridSpec(screenWidth: Int): UITools.GridSpec {
        val exactMargins = resources.getDimensionPixelSize(
            R.dimen.media_funnel_category_selection_items_padding)
        val exactSpacing = resources.getDimensionPixelSize(
            R.dimen.media_funnel_category_selection_items_spacing)
        val minItemSize = resources.getDimensionPixelSize(
            R.dimen.media_funnel_category_selection_items_min_width)
        // The three pixel dimensions are passed on as is, and the column count and spacing come
        // from UITools.
        return UITools.countGridSpec(screenWidth, minItemSize, exactSpacing, exactMargins)
    }

    private fun initOverviewSection(binding: MediaFunnelMediaCategorySelectionFragmentBinding) {
        val spec = countGridSpec(UITools.getScreenSize(requireActivity()).x)

        // Add decorations
        binding.overviewRecyclerView.addItemDecoration(
                RecyclerGridItemSeparator(Separations(right = spec.itemSpacingPx))
        )
        // The spacing is split into a top half and a bottom half per item, so vertically adjacent
        // items are separated by the two halves together, for example 8 + 8 for a spacing of 16.
        binding.overviewRecyclerView.addItemDecoration(
                RecyclerGridItemSeparator(Separations(top = spec.itemSpacingPx / 2, bottom = spec.itemSpacingPx / 2))
        )
        // Init RecyclerView
        binding.overviewRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), spec.columns, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager
                    .SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (categoryOverviewAdapter.getItemViewType(position)) {
                            // Label rows span every column, so each section label sits on its own
                            // full-width row above its pictures.
                            R.layout.media_funnel_category_label_item -> spanCount
                            else -> 1
                        }
                }
            }
        // Only the clicked media item is used, and the first lambda argument is ignored.
        binding.overviewRecyclerView.adapter = MediaCategoryOverviewAdapter(
            requireContext(),
            mediaListItems
        ) { _, mediaItem -> showCategorySelection(mediaItem) }.also {
            categoryOverviewAdapter = it
        }
    }

    private fun recognizeCategories() {
        // Drops any earlier recognition before starting a new one, so two result sets cannot both
        // write categories.
        categoryRecognitionDisposable.clear()
        activity?.let { performRecognition(it) }
    }

    private fun performRecognition(activity: Activity) {
        isCategorizationOngoing = true
        categoryOverviewAdapter.blurImages = true
        // Send in only the uncategorized images, paired with their position in the selection.
        val uncategorizedImages = getSelectedMedia()
            .mapIndexed { index, item -> index to item }
            .filter { it.second.category == -1 }

        // Results come back as pairs of a selection index and a category. For a selection [A(3),
        // B(-1), C(-1)] the input is [(1,B), (2,C)]. updateCategories writes back through these
        // indices, so the selection must keep its order until recognition ends.
        CategoryRecognizer(activity, uncategorizedImages, (activity as MediaFunnelActivity).appConfig, reviewFunnelTracker).recognize().subscribe({
            updateCategories(it)
            // The success and error paths both end in onCategorizationFinished, so the flag and
            // the blur are reset either way.
            onCategorizationFinished()
        }, {
            Log.e(TAG, "MediaFunnel image recognition error: $it")
            onCategorizationFinished()
        }).addTo(categoryRecognitionDisposable)
    }

    private fun onCategorizationFinished() {
        isCategorizationOngoing = false
        categoryOverviewAdapter.blurImages = false
        // With the flag now false, mediaListItems yields the grouped list.
        categoryOverviewAdapter.items = mediaListItems
    }

    private fun updateCategories(result: List<Pair<Int, MediaCategory?>>) {
        result.forEach {
            // A null category becomes -1, so that item stays in the missing-category section but
            // is still marked as recognized automatically.
            getSelectedMedia()[it.first].category = it.second?.legacyId ?: -1
            getSelectedMedia()[it.first].isCategoryRecognizedAutomatically = true
        }
    }

    private fun getSelectedMedia() = dataFragment.mediaInfo.selectedMedia

    private val mediaListItems: List<MediaListItem> get() =
        when (isCategorizationOngoing) {
            true -> ongoingCategorizationList()
            else -> groupedList()
        }

    private fun ongoingCategorizationList(): List<MediaListItem> {
        val list = mutableListOf<MediaListItem>()
        // Single label above all pictures while the categorization is running
        val label = getString(R.string.media_funnel_categorization_ongoing)
        list.add(LabelListItem(label))
        // The order of the selection is kept here, with no grouping by category.
        list += getSelectedMedia().map {
            ImageListItem(it)
        }
        return list
    }

    /**
     * Example: [A(3), B(-1), C(5)] gives [missing label, B, ready label, A, C]. An empty selection
     * gives an empty list, with no labels at all.
     */
    private fun groupedList(): List<MediaListItem> {
        // Pictures with known category
        val catPictures = getSelectedMedia().filter { it.category != -1 }.map {
            ImageListItem(it)
        }
        // Pictures with unknown category
        val noCatPictures = getSelectedMedia().filter { it.category == -1 }.map {
            ImageListItem(it)
        }

        val list = mutableListOf<MediaListItem>()

        // A section label is added only when its section has pictures, so a label never appears
        // without items under it.
        if (noCatPictures.isNotEmpty()) {
            val label = getString(R.string.media_funnel_missing_category)
            list.add(LabelListItem(label))
            list += noCatPictures
        }
        if (catPictures.isNotEmpty()) {
            val label = getString(R.string.media_funnel_ready_to_upload)
            list.add(LabelListItem(label))
            list += catPictures
        }

        return list
    }

    private fun showCategorySelection(item: MediaUploadInfoItem) {
        // We do not want any interactions while the categorization is ongoing
        if (isCategorizationOngoing) {
            // This also blocks category dialogs for the blurred images while recognition is still
            // running.
            return
        }
        mediaFlowController()?.showCategorySelectionDialog(item)
    }

    /**
     * Returns how many items still have category -1. For example, two such items return 2 and show
     * the info once, and zero returns 0 and shows nothing.
     */
    override fun validate(): Int = getSelectedMedia().count { it.category == -1 }.also {
        if (it > 0) {
            mediaFlowController()?.showCategorySelectionInfo()
        }
    }
}
