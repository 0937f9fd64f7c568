/*
 * Shows the offer-list call-to-action bar with the price and a description of an offer, or an
 * empty-state text when there is no offer. The content layout comes from a styleable attribute and
 * is inflated in init, and the bar starts invisible. The first call to show content slides it up
 * from below, and later calls only replace the text. Promo colours from the app config are used
 * when a promo slider index is given or a sale-day flag is set.
 */
package com.brivono.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivono.R
import com.brivono.common.api.search.model.Offer
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter

class HotelDetailOfferlistC2aView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Looked up on first use, after init has inflated the layout into this view.
     */
    private val offerlistC2aButton: AppCompatButton by lazy {
        this.findViewById(R.id.offerlist_c2a_button)
    }

    private val offerlistC2aSearchFiltersContent: TextView by lazy {
        this.findViewById(R.id.offerlist_c2a_search_filters_content)
    }

    /**
     * Makes the slide-in animation run at most once per instance.
     */
    private var viewAnimated: Boolean = false
    private val appConfig = CommonAppComponentHolder.get().appConfig

    init {
        // Load the content layout from the styled attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HotelDetailOfferlistC2aView)
        // Falls back to the default offer-list layout when the attribute is not set.
        val layoutResourceId = typedArray.getResourceId(R.styleable.HotelDetailOfferlistC2aView_contentLayout, R.layout.hotel_detail_offerlist_c2a)
        typedArray.recycle()
        // Inflate the layout in this view.
        View.inflate(context, layoutResourceId, this)
        // Initialize the c2a view as invisible
        this.visibility = View.INVISIBLE
    }

    /**
     * A null formatter gives empty strings, so a promo button would read "Siehe Angebote ab " with
     * no price.
     */
    fun showOffer(offer: Offer?, offerFormatter: HotelOfferFormatter?, promoSliderIndex: Int) {
        if (offer == null) {
            this.showNoOffers()
        } else {
            // Calling toString drops any spans the formatter returned.
            this.showOffer(offerFormatter?.primaryText(offer)?.toString() ?: "", offerFormatter?.descriptionText(offer, promoSliderIndex)?.toString() ?: "", promoSliderIndex)
        }
    }

    private fun showOffer(priceText: CharSequence, descriptionText: CharSequence, promoSliderIndex: Int) {
        // An index of -1 or lower means no promo slider, and then only the two sale-day flags can
        // select promo styling.
        if (promoSliderIndex > -1 || appConfig.isBlackWeekPreSaleDay || appConfig.isBlackWeekMainSaleDay) {
            // Each of the three colours falls back to its resource colour on its own when the pack
            // or that entry is null.
            val campaignColor = appConfig.promoColorPack?.promoDealsC2ABackgroundColor
                ?: context.getColor(com.brivono.common.ui.R.color.secondary_green)
            val textColor = appConfig.promoColorPack?.promoDealsC2ATextColor
                ?: context.getColor(com.brivono.common.ui.R.color.font_color_on_dark)
            val priceColor = appConfig.promoColorPack?.promoDealsC2APriceColor
                ?: context.getColor(com.brivono.common.ui.R.color.font_color_on_dark)
            // The tint stays on the background drawable, because the non-promo branch below does
            // not change it.
            offerlistC2aButton.background.setTint(campaignColor)

            // Builds two coloured parts. For a price text of "89 €", the result is "Siehe Angebote
            // " in the text colour followed by "ab 89 €" in the price colour.
            val spannableString = SpannableStringBuilder()
            SpannableString("Siehe Angebote ").apply {
                setSpan(ForegroundColorSpan(textColor), 0, length, 0)
            }.let { spannableString.append(it) }

            SpannableString("ab $priceText").apply {
                setSpan(ForegroundColorSpan(priceColor), 0, length, 0)
            }.let { spannableString.append(it) }

            // BufferType.SPANNABLE keeps the colour spans on the button text.
            offerlistC2aButton.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            offerlistC2aButton.text = context.getString(R.string.offerlist_c2a_text, priceText)
        }
        offerlistC2aSearchFiltersContent.text = descriptionText
        offerlistC2aSearchFiltersContent.visibility = View.VISIBLE

        slideInView()
    }

    private fun getCampaignColor(): Int? {
        val promoColorPack = appConfig.promoColorPack
        return promoColorPack?.promoDealsC2APriceColor
    }

    private fun showNoOffers() {
        offerlistC2aButton.setText(R.string.offerlist_c2a_empty_text)
        // GONE removes the description from the layout instead of leaving empty space.
        offerlistC2aSearchFiltersContent.visibility = View.GONE

        slideInView()
    }

    private fun slideInView() {
        this.visibility = View.VISIBLE

        if (!viewAnimated) {
            // Starts one full height below its final position, so it rises into place. Before
            // layout the height is 0, and the bar then appears without visible movement.
            this.translationY = this.height.toFloat()
            this.animate()
                .translationY(0f)
                .setDuration(ANIMATION_DURATION_MS.toLong())
                .setInterpolator(DecelerateInterpolator())
                .setStartDelay(ANIMATION_START_DELAY_MS.toLong())
                .start()
        }

        // Set even when no animation started, so later calls never slide again.
        viewAnimated = true
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 400
        private const val ANIMATION_START_DELAY_MS = 300
    }
}
