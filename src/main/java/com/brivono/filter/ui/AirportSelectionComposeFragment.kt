/*
 * Shows a full-screen, non-draggable bottom sheet that hosts the Compose airport selection screen,
 * seeded with the strings passed to show(). When the user applies a selection, it flows out
 * through notifyFilterUpdated to one callback stored in the companion object. That callback must
 * be registered before the user applies, and it is cleared when the fragment is destroyed outside
 * a configuration change. Tracking events are passed to the hosting activity only if it implements
 * FilterTrackerListener; otherwise they are dropped.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.search.SearchCategory
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.filter.tracking.FilterTrackerListener
import com.brivono.search.presentation.screen.airport_selection.AirportSelectionScreen

class AirportSelectionComposeFragment : BottomSheetDialogFragment() {

    /**
     * Read once, on first access. A missing array gives an empty set, and duplicate entries
     * collapse. requireArguments throws if the fragment was built without arguments rather than
     * through show().
     */
    private val currentFilter: Set<String> by lazy {
        requireArguments().getStringArray(ARG_AIRPORTS)?.toSet() ?: emptySet()
    }

    override fun getTheme() = R.style.FullScreenBottomSheetDialogTheme

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: ComposeViewFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)

        binding!!.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, matching the point
            // where onDestroyView releases the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AirportSelectionScreen(
                    currentFilter = currentFilter,
                    onApplyFilter = { notifyFilterUpdated(it) },
                    trackAirportEvent = { eventName, eventDetails, searchTerm ->
                        trackAirportEvent(eventName, eventDetails, searchTerm)
                    },
                    onScreenOpen = { trackAirportScreenOpenEvent() },
                    onClose = { dismiss() },
                )
            }
        }

        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up when the dialog is shown. If it is not found, the
        // default sheet behaviour stays.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)

            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // Dragging is disabled, so the sheet cannot be swiped shut. Closing goes through
                // onClose, which calls dismiss().
                behaviour.isDraggable = false
            }
        }

        return bottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.let {
            // The callback lives in the companion object and outlives this instance. During a
            // configuration change it is kept, so the recreated fragment still delivers
            // selections.
            if (!it.isChangingConfigurations) {
                unregisterFilterUpdateCallback()
            }
        }
    }

    internal fun trackAirportScreenOpenEvent() {
        // travelType is always the package category for this screen.
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "travelType" to SearchCategory.PACKAGE.trackingDimensionValue
        )

        (requireActivity() as? FilterTrackerListener)?.trackFilterEvent(
            eventName = "airportOpen",
            customDimensions = customDimensions
        )
    }

    internal fun trackAirportEvent(
        eventName: String,
        eventDetails: String,
        searchTerm: String? = null
    ) {
        // eventDetails is lowercased, so "Search" is sent as "search".
        val customDimensions: MutableMap<String, Any> = mutableMapOf(
            "eventDetails" to eventDetails.lowercase()
        )

        // searchTerm is added only when it is non-null, so the map holds either one or two
        // entries.
        searchTerm?.let {
            customDimensions["searchTerm"] = it
        }

        (requireActivity() as? FilterTrackerListener)?.trackFilterEvent(
            eventName = eventName,
            customDimensions = customDimensions
        )
    }

    companion object {
        /**
         * A single shared slot: registering again replaces the previous callback.
         */
        private var onFilterUpdateCallback: ((Set<String>) -> Unit)? = null

        private const val ARG_AIRPORTS = "ARG_AIRPORTS"

        fun registerFilterUpdateCallback(callback: (Set<String>) -> Unit) {
            onFilterUpdateCallback = callback
        }

        fun unregisterFilterUpdateCallback() {
            onFilterUpdateCallback = null
        }

        fun notifyFilterUpdated(filter: Set<String>) {
            // Does nothing when no callback is registered.
            onFilterUpdateCallback?.invoke(filter)
        }

        fun show(
            fragmentManager: FragmentManager,
            filter: Array<String>
        ) {
            val fragment =
                AirportSelectionComposeFragment().apply {
                    arguments = Bundle().apply {
                        putStringArray(ARG_AIRPORTS, filter)
                    }
                }

            // Shown under a fixed tag in the given manager.
            fragment.show(fragmentManager, "AirportSelectionComposeFragment")
        }
    }
}
