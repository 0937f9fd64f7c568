/*
 * Shows a full-screen dialog where the user confirms or picks the hotel for the media review
 * funnel. It is driven by the hotel search state held in a shared data fragment. onCreateView
 * inflates the frame and starts observing that state. Each state change clears the content
 * container and inflates one of four layouts (loading, one candidate, up to three candidates, no
 * hotel), each bound to a small view model that forwards clicks to userActions. Those actions
 * either record the chosen hotel in the data fragment or ask the hosting activity to open hotel
 * search. A UserSelection state dismisses the dialog, and cancelling it notifies the activity.
 */
package com.brivono.review.funnel

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.tool.UITools
import com.brivono.common.util.getTAG
import com.brivono.databinding.MediaFunnelHotelSelectionDialogCandidatesBinding
import com.brivono.databinding.MediaFunnelHotelSelectionDialogFragmentBinding
import com.brivono.databinding.MediaFunnelHotelSelectionDialogLoadingBinding
import com.brivono.databinding.MediaFunnelHotelSelectionDialogNoHotelBinding
import com.brivono.databinding.MediaFunnelHotelSelectionDialogSingleCandidateBinding
import com.brivono.review.funnel.actions.MediaFlowController
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.utils.HotelSearchState

class MediaFunnelHotelSelectDialogFragment : FullScreenDialogFragment(SCREEN_NAME) {

    interface UserActions {
        fun selectHotel()
        fun candidatesDoNotMatch()
        fun preselectedHotelConfirmed(hotelModel: HotelModel)
        fun preselectedHotelIncorrect()
        fun candidateSelected(hotelModel: HotelModel, index: Int)
    }

    /**
     * Looked up by tag in the parent fragment manager on every access, so the cast throws if that
     * fragment is not present when an action or observer runs.
     */
    private val dataFragment: ReviewFunnelDataFragment
        get() = parentFragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment

    companion object {
        /**
         * Returns the instance already handed to the fragment manager, tagged with the companion's
         * getTAG value.
         */
        fun show(fragmentManager: FragmentManager): MediaFunnelHotelSelectDialogFragment {
            return MediaFunnelHotelSelectDialogFragment().apply {
                show(fragmentManager, getTAG(this@Companion))
            }
        }

        private const val SCREEN_NAME = "picturefunnel/hotelselectdialog"
    }

    /**
     * The main button confirms the one hotel found, and the other button falls back to a full
     * hotel search.
     */
    class OneCandidateViewModel(
        hotelModel: HotelModel,
        val userActions: UserActions
    ) {

        val hotelName = hotelModel.name

        val onMainButtonClick = View.OnClickListener {
            userActions.preselectedHotelConfirmed(hotelModel)
        }

        val onSelectOtherHotelClick = View.OnClickListener {
            userActions.preselectedHotelIncorrect()
        }
    }

    class NoCandidatesViewModel(
        val userActions: UserActions
    ) {
        val onMainButtonClick = View.OnClickListener {
            userActions.selectHotel()
        }
    }

    class CandidatesViewModel(
        candidates: List<HotelModel>,
        val userActions: UserActions
    ) {

        /**
         * At most the first three candidates are shown, and missing slots get a null hotel. With
         * two candidates, the third slot is hidden and its click does nothing.
         */
        val firstCandidateInfo = HotelCandidateInfo(candidates.getOrNull(0), 0, userActions)
        val secondCandidateInfo = HotelCandidateInfo(candidates.getOrNull(1), 1, userActions)
        val thirdCandidateInfo = HotelCandidateInfo(candidates.getOrNull(2), 2, userActions)

        val onNoMatchingHotelClick = View.OnClickListener {
            userActions.candidatesDoNotMatch()
        }

        class HotelCandidateInfo(
            private val hotelModel: HotelModel?,
            val index: Int,
            val userActions: UserActions
        ) {

            /**
             * Computed from whether this slot has a hotel, so empty slots stay out of the layout.
             */
            val itemVisibility = UITools.visibleOrGone(hotelModel != null)
            val hotelName = hotelModel?.name.orEmpty()

            val onCandidateClick = View.OnClickListener {
                // The null check makes a click on an empty slot a no-op.
                hotelModel?.let {
                    userActions.candidateSelected(it, index)
                }
            }
        }
    }

    /**
     * Confirming, or picking a candidate, stores the hotel in the data fragment. The index passed
     * with a candidate is not used here. Every other action asks the activity for a hotel search,
     * and nothing happens if no controller is available.
     */
    val userActions = object : UserActions {
        override fun candidatesDoNotMatch() {
            mediaFlowController?.requestHotel()
        }

        override fun preselectedHotelConfirmed(hotelModel: HotelModel) {
            dataFragment.selectHotelEntity(hotelModel)
        }

        override fun preselectedHotelIncorrect() {
            mediaFlowController?.requestHotel()
        }

        override fun candidateSelected(hotelModel: HotelModel, index: Int) {
            dataFragment.selectHotelEntity(hotelModel)
        }

        override fun selectHotel() {
            mediaFlowController?.requestHotel()
        }
    }

    /**
     * Null when the fragment is detached or the activity does not implement MediaFlowController.
     */
    private val mediaFlowController: MediaFlowController?
        get() {
            return (activity as? MediaFlowController)
        }

    private var _binding: MediaFunnelHotelSelectionDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MediaFunnelHotelSelectionDialogFragmentBinding.inflate(inflater, container, false)
        // Runs after _binding is set, so an immediate first emission can already inflate content.
        initStateObservation()
        return binding.root
    }

    private fun initStateObservation() {
        dataFragment.hotelSearchStatus.observe(this) { state ->
            if (state is HotelSearchState.LoadingCandidates || state is HotelSearchState.LoadingHotel) {
                showLoadingHotels()
            } else if (state is HotelSearchState.Candidates) {
                if (state.hasSingleCandidate()) {
                    // first() is safe here because this branch requires exactly one candidate.
                    showSingleCandidate(state.candidates.first())
                } else {
                    showHotelCandidates(state.candidates)
                }
            } else if (state is HotelSearchState.UserSelection) {
                // The user has made a choice, so the dialog closes itself.
                dismiss()
            } else {
                // Any state not matched above falls back to the no-hotel layout with a manual
                // search button.
                showEmptyHotelSelection()
            }
        }
    }

    private fun showEmptyHotelSelection() {
        inflateContent { layoutInflater, parent ->
            MediaFunnelHotelSelectionDialogNoHotelBinding.inflate(layoutInflater, parent, true)
                .apply { selectHotelVM = NoCandidatesViewModel(userActions) }
        }
    }

    private fun showLoadingHotels() {
        inflateContent { layoutInflater, parent ->
            MediaFunnelHotelSelectionDialogLoadingBinding.inflate(layoutInflater, parent, true)
        }
    }

    private fun showSingleCandidate(hotelModel: HotelModel) {
        inflateContent { layoutInflater, parent ->
            MediaFunnelHotelSelectionDialogSingleCandidateBinding.inflate(
                layoutInflater,
                parent,
                true
            )
                .apply { singleCandidateVM = OneCandidateViewModel(hotelModel, userActions) }
        }
    }

    private fun showHotelCandidates(candidates: List<HotelModel>) {
        inflateContent { layoutInflater, parent ->
            MediaFunnelHotelSelectionDialogCandidatesBinding.inflate(
                layoutInflater,
                parent,
                true
            )
                .apply { candidatesVM = CandidatesViewModel(candidates, userActions) }
        }
    }

    // Replaces the dialog's content with whatever the delegate inflates into it.
    private fun <T> inflateContent(inflateDelegate: (LayoutInflater, ViewGroup) -> T): T {
        // Clearing first keeps only one state layout visible, because each delegate inflates with
        // attach set to true.
        binding.dialogContent.removeAllViews()
        return inflateDelegate(LayoutInflater.from(binding.dialogContent.context), binding.dialogContent)
    }

    /**
     * Reached when the user cancels, for example with back. dismiss() from the observer does not
     * call onCancel, so the activity is notified only when the user leaves without choosing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mediaFlowController?.hotelSelectionClosed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
