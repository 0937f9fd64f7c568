/*
 * Shows a full-screen bottom sheet that cannot be dragged and that hosts a Compose date range
 * picker. Its inputs are packed into fragment arguments by the companion's show() and read back by
 * lazy properties, which use the typed getters on Android 13 and later. When the user applies a
 * range, a tracking event goes to the host activity if it implements FilterTrackerListener. The
 * range is then passed to one callback held in the companion object. Callers register that
 * callback beforehand, and it is cleared when the fragment is destroyed for a reason other than a
 * configuration change.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.tools.TimeRange
import com.brivono.common.tracking.toTravelDatesSelectionEventDetailsDimension
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.util.TAG
import com.brivono.common.util.toJavaLocalDate
import com.brivono.filter.tracking.FilterTrackerListener
import com.brivono.search.presentation.screen.date_range_pricker.DateRangePickerScreen
import com.brivono.search.utils.calendarTimeLimits
import org.joda.time.LocalDate

class DateRangePickerComposeFragment : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ComposeViewFragmentBinding? = null

    /**
     * Read on first access, which happens during composition. Before API 33 a missing or
     * mismatched value yields null through the safe cast. On API 33 and later the non-null cast
     * throws on a missing value instead.
     */
    private val initialSelectedTimeRange: TimeRange? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(ARG_SELECTED_TIME_RANGE) as? TimeRange
        } else {
            requireArguments().getParcelable(
                ARG_SELECTED_TIME_RANGE,
                TimeRange::class.java,
            ) as TimeRange
        }
    }

    /**
     * A null value here is replaced by calendarTimeLimits when the screen is built.
     */
    private val timeLimits: TimeRange? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(ARG_TIME_LIMITS) as? TimeRange
        } else {
            requireArguments().getParcelable(
                ARG_TIME_LIMITS,
                TimeRange::class.java,
            ) as TimeRange
        }
    }

    /**
     * Stored as a Serializable Joda LocalDate, then converted to a java.time date for the screen.
     */
    private val firstSelectableDate: LocalDate? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_FIRST_SELECTABLE_DATE) as? LocalDate
        } else {
            requireArguments().getSerializable(
                ARG_FIRST_SELECTABLE_DATE,
                LocalDate::class.java,
            ) as LocalDate
        }
    }

    /**
     * When absent, the travelType property is left out of both tracking events.
     */
    private val travelTypeTrackingLabel: String? by lazy {
        requireArguments().getString(
            ARG_TRAVEL_TYPE_TRACKING_LABEL,
        )
    }

    override fun getTheme(): Int {
        return R.style.FullScreenBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        binding?.composeView?.apply {
            // Disposes the composition together with the fragment's view lifecycle, so it lives
            // exactly as long as binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    // On apply, the event is tracked before the callback is notified. Applying
                    // does not dismiss the sheet; only onClose does.
                    DateRangePickerScreen(
                        initialSelectedTimeRange = initialSelectedTimeRange,
                        timeLimits = timeLimits ?: calendarTimeLimits,
                        firstSelectableDate = firstSelectableDate?.toJavaLocalDate(),
                        onApplyFilter = { timeRange ->
                            trackTravelDatesSelectionApplied(timeRange)
                            notifyFilterUpdated(timeRange)
                        },
                        onScreenOpen = {
                            trackTravelDatesScreenOpenEvent()
                        },
                        onClose = {
                            dismiss()
                        },
                    )
                }
            }
        }
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container exists only once the dialog is shown, so expansion is set here.
        // Forcing STATE_EXPANDED and turning off dragging keeps the full-screen sheet from being
        // swiped down or collapsed.
        dialog.setOnShowListener { dialog ->
            val sheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet,
                )
            sheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references while the fragment instance itself may still be retained.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The callback survives rotation so the recreated fragment can still deliver to it. If
        // activity is null, the comparison is false and the callback is kept.
        if (activity?.isChangingConfigurations == false) {
            unregisterFilterUpdateCallback()
        }
    }

    companion object {
        private const val ARG_SELECTED_TIME_RANGE = "ARG_SELECTED_TIME_RANGE"
        private const val ARG_TIME_LIMITS = "ARG_TIME_LIMITS"
        private const val ARG_FIRST_SELECTABLE_DATE = "ARG_FIRST_SELECTABLE_DATE"
        private const val ARG_TRAVEL_TYPE_TRACKING_LABEL = "ARG_TRAVEL_TYPE_TRACKING_LABEL"

        /**
         * A single shared slot that lives beyond any fragment instance. Registering again replaces
         * the earlier callback, and only the most recent one receives results.
         */
        private var onFilterUpdateCallback: ((TimeRange) -> Unit)? = null

        fun registerFilterUpdateCallback(callback: (TimeRange) -> Unit) {
            onFilterUpdateCallback = callback
        }

        fun unregisterFilterUpdateCallback() {
            onFilterUpdateCallback = null
        }

        /**
         * Does nothing when no callback is registered.
         */
        fun notifyFilterUpdated(filter: TimeRange) {
            onFilterUpdateCallback?.invoke(filter)
        }

        fun show(
            fragmentManager: FragmentManager,
            selectedTimeRange: TimeRange,
            timeLimits: TimeRange,
            firstSelectableDate: LocalDate,
            travelTypeTrackingLabel: String,
        ) {
            // Values go through the arguments Bundle so that a fragment recreated by the system
            // still has them.
            DateRangePickerComposeFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_SELECTED_TIME_RANGE, selectedTimeRange)
                        putParcelable(ARG_TIME_LIMITS, timeLimits)
                        putSerializable(ARG_FIRST_SELECTABLE_DATE, firstSelectableDate)
                        putString(
                            ARG_TRAVEL_TYPE_TRACKING_LABEL,
                            travelTypeTrackingLabel,
                        )
                    }
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * eventDetails is derived from the applied range, and travelType is added only when a label
     * was passed. The event is sent only if the activity implements FilterTrackerListener.
     */
    private fun trackTravelDatesSelectionApplied(timeRange: TimeRange) {
        // trackTravelDatesScreenOpenEvent does not use eventDetails dimension
        val eventProperties = mutableMapOf<String, Any>(
            "eventDetails" to timeRange.toTravelDatesSelectionEventDetailsDimension(),
        ).also { properties ->
            travelTypeTrackingLabel?.let {
                properties["travelType"] = it
            }
        }

        (requireActivity() as? FilterTrackerListener)?.trackFilterEvent(
            "travelDatesSelectionApplied",
            eventProperties,
        )
    }

    /**
     * Sends an empty property map when no travel type label was given.
     */
    private fun trackTravelDatesScreenOpenEvent() {
        val eventProperties = mutableMapOf<String, String>().also { properties ->
            travelTypeTrackingLabel?.let {
                properties["travelType"] = it
            }
        }

        (requireActivity() as? FilterTrackerListener)?.trackFilterEvent(
            "travelDatesOpen",
            eventProperties,
        )
    }
}
