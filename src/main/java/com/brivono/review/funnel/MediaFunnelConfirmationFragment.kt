/*
 * Confirmation step of the media funnel. It shows the selected media in a grid with each item's
 * upload status and turns the main button on. onCreateView inflates the view and builds the grid,
 * onActivityCreated fetches and observes the view model, and onStart hands the view model the
 * selected media and upload group id. While the fragment is resumed, local upload broadcasts are
 * received, filtered to this fragment's upload group and passed to the view model. The view
 * model's list of items with statuses then flows back into the adapter.
 */
package com.brivono.review.funnel

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.RecyclerGridItemSeparator
import com.brivono.common.ui.tools.Separations
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.mypictures.uploads.task.MediaUploadBroadcastHelper
import com.brivono.mypictures.uploads.task.MediaUploadProgress
import com.brivono.review.funnel.viewmodel.MediaFunnelConfirmationViewModel

class MediaFunnelConfirmationFragment : MediaFunnelStepFragment("picturefunnel/uploading") {

    companion object {
        const val TAG = "MediaFunnelConfirmationFragment"
    }

    private lateinit var adapter: MediaFunnelConfirmationAdapter
    private lateinit var viewModel: MediaFunnelConfirmationViewModel

    override fun validate() : Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MediaFunnelConfirmationViewModel::class.java)
        // adapter is assigned in onCreateView, which runs before onActivityCreated, so it is set
        // when the observer fires. A null list clears the grid.
        viewModel.uploadItemsWithStatuses.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items ?: emptyList())
        }
    }

    override fun onStart() {
        super.onStart()
        updateMainButtonState()
        // This runs on every start, so coming back to the fragment passes the current selection
        // again after the button is reset.
        initViewModel()
    }

    private fun initViewModel() {
        val uploadItems = dataFragment.mediaInfo.selectedMedia
        // A missing upload group id is passed as an empty string.
        viewModel.init(uploadItems , dataFragment.mediaInfo.uploadGroupId ?: "")
    }

    private fun updateMainButtonState() {
        // Each call looks up the controller again and is skipped when it returns null.
        mediaFlowController()?.setMainButtonVisible(true)
        mediaFlowController()?.setMainButtonEnabled(true)
        mediaFlowController()?.setMainButtonText(getString(R.string.media_funnel_confirmation_button))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.media_funnel_confirmation_fragment,
                container, false)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        initSummaryRecycler(recyclerView)

        val informationView = rootView.findViewById<AppCompatTextView>(R.id.information_view)
        informationView.setText(if (userInfo.isUserLoggedIn) R.string.media_funnel_confirmation_text_logged_in
        else R.string.media_funnel_confirmation_text_logged_out)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        view?.also { with(SoftKeyboardUtil) { hideKeyboard(it) } }
        // Registration here is paired with unregistration in onPause, so status broadcasts reach
        // the fragment only while it is resumed.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(broadcastReceiver, MediaUploadBroadcastHelper.uploadBroadcastIntentFilter())
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    /**
     * Held as a property so the same receiver instance is registered in onResume and unregistered
     * in onPause.
     */
    private val broadcastReceiver: BroadcastReceiver = MediaUploadBroadcastHelper.createBroadcastReceiver {
        updateUploadStatus(it)
    }

    private fun countGridSpec(screenWidth: Int): UITools.GridSpec {
        val edgeSpacing = resources.getDimensionPixelSize(R.dimen.media_funnel_category_selection_items_padding)
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.media_funnel_category_selection_items_spacing)
        val itemMinWidth = resources.getDimensionPixelSize(R.dimen.media_funnel_category_selection_items_min_width)
        return UITools.countGridSpec(screenWidth, itemMinWidth, itemSpacing, edgeSpacing)
    }

    private fun initSummaryRecycler(recyclerView: RecyclerView) {
        // The column count comes from the full screen width, not from the RecyclerView's measured
        // width.
        val screenWidth = UITools.getScreenSize(requireActivity()).x
        val gridSpec = countGridSpec(screenWidth)
        recyclerView.addItemDecoration(RecyclerGridItemSeparator(
                Separations(0, gridSpec.itemSpacingPx, 0, 0), true))
        // Two sides each get half of itemSpacingPx, for example 8px each when the spacing is 16px,
        // so items that meet on those sides are separated by the full spacing.
        recyclerView.addItemDecoration(RecyclerGridItemSeparator(
                Separations(gridSpec.itemSpacingPx / 2, 0, gridSpec.itemSpacingPx / 2, 0)))

        adapter = MediaFunnelConfirmationAdapter()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), gridSpec.columns, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun updateUploadStatus(progress: MediaUploadProgress?) {
        // Filter out invalid or not watched by this task updates
        if (progress == null || progress.uploadGroupId != dataFragment.mediaInfo.uploadGroupId) return

        // The view model's updated statuses reach the grid through the LiveData observed in
        // onActivityCreated.
        viewModel.updateProgress(progress)
    }
}
