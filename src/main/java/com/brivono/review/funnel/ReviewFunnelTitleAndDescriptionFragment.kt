/*
 * Collects a review's title and description as one funnel step, writing each edit straight into
 * reviewInfo and then recomputing progress and button state. A title is valid when it is not blank
 * and at most 50 characters long. A description is valid when its noWhitespaceLength reaches the
 * length that dataFragment requires. The Next button appears only while the title field has focus
 * and moves focus to the description. Continue appears whenever Next is not visible and asks the
 * flow controller for the next step. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN

import com.brivono.common.tools.noWhitespaceLength
import com.brivono.common.ui.tools.afterTextChanged
import com.brivono.common.ui.tools.isStarted
import com.brivono.common.ui.tools.onFocused
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.ReviewFunnelTitleAndDescriptionFragmentBinding
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter

class ReviewFunnelTitleAndDescriptionFragment : ReviewFunnelStepFragment("reviewfunnel/summary") {
    private var _binding: ReviewFunnelTitleAndDescriptionFragmentBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView window throws IllegalStateException,
     * because _binding is null then.
     */
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Computed once, on first use in initViews; validation and the description field's
     * requiredLength then share the same value.
     */
    private val requiredDescriptionLength by lazy {
        dataFragment.calculateRequiredDescriptionLength()
    }

    /**
     * Each read of this getter builds a new counter from dataFragment's reviewInfo; for example, a
     * valid title and an invalid description give (1 + 0) * 5 = 5, and two valid fields give 10.
     */
    override val stepProgressCounter: ProgressCounter
        get() = object : ProgressCounter {
            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
                val reviewInfo = dataFragment.reviewInfo
                return ((if (isValidReviewTitle(reviewInfo.title)) 1 else 0) +
                        (if (isValidReviewDescription(reviewInfo.text)) 1 else 0)) * PROGRESS_PER_VALID_FIELD
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewFunnelTitleAndDescriptionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.attachToReview(this, dataFragment)

        // Resize mode set here stays in force until onDestroyView switches the window to
        // always-hidden.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        initViews()
        restoreData()
        updateContinueButtonVisibility()
        updateNextButton()
    }

    private fun initViews() {
        binding.titleInputLayout.counterMaxLength = MAX_TITLE_LENGTH
        // Only the title listener refreshes the Next button, because Next's selected state depends
        // on the title alone.
        binding.titleInput.afterTextChanged { v ->
            reviewInfo.title = v
            updateProgress()
            updateNextButton()
            updateContinueButtonVisibility()
        }

        binding.titleInput.onFocused {
            updateNextButton()
            updateContinueButtonVisibility()
        }

        binding.descriptionInputLayout.requiredLength = requiredDescriptionLength
        // The focus lambda captures this binding object, so it does not go through the
        // null-checked getter when it fires.
        val viewBinding = binding
        binding.descriptionInput.onFocused {
            updateNextButton()
            updateContinueButtonVisibility()
            viewBinding.scrollView.smoothScrollTo(0, viewBinding.descriptionInput.bottom)
        }

        binding.descriptionInput.afterTextChanged { v ->
            reviewInfo.text = v
            updateProgress()
            updateContinueButtonVisibility()
        }

        initButtonNext()
        initContinueButton()
    }

    private fun initButtonNext() {
        binding.buttonNext.setOnClickListener {
            // With an invalid title the click does nothing, and focus stays on the title.
            if (isValidReviewTitle(reviewInfo.title)) {
                binding.descriptionInput.requestFocus()

                updateContinueButtonVisibility()
            }
        }
    }

    private fun initContinueButton() {
        binding.buttonContinue.setOnClickListener {
            if (isValidReviewDescription(reviewInfo.text)) {
                flowController?.requestNextStep()
            }
        }
    }

    private fun restoreData() {
        binding.titleInput.setText(reviewInfo.title)
        binding.descriptionInput.setText(reviewInfo.text)

        with(SoftKeyboardUtil) { forceOpenKeyboard(binding.titleInput) }
    }

    private fun updateNextButton() {
        // Before start this returns without touching the views; it runs again from the focus and
        // text listeners once the step is visible.
        if (!isStarted()) return

        binding.buttonNext.setVisibleOrGone(binding.titleInput.hasFocus())
        binding.buttonNext.isSelected = isValidReviewTitle(reviewInfo.title)
    }

    override fun onStart() {
        super.onStart()

        flowController?.setMainButtonVisible(false)
        updateContinueButtonVisibility()
    }

    override fun onStop() {
        with(SoftKeyboardUtil) { hideKeyboard(view) }

        super.onStop()
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The title's focus listener is cleared before the binding reference is dropped.
        binding.titleInput.onFocusChangeListener = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the number of invalid fields, from 0 to 2; a blank title with a valid description
     * gives 1.
     */
    override fun validate(): Int {
        return ((if (!isValidReviewTitle(reviewInfo.title)) 1 else 0) +
                (if (!isValidReviewDescription(reviewInfo.text)) 1 else 0))
    }

    private fun isValidReviewDescription(description: String): Boolean {
        return description.noWhitespaceLength() >= requiredDescriptionLength
    }

    private fun isValidReviewTitle(title: String): Boolean {
        // A 50-character title passes, a 51-character one fails, and "   " fails as blank.
        return title.isNotBlank() &&
                title.length <= MAX_TITLE_LENGTH
    }

    private fun updateContinueButtonVisibility() {
        if (!isStarted()) return

        val isValid = (isValidReviewTitle(reviewInfo.title) &&
                isValidReviewDescription(reviewInfo.text))

        binding.buttonContinue.isSelected = isValid
        // Continue is shown only when Next is not VISIBLE, so the result depends on the visibility
        // that updateNextButton last set.
        binding.buttonContinue.setVisibleOrGone(binding.buttonNext.visibility != View.VISIBLE)
    }

    companion object {
        private const val PROGRESS_PER_VALID_FIELD = 5
        private const val MAX_TITLE_LENGTH = 50
    }
}
