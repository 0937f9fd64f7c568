/*
 * Hosts a Compose timed-out dialog inside a DialogFragment through view binding. When the
 * content's close action fires, the fragment dismisses itself, allowing state loss. Every
 * dismissal posts an empty result under RESULT_KEY to the parent fragment manager, so the parent
 * can react to the dialog closing. showDialog is the entry point.
 */
package com.brivono.booking.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.setOfferDialogLayout
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.util.TAG

class BookingTimedOutDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ComposeViewFragmentBinding? = null
    private val binding: ComposeViewFragmentBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOfferDialogLayout()

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dismissing with state loss allowed lets the close action work even after the
                // host's state has been saved.
                BookingTimedOutDialog { dismissAllowingStateLoss() }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the parent know the timeout dialog was closed
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive while the fragment lives
        // on.
        _binding = null
    }

    companion object {

        const val RESULT_KEY = "booking_timeout_result"

        fun showDialog(fragmentManager: FragmentManager) {
            // Uses TAG as the fragment tag and shows the dialog even if the manager's state is
            // already saved.
            BookingTimedOutDialogFragment().showAllowingStateLoss(fragmentManager, TAG)
        }
    }
}
