/*
 * Shows a vertical login prompt made of an image, a title, a description and a login button,
 * inflated from its binding into this layout. Content is first taken from XML attributes during
 * construction, and can later be replaced all at once by changeConfig or just the description by
 * changeDescription. A button tap runs whatever onloginClickListener holds at that moment.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.LoginRequiredViewBinding
import com.brivono.common.ui.extensions.getStyledAttributes
import com.brivono.common.ui.tools.layoutConstantVisibilityToViewVisibility
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.withVisibility

class LoginRequiredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LoginRequiredViewBinding =
        LoginRequiredViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once from an integer resource and applied every time a non-zero image is set, so a
     * configuration can keep the image hidden even when a drawable is given.
     */
    private val imageVisibility = layoutConstantVisibilityToViewVisibility(
        context.resources.getInteger(R.integer.empty_list_image_visibility)
    )

    var onloginClickListener: () -> Unit = {}

    init {
        orientation = VERTICAL
        applyStyledAttributes(attrs, defStyleAttr)
        // The lambda reads the property at click time, so a handler assigned later by changeConfig
        // takes effect without registering a new listener.
        binding.loginRequiredButton.setOnClickListener {
            onloginClickListener()
        }
    }

    /**
     * Replaces the image, both texts and the click handler together; an imageResId of 0 hides the
     * image.
     */
    fun changeConfig(newConfig: ViewConfig) {
        binding.loginRequiredImage.setLoginImageRes(newConfig.imageResId)
        binding.loginRequiredTitle.setTextOrGoneIfEmpty(newConfig.title)
        binding.loginRequiredDescription.setTextOrGoneIfEmpty(newConfig.description)
        onloginClickListener = newConfig.onLoginClickListener
    }

    fun changeDescription(newDescription: String) {
        binding.loginRequiredDescription.setTextOrGoneIfEmpty(newDescription)
    }

    private fun applyStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With no XML attributes nothing is applied here, so the inflated layout's defaults stay
        // until changeConfig is called.
        if (attrs == null) return
        context.getStyledAttributes(
            attrs,
            R.styleable.LoginRequiredView,
            defStyleAttr
        ) {
            // A missing loginImage attribute yields 0, which setLoginImageRes turns into a hidden
            // image.
            binding.loginRequiredImage.setLoginImageRes(
                getResourceId(R.styleable.LoginRequiredView_loginImage, 0)
            )
            binding.loginRequiredTitle.setTextOrGoneIfEmpty(
                getText(R.styleable.LoginRequiredView_loginTitle)
            )
            binding.loginRequiredDescription.setTextOrGoneIfEmpty(
                getText(R.styleable.LoginRequiredView_loginDescription)
            )
        }
    }

    /**
     * For example, 0 marks the image gone, while a real drawable id sets the image and gives it
     * imageVisibility.
     */
    private fun ImageView.setLoginImageRes(@DrawableRes drawableRes: Int) {
        if (drawableRes == 0) {
            this.setGone()
        } else {
            this.withVisibility(imageVisibility).setImageResource(drawableRes)
        }
    }

    class ViewConfig(
        val title: CharSequence,
        val description: CharSequence,
        val imageResId: Int,
        val onLoginClickListener: () -> Unit,
    )
}
