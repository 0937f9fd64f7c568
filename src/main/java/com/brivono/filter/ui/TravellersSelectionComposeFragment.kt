/*
 * Shows a full-screen, non-draggable bottom sheet that hosts a Compose traveller selection screen.
 * The screen's initial travellers and an optional tracking label come from fragment arguments
 * written by the companion's show. Opening and applying the screen send tracking events to the
 * host activity, but only if it implements FilterTrackerListener. The applied selection goes to a
 * single static callback in the companion, so callers should register it before the selection is
 * applied. The callback is cleared when the fragment is destroyed, unless the activity is changing
 * configuration.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.tracking.toTravellersEventDetailsDimension
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.util.getTAG
import com.brivono.filter.di.FilterComponentHolder
import com.brivono.filter.tracking.FilterTrackerListener
import com.brivono.search.presentation.screen.travellers_selection.TravellersSelectionScreen
import java.util.ArrayList
import javax.inject.Inject

class TravellersSelectionComposeFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var deepLinkStarter: DeepLinkStarter

    private var binding: ComposeViewFragmentBinding? = null

    /**
     * Read once from arguments, using the typed getter on API 33 and above. A missing or null list
     * becomes an empty list. Reading it before arguments are set makes requireArguments throw.
     */
    internal val currentFilter by lazy<ArrayList<Travellers>> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList(ARG_TRAVELERS) ?: ArrayList()
        } else {
            requireArguments().getParcelableArrayList(
                ARG_TRAVELERS,
                Travellers::class.java
            ) ?: ArrayList()
        }
    }

    /**
     * Nullable because getString returns null when the key is absent, even though show always
     * writes a value.
     */
    private val travelTypeTrackingLabel: String? by lazy {
        requireArguments().getString(ARG_TRAVEL_TYPE_TRACKING_LABEL)
    }

    override fun getTheme(): Int {
        return R.style.FullScreenBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen here, before onCreateView, because the customer-support lambda
        // reads deepLinkStarter and a lateinit read before injection throws.
        FilterComponentHolder.filterComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        val v = binding?.root
        val customerSupportData = CommonAppComponentHolder.get().appConfig.customerSupportData
        binding?.composeView?.apply {
            // The composition is disposed with the view's lifecycle, in step with binding being
            // cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    // Applying a selection first tracks it and then forwards it to the static
                    // callback. The sheet is only closed through onClose.
                    TravellersSelectionScreen(
                        currentFilter = currentFilter,
                        customerSupportData = customerSupportData,
                        onCallCustomerSupportClick = {
                            deepLinkStarter.start(this.context, customerSupportData.ctaDeepLink)
                        },
                        onApplyFilter = { travellers ->
                            trackTravellersSelectionApplied(travellers)
                            notifyFilterUpdated(travellers)
                        },
                        onScreenOpen = {
                            trackTravellersScreenOpenEvent()
                        },
                        onClose = {
                            dismiss()
                        }
                    )
                }
            }
        }
        return v
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet view exists only once the dialog is shown, so the behavior is adjusted
        // here. If the view is not found, the sheet keeps its default behavior.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.isDraggable = false // Disable drag to dismiss
                behavior.state = BottomSheetBehavior.STATE_EXPANDED // Open in full-screen mode
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view after it is destroyed.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the callback is kept, so the recreated fragment still delivers
        // to it. If activity is null, the comparison is not true and the callback is also kept.
        if (activity?.isChangingConfigurations == false) {
            unregisterFilterUpdateCallback()
        }
    }

    internal fun trackTravellersSelectionApplied(filter: List<Travellers>) {
        // With a label, the map holds eventDetails and travelType. Without one, it holds only
        // eventDetails.
        val dimensions = mutableMapOf(
            "eventDetails" to filter.toTravellersEventDetailsDimension()
        )
        travelTypeTrackingLabel?.let {
            dimensions.put("travelType", it)
        }
        (requireActivity() as? FilterTrackerListener)
            ?.trackFilterEvent("travellersSelectionApplied", dimensions)
    }

    internal fun trackTravellersScreenOpenEvent() {
        val dimensions = mutableMapOf<String, String>()
        travelTypeTrackingLabel?.let {
            dimensions.put("travelType", it)
        }
        (requireActivity() as? FilterTrackerListener)
            ?.trackFilterEvent("travellersOpen", dimensions)
    }

    companion object {
        private const val ARG_TRAVELERS = "ARG_TRAVELERS"
        private const val ARG_TRAVEL_TYPE_TRACKING_LABEL = "ARG_TRAVEL_TYPE_TRACKING_LABEL"

        // Receives applied traveller selections; cleared when the fragment is destroyed for good
        private var onFilterUpdateCallback: ((List<Travellers>) -> Unit)? = null

        /**
         * The list is copied into an ArrayList because the Bundle stores parcelable lists only in
         * that type.
         */
        fun show(
            fragmentManager: FragmentManager,
            filter: List<Travellers>,
            travelTypeTrackingLabel: String,
        ) {
            val fragment = TravellersSelectionComposeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_TRAVELERS, arrayListOf(*filter.toTypedArray()))
                    putString(ARG_TRAVEL_TYPE_TRACKING_LABEL, travelTypeTrackingLabel)
                }
            }
            fragment.show(fragmentManager, getTAG())
        }

        /**
         * There is one shared slot for all instances, so a second registration replaces the first.
         */
        fun registerFilterUpdateCallback(callback: (List<Travellers>) -> Unit) {
            this.onFilterUpdateCallback = callback
        }

        fun unregisterFilterUpdateCallback() {
            this.onFilterUpdateCallback = null
        }

        /**
         * Does nothing when no callback is registered.
         */
        fun notifyFilterUpdated(filter: List<Travellers>) {
            onFilterUpdateCallback?.invoke(filter)
        }
    }
}
