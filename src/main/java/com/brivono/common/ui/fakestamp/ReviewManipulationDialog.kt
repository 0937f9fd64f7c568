/*
 * Shows a dialog fragment whose content is a Compose FakeStampDialog built from a Hotel's
 * fakeStatus reason. Callers build it with create, which stores the Hotel as a serializable
 * argument, and then call show. onCreate reads that argument back before onViewCreated uses it.
 * The view is an inflated ComposeViewFragmentBinding whose ComposeView hosts the Compose content.
 */
package com.brivono.common.ui.fakestamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.fakestamp.SeenFakeReasonsPrefs
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.dialog.DialogWithExitButton

class ReviewManipulationDialog : DialogWithExitButton("reviewmanipulationdialog") {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: ComposeViewFragmentBinding? = null

    private lateinit var hotel: Hotel

    private var seenFakeReasonsPreferences: SeenFakeReasonsPrefs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if ARG_HOTEL holds
        // no Hotel, so the fragment must be built through create.
        hotel = requireArguments().getSerializable(ARG_HOTEL) as Hotel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        seenFakeReasonsPreferences = SeenFakeReasonsPrefs(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.apply {
            // Ties disposal of the composition to the view's lifecycle, so it ends together with
            // the binding released in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    // The second argument is the callback FakeStampDialog invokes to close this
                    // fragment.
                    FakeStampDialog(hotel.fakeStatus.reason) { dismiss() }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun show(supportFragmentManager: FragmentManager) {
        show(supportFragmentManager, TAG)
    }

    companion object {

        private const val TAG = "ReviewManipulationDialog"
        private const val ARG_HOTEL = "ARG_HOTEL"

        /**
         * Setting arguments rather than a field lets the Hotel be restored when the fragment is
         * recreated.
         */
        fun create(hotel: Hotel) = ReviewManipulationDialog().apply {
            arguments = Bundle().withSerializable(ARG_HOTEL, hotel)
        }
    }

}
