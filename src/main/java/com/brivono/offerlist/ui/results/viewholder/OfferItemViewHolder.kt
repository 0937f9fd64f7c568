/*
 * Binds one offer card in a results list: the highlight styling, strike-through price, green and
 * yellow labels, travel duration, info text and flex logo, with helpers for club points, the
 * operator logo and a sign-in call-to-action title. Subclasses call the protected helpers from
 * their own bind and send button taps through safeInvokeListener, which passes the button kind and
 * adapter position to the click listener given to the constructor. Views are looked up by id under
 * containerView on every call, and nothing is cached between binds. The only outside state read
 * during binding is the login status from the authentication manager.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.graphics.Paint
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.offer.filterGreenAndYellowLabels
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.offer.PromotionType
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.formatter.getFormattedTravelDuration
import com.brivono.common.ui.formatter.getFormattedStrikeThroughPriceOrNull
import com.brivono.common.ui.formatter.getInfo
import com.brivono.common.ui.formatter.loadTourOperatorLogo
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.util.toLocalizedNumberString
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.OfferType
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.ui.formatter.offerLabels
import com.brivono.offerlist.ui.label.GreenOfferLabelGroupView
import kotlin.math.abs
import com.brivono.common.ui.R as CommonUiR

open class OfferItemViewHolder(
    override val containerView: View,
    protected open val offerClickListener: (OfferItemButton, Int) -> Unit,
    protected open val offerLabelClickListener: (OfferLabel) -> Unit,
    protected open val authenticationManager: AuthenticationManager
) : OfferListItemViewHolder(containerView) {

    companion object {
        /**
         * Tells the click listener which control on the card was tapped; it always arrives
         * together with the adapter position.
         */
        enum class OfferItemButton {
            VACANCY, BOOKING, TRANSFER,
            SHARE, TRANSFER_INFO,
            DETAILS, FLIGHT, CANCELLATION,
            PRICE_DETAILS
        }
    }

    /**
     * A discount counts only when its amount is non-zero and it has a currency code. abs() makes a
     * negative amount show as positive, so -25.0 in EUR is formatted from 25.0 with 2 decimals and
     * bolded before "sparen". With no usable discount, only the word "sparen" is bold.
     */
    protected fun getMemberRatesC2aTitle(label: OfferLabel): SpannedString {
        val amount = label.discount?.takeIf {
            it.amount != 0.0 && it.currencyCode.isNotNullOrEmpty()
        }?.let {
            PriceFormatter.format(abs(it.amount), it.currencyCode, 2)
        }

        return buildSpannedString {
            append("Anmelden und ")
            bold {
                if (amount != null) {
                    append("$amount sparen")
                } else {
                    append("sparen")
                }
            }
        }
    }

    protected fun bindClubPointsLabel(item: OfferListItem) {
        val clubPointsContainer = findView(R.id.item_offer_club_points)
        val clubPointsText = findTextView(R.id.club_points)
        val offerClubPoints = item.clubPoints

        // Null, zero or negative points all take the else branch and hide the container.
        if (offerClubPoints != null && offerClubPoints > 0) {
            clubPointsText?.text = getContext().getString(
                R.string.club_points_label,
                offerClubPoints.toLocalizedNumberString()
            )
            clubPointsContainer?.setVisible()
            clubPointsText?.setVisible()
        } else {
            clubPointsContainer?.setGone()
        }
    }

    /**
     * Each helper sets every view it touches on every call, whether it shows or hides it. A
     * recycled card therefore ends up showing only the new item's highlight, price, labels and
     * flags.
     */
    protected fun bindOfferListItemView(item: OfferListItem) {
        setOfferHighlight(item)
        setStrikeThroughPrice(item)
        setGreenLabels(item)

        findTextView(CommonUiR.id.item_offer_duration)?.apply {
            text = item.offer.getFormattedTravelDuration(this@OfferItemViewHolder.getContext())
        }

        findTextView(CommonUiR.id.item_offer_info)?.apply {
            // Empty info text hides the view instead of leaving a blank line.
            setTextOrGoneIfEmpty(item.offer.getInfo())
        }

        findImage(R.id.item_offer_flex_logo)?.apply {
            // The logo is visible only for flex offers and gone otherwise.
            setVisibleOrGone(item.offer.isFlexOffer)
        }
    }

    private fun setOfferHighlight(item: OfferListItem) {
        val offerListItem = containerView.findViewById<View>(R.id.offerListItem)
        val highlightText = findTextView(R.id.offerHighlightText)
        // Every branch sets the card background, so no highlight from an earlier bind is left
        // behind. RECOMMENDED and DEAL use the font colour for dark backgrounds on their badges.
        // SPONSORED uses the secondary font colour and keeps the plain card.
        when (item.offerHighlight.type) {
            PromotionType.RECOMMENDED -> {
                offerListItem.setBackgroundResource(R.drawable.offer_card_rounded_corners_recommended)
                highlightText?.apply {
                    setBackgroundResource(R.drawable.offer_highlight_recommended_bg)
                    setTextOrGoneIfEmpty(item.offerHighlight.promotedText)
                    setTextColor(context.getColor(CommonUiR.color.font_color_on_dark))
                }
            }

            PromotionType.DEAL -> {
                offerListItem.setBackgroundResource(R.drawable.offer_card_rounded_corners_deal)
                highlightText?.apply {
                    setBackgroundResource(R.drawable.offer_highlight_deal_bg)
                    setTextOrGoneIfEmpty(item.offerHighlight.promotedText)
                    setTextColor(context.getColor(CommonUiR.color.font_color_on_dark))
                }
            }

            PromotionType.SPONSORED -> {
                offerListItem.setBackgroundResource(R.drawable.offer_card_rounded_corners)
                highlightText?.apply {
                    setBackgroundResource(R.drawable.offer_highlight_sponsored_bg)
                    setTextOrGoneIfEmpty(item.offerHighlight.promotedText)
                    setTextColor(context.getColor(CommonUiR.color.font_color_secondary))
                }
            }

            // DEFAULT and NONE both give the plain card with no badge.
            PromotionType.DEFAULT -> {
                offerListItem.setBackgroundResource(R.drawable.offer_card_rounded_corners)
                highlightText?.apply {
                    setGone()
                }
            }

            // NONE resets the card to the plain background, so a recycled view does not keep the
            // highlight it last had.
            PromotionType.NONE -> {
                offerListItem.setBackgroundResource(R.drawable.offer_card_rounded_corners)
                highlightText?.apply {
                    setGone()
                }
            }
        }
    }

    private fun setStrikeThroughPrice(item: OfferListItem) {
        // The login status is read on each bind, so the price shown follows whether the user is
        // signed in at that moment.
        val loggedIn = authenticationManager.isUserLoggedIn()
        val text = item.offer.getFormattedStrikeThroughPriceOrNull(loggedIn)
        containerView.findViewById<TextView>(R.id.item_offer_strike_through_price).apply {
            // OR-ing the flag keeps any other paint flags on this view.
            // Null or empty text hides it.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setText(text)
            setVisibleOrGone(text.isNotNullOrEmpty())
        }
    }

    private fun setGreenLabels(item: OfferListItem) {
        val labelGroup = findTypedView<GreenOfferLabelGroupView>(R.id.item_green_offer_label_container)
        // Only green and yellow labels reach the group. The click handler is set again on each
        // bind, so a recycled group always reports to this holder's listener.
        labelGroup?.setLabels(item.offerLabels().filterGreenAndYellowLabels())
        labelGroup?.onLabelClicked = offerLabelClickListener
    }

    protected fun loadTourOperatorLogo(item: OfferListItem) {
        // If the layout has no operator logo view, nothing happens.
        findImage(R.id.item_offer_operator_logo)?.let {
            it.loadTourOperatorLogo(item.offer)
        }
    }

    // Clicks on a holder that is no longer bound to an adapter position are ignored.
    protected fun safeInvokeListener(
        button: OfferItemButton,
        position: Int = bindingAdapterPosition
    ) {
        if (position != RecyclerView.NO_POSITION) {
            offerClickListener(button, position)
        }
    }

    protected fun isShowTransferUpgrade(item: OfferListItem) = item.offer.let {
        // All three conditions must hold: a package offer, alternative transfers available, and an
        // operator id equal to HCT_TOUR_OPERATOR_UUID.
        it.offerType == OfferType.PACKAGE
                && it.isHasAlternativeTransfers
                && it.tourOperator.id == AppConstants.HCT_TOUR_OPERATOR_UUID
    }

    /**
     * Each lookup searches containerView by id and returns null if the layout has no such view,
     * which is why callers use safe calls.
     */
    protected fun findView(@IdRes resId: Int) = containerView.findViewById<View>(resId)
    protected fun <T : View> findTypedView(@IdRes resId: Int): T? = containerView.findViewById(resId)
    protected fun findTextView(@IdRes resId: Int) = containerView.findViewById<TextView>(resId)
    private fun findImage(@IdRes resId: Int) = containerView.findViewById<ImageView>(resId)

}
