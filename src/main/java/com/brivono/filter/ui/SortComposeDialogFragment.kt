/*
 * Shows a Compose sorting dialog seeded with a HotelSortSetting from its arguments and reports the
 * user's pick through one callback slot in the companion object. Callers register a callback and
 * then call show. Clicking a criterion calls notifyFilterUpdated and then dismisses the dialog.
 * The slot is static and shared by all instances, so onDestroy clears it only when the activity is
 * not changing configuration, which keeps it alive across a rotation. The info icon launches a
 * coroutine that asks the injected DocumentHandler for a document URI and opens it, or shows a
 * toast when no URI comes back.
 */
package com.brivono.filter.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.brivono.common.data.HotelSortSetting
import com.brivono.common.io.DocumentHandler
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.getTAG
import com.brivono.filter.di.FilterComponentHolder
import com.brivono.filter.ui.compose.SortingDialogContent

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.launch

class SortComposeDialogFragment : DialogFragment() {

    /**
     * Nullable so the view binding can be dropped in onDestroyView while the fragment itself lives
     * on.
     */
    private var binding: ComposeViewFragmentBinding? = null

    @Inject lateinit var documentHandler: DocumentHandler

    /**
     * Evaluated once; a null result makes the composition dismiss the dialog instead of rendering
     * it.
     */
    private val initialSelectedSortingCriteria by lazy {
        try {
            // The getParcelable overload that takes a class exists only from API 33, so older
            // versions use the untyped getter with a safe cast, giving null for an absent or
            // mistyped value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable<Parcelable>(ARG_SELECTED_SORTING_CRITERIA) as? HotelSortSetting
            } else {
                requireArguments().getParcelable(
                    ARG_SELECTED_SORTING_CRITERIA,
                    HotelSortSetting::class.java
                ) as HotelSortSetting
            }
        } catch (e: IllegalArgumentException) {
            // Logged and turned into null, which leads to the dismiss branch below.
            Log.e(getTAG(), "missing arguments")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onCreateView, because documentHandler is lateinit and
        // throws if it is read uninitialised.
        FilterComponentHolder.filterComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        binding?.composeView?.apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    // Copied into a local because a lazy-delegated property cannot be smart-cast
                    // to non-null.
                    val currentInitialSelectedSortingCriteria = initialSelectedSortingCriteria
                    if (currentInitialSelectedSortingCriteria == null) {
                        dismiss()
                    } else {
                        SortingDialogContent(
                            initialSelectedSortingCriteria = currentInitialSelectedSortingCriteria,
                            onSortingCriteriaClick = { selectedCriteria ->
                                notifyFilterUpdated(selectedCriteria)
                                dismiss()
                            },
                            onInfoIconClick = {
                                lifecycleScope.launch {
                                    // Runs in the fragment's lifecycleScope, so leaving the
                                    // fragment cancels the pending lookup.
                                    try {
                                        val documentUri = documentHandler.getDocumentUri(
                                            "https://www.travelportal.example/assets/documents/sorting.pdf"
                                        )
                                        // A null URI means no document is available, so the user
                                        // gets a short error toast and nothing is opened.
                                        if (documentUri == null) {
                                            val errorMessage = requireContext().getString(R.string.toast_error_message)
                                            requireContext().showShortToast(errorMessage)
                                            return@launch
                                        }
                                        documentHandler.openDocument(documentUri, requireActivity())
                                    } catch (e: Throwable) {
                                        // only cancellation is propagated, other failures are ignored
                                        if (e is CancellationException) throw e
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept reachable.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // On rotation this is true and the callback survives for the recreated dialog; on a final
        // close it is false and the callback is cleared; a null activity also leaves it
        // registered.
        if (activity?.isChangingConfigurations == false) {
            unregisterFilterUpdateCallback()
        }
    }

    companion object {
        private const val ARG_SELECTED_SORTING_CRITERIA = "ARG_SELECTED_SORTING_CRITERIA"
        /**
         * A single slot: registering again replaces the earlier callback, and null turns
         * notifications into no-ops.
         */
        private var onFilterUpdateCallback: ((HotelSortSetting) -> Unit)? = null

        fun registerFilterUpdateCallback(callback: (HotelSortSetting) -> Unit) {
            onFilterUpdateCallback = callback
        }

        fun unregisterFilterUpdateCallback() {
            onFilterUpdateCallback = null
        }

        fun notifyFilterUpdated(filter: HotelSortSetting) {
            onFilterUpdateCallback?.invoke(filter)
        }

        fun show(
            fragmentManager: FragmentManager,
            selectedSortingCriteria: HotelSortSetting
        ) {
            SortComposeDialogFragment().let {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_SELECTED_SORTING_CRITERIA, selectedSortingCriteria)
                }
                // Here this is the companion object, so the tag is taken from the companion rather
                // than from the new fragment instance.
                it.show(fragmentManager, this.getTAG())
            }
        }
    }
}
