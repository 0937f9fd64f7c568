/*
 * Shows a full-screen bottom sheet where the user picks a travel duration from a fixed list, with
 * the content drawn by Compose. The companion's show() packs the list and the current selection
 * into the fragment arguments. Lazy properties read them back in a way that suits the API level,
 * and onCreateView hands them to TravelDurationScreen, dismissing the sheet if either is missing.
 * Applying a selection first sends a tracking event to the host activity and then passes the value
 * to a single callback kept in the companion object. That callback is shared static state: it must
 * be registered for a selection to reach anyone, and onDestroy clears it.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.search.SearchCategory
import com.brivono.common.tracking.toTravelDurationSelectionEventDetailsDimension
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.util.getTAG
import com.brivono.filter.tracking.FilterTrackerListener
import com.brivono.search.presentation.screen.travel_duration.TravelDurationScreen

/**
 * Travel duration filter via Compose based UI
 */
class TravelDurationComposeFragment : BottomSheetDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold on to a
     * destroyed view hierarchy.
     */
    private var binding: ComposeViewFragmentBinding? = null

    /**
     * Read for the first time during composition. An IllegalArgumentException while reading is
     * logged and gives null, which makes the sheet dismiss itself instead of drawing.
     */
    private val initialSelectedDuration: TravelDuration? by lazy {
        try {
            // The typed getParcelable overload exists only from API 33 (Tiramisu), so older
            // releases use the deprecated untyped call followed by a cast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ARG_SELECTED_TRAVEL_DURATION) as TravelDuration
            } else {
                requireArguments().getParcelable(
                    ARG_SELECTED_TRAVEL_DURATION,
                    TravelDuration::class.java
                ) as TravelDuration
            }
        } catch (e: IllegalArgumentException) {
            Log.e(getTAG(), "missing arguments")
            null
        }
    }

    /**
     * Stored as an ArrayList because the Bundle parcelable-list methods work with that type;
     * show() turns the caller's array into one.
     */
    private val possibleTravelDurationValues: ArrayList<TravelDuration>? by lazy {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList<TravelDuration>(
                    ARG_POSSIBLE_TRAVEL_DURATION_VALUES
                ) as ArrayList<TravelDuration>
            } else {
                requireArguments().getParcelableArrayList(
                    ARG_POSSIBLE_TRAVEL_DURATION_VALUES,
                    TravelDuration::class.java
                ) as ArrayList<TravelDuration>
            }
        } catch (e: IllegalArgumentException) {
            Log.e(getTAG(), "missing arguments")
            null
        }
    }

    /**
     * The full-screen sheet theme works together with the forced expanded state set in
     * onCreateDialog.
     */
    override fun getTheme(): Int = R.style.FullScreenBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        val root = binding?.root

        binding?.composeView?.apply {
            // Disposing the composition with the view tree lifecycle keeps its teardown in step
            // with onDestroyView rather than with the window detaching.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    // The !! operators below depend on this check; a lazy value never changes
                    // after its first read, so both stay non-null.
                    if (initialSelectedDuration != null && possibleTravelDurationValues != null) {
                        // Applying tracks and then notifies, but it does not close the sheet;
                        // closing happens only through onClose.
                        TravelDurationScreen(
                            initialSelectedDuration = initialSelectedDuration!!,
                            possibleTravelDurationValues = possibleTravelDurationValues!!,
                            onApplyFilter = { newTravelDurationSelection ->
                                trackTravelDurationSelectionApplied(newTravelDurationSelection)
                                notifyFilterUpdated(newTravelDurationSelection)
                            },
                            onScreenOpen = {
                                trackTravelDurationScreenOpenEvent()
                            },
                            onClose = {
                                dismiss()
                            }
                        )
                    } else {
                        // Dismissing from inside composition is the only handling for missing or
                        // unreadable arguments.
                        dismiss()
                    }
                }
            }
        }

        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container and its behavior can only be looked up once the dialog is showing,
        // so they are set up in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Opening fully expanded skips the half-height state, so the sheet starts at full
                // height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Prevents sheet from being dismissed by drag down
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    /**
     * The travel type dimension is always PACKAGE, whatever the search actually is.
     */
    private fun trackTravelDurationScreenOpenEvent() {
        // fire tracking event 'durationOpen' when opening filter dialog
        val eventDetails: MutableMap<String, String> = mutableMapOf(
            "travelType" to SearchCategory.PACKAGE.trackingDimensionValue
        )
        (requireActivity() as? FilterTrackerListener)?.let {
            // Nothing is sent if the host activity does not implement FilterTrackerListener,
            // because the safe cast yields null.
            it.trackFilterEvent(
                "durationOpen",
                eventDetails
            )
        }
    }


    /**
     * The chosen duration is turned into a single string dimension under the "eventDetails" key.
     */
    private fun trackTravelDurationSelectionApplied(travelDuration: TravelDuration) {
        val eventDetails: MutableMap<String, String> = mutableMapOf(
            "eventDetails" to travelDuration.toTravelDurationSelectionEventDetailsDimension(),
        )
        val activity = requireActivity() as? FilterTrackerListener
        activity?.trackFilterEvent(
            "durationSelectionApplied",
            eventDetails
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the callback stays registered for the recreated fragment; when
        // the activity is really going away it is cleared so the static field drops its reference.
        if (this.activity != null && this.activity?.isChangingConfigurations == false) {
            unregisterFilterUpdateCallback()
        }
    }

    companion object {
        private const val ARG_SELECTED_TRAVEL_DURATION = "ARG_SELECTED_TRAVEL_DURATION"
        private const val ARG_POSSIBLE_TRAVEL_DURATION_VALUES =
            "ARG_POSSIBLE_TRAVEL_DURATION_VALUES"

        /**
         * Arguments are attached before show() so that a fragment the system recreates can read
         * them back from its saved state.
         */
        fun show(
            fragmentManager: FragmentManager,
            possibleTravelDurations: Array<TravelDuration>,
            selectedTravelDuration: TravelDuration
        ) {
            val fragment = TravelDurationComposeFragment()
            val args = Bundle().apply {
                putParcelableArrayList(
                    ARG_POSSIBLE_TRAVEL_DURATION_VALUES,
                    possibleTravelDurations.toCollection(ArrayList())
                )
                putParcelable(ARG_SELECTED_TRAVEL_DURATION, selectedTravelDuration)
            }
            fragment.arguments = args
            fragment.show(fragmentManager, getTAG())
        }

        /**
         * One slot shared by every instance: registering replaces any earlier callback, and while
         * it is null each applied selection is silently dropped.
         */
        private var onFilterUpdateCallback: ((travelDuration: TravelDuration) -> Unit)? = null

        fun registerFilterUpdateCallback(callback: (travelDuration: TravelDuration) -> Unit) {
            onFilterUpdateCallback = callback
        }

        fun unregisterFilterUpdateCallback() {
            onFilterUpdateCallback = null
        }

        fun notifyFilterUpdated(filter: TravelDuration) {
            onFilterUpdateCallback?.invoke(filter)
        }
    }
}
