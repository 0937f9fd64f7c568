/*
 * Shows a vertical, padded card describing a flex special offer, with a title, a description, a
 * features header and a features list. setFlexInformation asks FlexIncludedTexts for each string
 * and renders it through asHtml. A tap on the more-info view calls whatever onMoreInfoClick holds
 * at that moment.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.brivono.booking.databinding.FlexIncludedViewBinding
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.asHtml
import com.brivono.common.ui.tools.onClick
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData

class FlexIncludedFormCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * It needs only the context, so one instance serves every setFlexInformation call.
     */
    private val flexIncludedTexts: FlexIncludedTexts = FlexIncludedTexts(context)

    private lateinit var binding: FlexIncludedViewBinding

    init {
        binding = FlexIncludedViewBinding.inflate(LayoutInflater.from(context), this)
        initView()
        // The lambda reads onMoreInfoClick when tapped, not now, so a handler assigned after
        // construction replaces the empty default.
        binding.flexIncludedMoreInfo.onClick { onMoreInfoClick() }
    }

    private fun initView() {
        orientation = VERTICAL
        val pad = resources.getDimensionPixelSize(R.dimen.hc_border_padding)
        setPadding(pad, pad, pad, pad)
    }

    fun setFlexInformation(specialOfferData: SpecialOfferData) {
        binding.flexIncludedTitle.text = flexIncludedTexts.title(specialOfferData).asHtml()
        binding.flexIncludedDescription.text = flexIncludedTexts.description(specialOfferData).asHtml()
        binding.flexIncludedFeaturesHeader.text = flexIncludedTexts.featuresHeader(specialOfferData).asHtml()
        binding.flexIncludedFeaturesList.text = flexIncludedTexts.featuresList(specialOfferData).asHtml()
    }

    var onMoreInfoClick: () -> Unit = {}
}
