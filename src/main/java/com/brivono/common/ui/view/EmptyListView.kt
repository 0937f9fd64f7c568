/*
 * Shows a placeholder for an empty list: an optional image, title, description and action button,
 * inflated from a binding into this vertical LinearLayout. Content comes either from XML
 * attributes once at construction or later from changeConfig with a ViewConfig; both routes put
 * each text through setTextOrGoneIfEmpty and hide the image when none is given. The action
 * button's click handler reads onActionButtonClickListener at click time, so replacing the
 * listener needs no new registration.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.EmptyListViewBinding
import com.brivono.common.ui.tools.layoutConstantVisibilityToViewVisibility
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.withVisibility

/**
 * The property initializers hand this to the binding inflater before construction has finished.
 */
@Suppress("LeakingThis")
class EmptyListView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        private val binding =
            EmptyListViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        // Read once from an integer resource, which can vary by configuration, and applied
        // whenever an image is shown.
        private val imageVisibility =
            layoutConstantVisibilityToViewVisibility(
                context.resources.getInteger(R.integer.empty_list_image_visibility),
            )

        var onActionButtonClickListener: (() -> Unit)? = null

        init {
            orientation = VERTICAL
            // Without attrs, as when built in code, the texts and image keep whatever the inflated
            // layout set until changeConfig runs.
            if (attrs != null) {
                val styledAttributes =
                    context.obtainStyledAttributes(
                        attrs,
                        R.styleable.EmptyListView,
                        defStyleAttr,
                        0,
                    )

                styledAttributes
                    .getDrawable(R.styleable.EmptyListView_emptyImage)
                    ?.also { emptyImageDrawable ->
                        binding.emptyImage
                            .withVisibility(imageVisibility)
                            .setImageDrawable(emptyImageDrawable)
                    } ?: binding.emptyImage.setGone()

                binding.emptyTitle.setTextOrGoneIfEmpty(
                    styledAttributes.getText(R.styleable.EmptyListView_emptyTitle),
                )

                binding.emptyDescription.setTextOrGoneIfEmpty(
                    styledAttributes.getText(R.styleable.EmptyListView_emptyDescription),
                )

                binding.emptyActionButton.setTextOrGoneIfEmpty(
                    styledAttributes.getText(R.styleable.EmptyListView_emptyActionButtonText),
                )

                // The typed array must be recycled once all attributes are read so it can be
                // reused.
                styledAttributes.recycle()
            }
            binding.emptyActionButton.setOnClickListener {
                onActionButtonClickListener?.let { action -> action() }
            }
        }

        fun changeConfig(newConfig: ViewConfig) {
            binding.emptyTitle.setTextOrGoneIfEmpty(newConfig.title)
            binding.emptyDescription.setTextOrGoneIfEmpty(newConfig.description)
            binding.emptyActionButton.setTextOrGoneIfEmpty(newConfig.buttonText)
            onActionButtonClickListener = newConfig.onButtonClickListener

            // 0 is never a valid resource id, so it marks a config with no image.
            if (newConfig.imageId == 0) {
                binding.emptyImage.setGone()
            } else {
                binding.emptyImage
                    .withVisibility(imageVisibility)
                    .setImageResource(newConfig.imageId)
            }
        }

        // Plain holder of one full set of content; every field is required, so changeConfig always
        // replaces all texts and the listener together.
        class ViewConfig(
            val title: CharSequence,
            val description: CharSequence,
            @DrawableRes val imageId: Int,
            val buttonText: CharSequence,
            val onButtonClickListener: () -> Unit,
        )
    }
