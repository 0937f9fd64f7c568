/*
 * Error step shown when sending the review fails. It lets the user retry the upload, save a draft
 * or close the funnel. It observes SendReviewViewModel.uploadStatus and keeps the latest value in
 * status. Back navigation and all three buttons do nothing while that value is Uploading. The
 * retry animator shows child 1 during an upload and child 0 otherwise, and Success hands control
 * to the flow controller.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivono.common.ui.R
import com.brivono.databinding.ReviewFunnelErrorFragmentBinding
import com.brivono.review.funnel.progress.EmptyProgressCounter
import com.brivono.review.funnel.viewmodel.SendReviewViewModel
import kotlinx.coroutines.launch

class ReviewFunnelErrorFragment : ReviewFunnelStepFragment(SCREEN_NAME) {

    private lateinit var sendReviewViewModel: SendReviewViewModel
    /**
     * This holds the last observed status. It is null before any emission, which counts as not
     * uploading.
     */
    private var status: SendReviewViewModel.UploadStatus? = null
    private var _binding: ReviewFunnelErrorFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val binding: ReviewFunnelErrorFragmentBinding get() = _binding!!

    override val stepProgressCounter: EmptyProgressCounter get() {
        return EmptyProgressCounter
    }

    /**
     * Back navigation is blocked while an upload is running.
     */
    override fun canGoBack(): Boolean {
        return isNotUploading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ReviewFunnelErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to this fragment ties the upload status to this step's ViewModel store.
        sendReviewViewModel = ViewModelProvider(this).get(
            SendReviewViewModel::class.java
        )
        reviewFlowController?.setMainButtonVisible(false)
        // Observing with viewLifecycleOwner removes the observer along with the view, so binding
        // is never touched after onDestroyView.
        sendReviewViewModel.uploadStatus.observe(viewLifecycleOwner) { status: SendReviewViewModel.UploadStatus? ->
            this.status = status
            when (status) {
                null -> {
                    // A null status means no upload has started yet, so the retry button stays
                    // visible.
                    binding.retryButtonAnimator.displayedChild = 0
                }
                SendReviewViewModel.UploadStatus.Uploading -> {
                    binding.retryButtonAnimator.displayedChild = 1
                }
                SendReviewViewModel.UploadStatus.Success -> {
                    reviewFlowController?.flowSuccess()
                }
                SendReviewViewModel.UploadStatus.Error -> {
                    binding.retryButtonAnimator.displayedChild = 0
                    // After a failure the button reads as a retry.
                    binding.retryButton.setText(R.string.button_error_retry)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_IN keeps the spinner's shape and alpha but paints it white.
        binding.progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), android.R.color.white),
                BlendModeCompat.SRC_IN
            )
        // The status is checked when the click happens, not when the listener is set.
        binding.retryButton.onClickIfNotUploading {
            retry()
        }
        binding.saveDraftButton.onClickIfNotUploading {
            saveDraft()
        }
        binding.buttonClose.onClickIfNotUploading {
            reviewFlowController?.cancelFlow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun retry() {
        // Resends using the current dataFragment; the Uploading, Success and Error results come
        // back through the observer.
        sendReviewViewModel.sendReview(dataFragment, screenName)
    }

    private fun saveDraft() {
        lifecycleScope.launch {
            dataFragment.saveDrafts()
            // exitFlow only closes the funnel, so the draft just saved is kept.
            reviewFlowController?.exitFlow()
        }
    }

    /**
     * The action runs inside the click listener's lambda, so it must be crossinline, which forbids
     * a non-local return from it.
     */
    private inline fun View.onClickIfNotUploading(crossinline action: () -> Unit) {
        setOnClickListener {
            runIfNotUploading { action() }
        }
    }

    private inline fun runIfNotUploading(action: () -> Unit) {
        if (isNotUploading()) {
            action()
        }
    }

    private fun isNotUploading(): Boolean {
        // A null, Error or Success status all count as not uploading.
        return status != SendReviewViewModel.UploadStatus.Uploading
    }

    companion object {
        private const val SCREEN_NAME = "reviewfunnel/tryagain"
    }
}
