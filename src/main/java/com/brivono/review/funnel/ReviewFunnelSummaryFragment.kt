/*
 * The final step, which shows a read-only summary of the review and sends it. Once the activity
 * exists, it injects appConfig and observes the upload status from a fragment-scoped
 * SendReviewViewModel. That status drives the progress animator: Success ends the flow and Error
 * asks for the next step. The shared main button is hidden, and the summary's own button starts
 * the upload. Before the first send, it asks whether user data may be saved. While the status is
 * Uploading, both going back and sending again are blocked.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brivono.R
import com.brivono.common.AppConfig
import com.brivono.common.data.review.ReviewData
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.ReviewFunnelSummaryFragmentBinding
import com.brivono.review.channel.domain.ReviewFormatter
import com.brivono.review.di.ReviewFunnelComponentHolder
import com.brivono.review.funnel.progress.EmptyProgressCounter
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel
import com.brivono.review.funnel.viewmodel.SendReviewViewModel
import com.brivono.review.funnel.viewmodel.SendReviewViewModel.UploadStatus

import javax.inject.Inject

import org.joda.time.LocalDate

class ReviewFunnelSummaryFragment : ReviewFunnelStepFragment("reviewfunnel/preflight") {

    private var binding: ReviewFunnelSummaryFragmentBinding? = null

    /**
     * Holds the last status seen by the observer and is null before any status arrives.
     */
    private var currentStatus: UploadStatus? = null

    /**
     * Assigned at the end of onActivityCreated, so sendReview must not run before that.
     */
    private lateinit var sendReviewViewModel: SendReviewViewModel

    @Inject
    lateinit var appConfig: AppConfig

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before anything reads appConfig.
        ReviewFunnelComponentHolder
            .reviewFunnelComponent
            .inject(this)

        // Scoped to this fragment's ViewModelStore rather than to the activity.
        val sendReviewViewModel = ViewModelProvider(this)
                .get(SendReviewViewModel::class.java)

        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, so
        // binding!! inside the callback has a view.
        sendReviewViewModel
                .uploadStatus
                .observe(viewLifecycleOwner, Observer { status ->
                    currentStatus = status

                    // Null shows child 0 and Uploading shows child 1. Success and Error leave the
                    // animator as it is and hand control to the flow controller.
                    when {
                        status == null -> binding!!.retryButtonAnimator.displayedChild = 0
                        status == UploadStatus.Uploading -> binding!!.retryButtonAnimator.displayedChild = 1
                        status == UploadStatus.Success -> reviewFlowController?.flowSuccess()
                        status == UploadStatus.Error -> flowController?.requestNextStep()
                    }

                })

        this.sendReviewViewModel = sendReviewViewModel
    }

    override val stepProgressCounter: ProgressCounter
        get() = EmptyProgressCounter

    /**
     * Back navigation is refused while an upload is running.
     */
    override fun canGoBack() = isNotUploading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewFunnelSummaryFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes any keyboard still open from a previous step.
        with(SoftKeyboardUtil) { hideKeyboard(view) }

        binding!!.review = createSummaryViewModel()

        // SRC_IN tints the indeterminate spinner solid white.
        binding!!.progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), android.R.color.white), BlendModeCompat.SRC_IN)
        binding!!.legalInfo.text = UITools.fromHtml(getString(R.string.review_funnel_legal_info_review))
        // Makes the links in the HTML legal text clickable.
        binding!!.legalInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        // Hidden because sending goes through the summary's own button instead.
        flowController?.setMainButtonVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Missing first name or hotel name become empty strings. A recommendation of 0 maps to 1f, and
     * anything else, including -1, maps to -1f.
     */
    private fun createSummaryViewModel(): ReviewSummaryViewModel {
        val context = requireContext()
        val formatter = ReviewFormatter(context)

        return ReviewSummaryViewModel(
                userInfo.firstName ?: "",
                formatter.formatUserAge(userInfo.age),
                formatTravelInfo(formatter, reviewInfo),
                dataFragment.userSelectedHotel.value?.name ?: "",
                if (reviewInfo.recommendation == 0) 1f else -1f,
                HotelResources.getClippedHotelSunsDrawable(requireContext(), com.brivono.common.ui.R.drawable.hotel_suns, reviewInfo.averageRating.toDouble()),
                null,
                0,
                object: ReviewSummaryViewModel.UserActions {
                    // Ignored while uploading. The first send goes through the data-saving dialog,
                    // and later sends go straight to sendReview.
                    override fun mainButtonClicked() {
                        if (isNotUploading()) {
                            if (hasNotShownUserDataDialog()) {
                                showSaveUserDataDialog()
                            } else {
                                sendReview()
                            }
                        }
                    }
                })
    }

    /**
     * The day is fixed to 1. The result is two lines, such as "<with> • <month date>\n<travel for>
     * <duration>".
     */
    private fun formatTravelInfo(formatter: ReviewFormatter, reviewData: ReviewData): String {
        val date = LocalDate(reviewData.travelYear, reviewData.travelMonth, 1)

        return formatter.formatTravelWith(reviewData.travelWith) +
                " " + BULLET_STR + " " +
                formatter.formatTravelDate(date) + "\n" +
                getString(R.string.review_funnel_travel_for) + " " +
                formatter.formatTravelDuration(reviewData.duration)
    }

    /**
     * Either button stores the answer and then sends, so the answer decides only whether user data
     * is saved.
     */
    private fun showSaveUserDataDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.review_funnel_store_user_data_question)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                appConfig.appSettings.reviewSettings.setAllowSaveUserData(true)
                sendReview()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                appConfig.appSettings.reviewSettings.setAllowSaveUserData(false)
                sendReview()
            }
            .create()
        dialog.show()
    }

    private fun sendReview() {
        // The user data is saved before the upload starts.
        saveUserSettings()
        sendReviewViewModel.sendReview(dataFragment, screenName)
    }

    private fun saveUserSettings() {
        val reviewSettings = appConfig.appSettings.reviewSettings

        // Saves the data only when the stored answer allowed it.
        if (reviewSettings.allowSaveUserData()) {
            reviewSettings.saveUserData(dataFragment.userInfo)
        }
    }

    /**
     * A null status counts as not uploading, so the first send is allowed.
     */
    private fun isNotUploading(): Boolean {
        return currentStatus != UploadStatus.Uploading
    }

    /**
     * Negates the stored flag, so the dialog appears only while the flag is false.
     */
    private fun hasNotShownUserDataDialog() = !appConfig.appSettings.reviewSettings.allowSaveUserDataAsked()

    companion object {

        private val BULLET_STR = "\u2022"
    }
}
