/*
 * Builds a vertical card from a view-binding layout inflated into itself, with a form-card
 * background, border padding, a top margin, and a plain-text header and description. The layout
 * params assigned in init replace any that were set before.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivono.booking.R
import com.brivono.booking.databinding.InsuranceFallbackModuleCardViewBinding

class InsuranceFallbackFormView(context: Context) : LinearLayout(context) {

    /**
     * Passing this as the parent attaches the inflated layout to this view, so no separate addView
     * is needed.
     */
    private val binding = InsuranceFallbackModuleCardViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.default_form_card_view_bg)
        initPaddingAndMargin()
    }

    private fun initPaddingAndMargin() {
        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding)
            .run {
                setPadding(
                    this,
                    resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                    this,
                    this
                )
            }

        // The card takes full width and wrapped height, with a triple material margin above it.
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelOffset(com.brivono.common.ui.R.dimen.material_margin_triple)
        }.also { layoutParams = it }
    }

    fun setHeader(text: String?) {
        binding.insuranceFallbackModuleHeaderText.text = text
    }

    fun setDescription(text: String?) {
        binding.insuranceFallbackModuleDescriptionText.text = text
    }

}
