/*
 * Shows the review funnel's header: the hotel name, a progress bar and close and back buttons. The
 * public attachToReview takes the step fragment and the data fragment and passes their LiveData
 * and flow-controller actions to the private overload. That overload observes both LiveData
 * values, using the step fragment as lifecycle owner, and wires the buttons. Each progress value
 * goes through updateProgressBar, which scales it to the bar's range.
 */
package com.brivono.review.funnel.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.databinding.ReviewFunnelHeaderViewBinding
import com.brivono.review.funnel.ReviewFunnelStepFragment
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment

class ReviewFunnelHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ReviewFunnelHeaderViewBinding =
        ReviewFunnelHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once, from the inflated layout, when the view is built; every later progress fraction
     * is scaled against this value.
     */
    private val maxProgress = binding.flowProgressBar.max

    fun attachToReview(reviewStepFragment: ReviewFunnelStepFragment, dataFragment: ReviewFunnelDataFragment) {
        // The flow controller is looked up when a button is clicked, not here, so a click while it
        // is null does nothing.
        attachToReview(
            lifecycleOwner = reviewStepFragment,
            progressLiveData = dataFragment.reviewProgress,
            userSelectedHotelLiveData = dataFragment.userSelectedHotel,
            onCloseClickListener = { reviewStepFragment.reviewFlowController?.cancelFlow() },
            onBackClickListener = { reviewStepFragment.reviewFlowController?.stepBack() }
        )
    }

    private fun attachToReview(
        lifecycleOwner: LifecycleOwner,
        progressLiveData: LiveData<Float>,
        userSelectedHotelLiveData: LiveData<HotelModel?>,
        onCloseClickListener: View.OnClickListener,
        onBackClickListener: View.OnClickListener
    ) {
        // Observers stop with the step fragment's lifecycle; a null hotel clears the name instead
        // of leaving the previous one.
        userSelectedHotelLiveData.observe(lifecycleOwner) {
            binding.hotelName.text = it?.name ?: ""
        }
        progressLiveData.observe(lifecycleOwner) {
            // A null progress value is shown as an empty bar.
            updateProgressBar(it ?: 0f)
        }
        binding.buttonClose.setOnClickListener(onCloseClickListener)
        binding.buttonBack.setOnClickListener(onBackClickListener)
    }

    private fun updateProgressBar(progressValue: Float) {
        val oldValue = binding.flowProgressBar.progress
        // The fraction is truncated to an int, e.g. with a max of 100, 0.357 gives 35 and 0.999
        // gives 99.
        val newValue = (maxProgress * progressValue).toInt()
        // While the bar is at 0 the value is set at once; from any other value it animates the
        // "progress" property over 300 ms.
        if (oldValue == 0) {
            binding.flowProgressBar.progress = newValue
        } else {
            val animation: ObjectAnimator = ObjectAnimator.ofInt(binding.flowProgressBar, "progress", oldValue, newValue).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300L
            }
            animation.start()
        }
    }
}
