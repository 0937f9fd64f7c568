/*
 * Wraps an inflated button layout and drives its submitting state, its background and a completion
 * animation. The label comes from android:text at construction and can be read or replaced through
 * text. updateButtonWithAnimation fades the label out while the drawable padding grows. Once the
 * fade-out ends, the label and icon switch to the completed state, the label fades back in and the
 * background animation starts.
 */
package com.brivono.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.ViewSubmitButtonBinding

class SubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Runs before the property initializers below; binding has no initializer, so the value set in
     * init is kept.
     */
    init {
        init(attrs)
    }

    private lateinit var binding : ViewSubmitButtonBinding
    private var buttonAnimation: AnimationDrawable? = null

    var text: CharSequence
        get() {
            return binding.button.text
        }
        set(value) {
            binding.button.text = value
        }

    private fun init(attrs: AttributeSet?) {
        binding = ViewSubmitButtonBinding.inflate(LayoutInflater.from(context), this)

        if (attrs == null) {
            return
        }

        // android:text is read as a resource id, so a literal string or a missing attribute falls
        // back to the empty_string resource.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SubmitButton, 0, 0)
        binding.button.text =
            resources.getText(array.getResourceId(R.styleable.SubmitButton_android_text,
                com.brivono.common.R.string.empty_string
            ))
        array.recycle()
    }

    fun setSubmitting(submitting: Boolean) {
        binding.submitButtonAnimator.displayedChild = if (submitting) 1 else 0
        binding.submitButtonAnimator.isEnabled = !submitting
    }

    /**
     * Only swaps the animator's background drawable and leaves isEnabled untouched;
     * animateButtonBackground later casts whichever background was last set here to
     * AnimationDrawable.
     */
    fun updateEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.submitButtonAnimator.background = ContextCompat.getDrawable(
                context, R.drawable.anim_bg_submit_button
            )
        } else {
            binding.submitButtonAnimator.background = ContextCompat.getDrawable(
                context, R.drawable.bg_rounded_primary_blue
            )
        }
    }

    /**
     * Both animations start together; the content swap waits for the fade-out listener rather than
     * running here.
     */
    fun updateButtonWithAnimation() {
        animateButtonFadeOut() // Start fade-out animation, then update content and fade in
        animateCompoundDrawablePadding() // Animate the drawable change
    }

    private fun updateButtonContent() {
        binding.button.text = context.getString(R.string.notification_action_completed_text)
        binding.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkmark_white_16dp, 0, 0, 0)

        animateButtonBackground()
    }

    private fun animateButtonFadeOut() {
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_fade_out)
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            // Swapping the content only after the fade-out ends keeps the text change hidden from
            // view.
            override fun onAnimationEnd(animation: Animation?) {
                updateButtonContent()  // Update content
                animateButtonFadeIn()  // Start fade-in animation
            }
        })
        binding.button.startAnimation(fadeOutAnimation)
    }

    private fun animateButtonFadeIn() {
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_fade_in)
        binding.button.startAnimation(fadeInAnimation)
    }

    private fun animateCompoundDrawablePadding() {
        val density = resources.displayMetrics.density
        // Grows the padding between icon and text from 0 to 8 dp over 1.5 seconds, for example
        // from 0 to 16 px at density 2.0.
        val animator = ValueAnimator.ofInt(0, (8 * density).toInt()) // Set the desired padding values
        animator.addUpdateListener { valueAnimator ->
            binding.button.compoundDrawablePadding = valueAnimator.animatedValue as Int
        }
        animator.duration = 1500
        animator.start()
    }

    private fun animateButtonBackground() {
        val buttonAnimator = binding.submitButtonAnimator
        buttonAnimation = buttonAnimator.background as AnimationDrawable

        buttonAnimation?.start()
    }
}
