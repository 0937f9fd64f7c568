/*
 * Fills one card of the offer results list from an OfferListItem, in what appears to be the card's
 * initial layout variant. Click listeners are attached once in init; bind() then runs each time
 * the card is reused, filling the tour operator logo, flight times, labels, highlight background,
 * status overlays, price and room names. The label rules check promo eligibility and login state
 * again on every bind. Most view lookups use safe calls, so a layout that lacks one of these views
 * skips that step instead of failing.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.search.model.offer.filterDiscountAndCashbackLabels
import com.brivono.common.api.search.model.offer.withoutMemberRatesLoggedOutLabel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.offer.PromotionType
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.formatter.getFormattedPrice
import com.brivono.common.ui.formatter.getPricePerPerson
import com.brivono.common.ui.formatter.getInitialOutwardDuration
import com.brivono.common.ui.formatter.getInitialOutwardStops
import com.brivono.common.ui.formatter.getInitialReturnDuration
import com.brivono.common.ui.formatter.getInitialReturnStops
import com.brivono.common.ui.formatter.getOutwardDate
import com.brivono.common.ui.formatter.getReturnDate
import com.brivono.common.ui.formatter.hasFlightInfo
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.data.model.OfferListItemState
import com.brivono.offerlist.ui.formatter.hasPromoLabels
import com.brivono.offerlist.ui.formatter.offerLabels
import com.brivono.offerlist.ui.label.OfferLabelGroupFlow
import com.brivono.offerlist.ui.payment.PriceWithPersonPriceView
import com.brivono.offerlist.ui.results.RoomNameAdapter
import com.brivono.offerlist.ui.results.viewholder.OfferItemViewHolder.Companion.OfferItemButton
import com.brivono.promostar.promoStarService.PromoStarServiceRepository

/**
 * Tapping the member-rates call-to-action runs openAuthorization instead of offerClickListener;
 * promoStarRepository decides which discount and cashback labels are shown.
 */
class OfferItemInitialViewHolder(
    override val containerView: View,
    override val offerClickListener: (OfferItemButton, Int) -> Unit,
    override val offerLabelClickListener: (OfferLabel) -> Unit,
    override val authenticationManager: AuthenticationManager,
    val promoStarRepository: PromoStarServiceRepository,
    private val openAuthorization: () -> Unit
) : OfferItemViewHolder(
    containerView,
    offerClickListener,
    offerLabelClickListener,
    authenticationManager
) {
    /**
     * This is created lazily, so the label group is only built when the first bind calls
     * setLabels.
     */
    private val labelFlowHandler by lazy {
        OfferLabelGroupFlow(
            containerView.findViewById(R.id.offerListItem),
            containerView.findViewById<Flow>(R.id.item_offer_label_container)
        )
    }
    /**
     * These views are looked up once at construction and may be null, which is why they are only
     * used through safe calls.
     */
    private val memberRatesC2aContainer = findView(R.id.memberRatesC2aLabel)
    private val priceDetailsC2aView = findView(R.id.priceDetailsC2a)
    /**
     * This is created in init when the room-names RecyclerView exists; otherwise it is first
     * created at the end of bind.
     */
    private val roomNamesAdapter by lazy { RoomNameAdapter() }

    init {
        // Each button passes its own OfferItemButton value to safeInvokeListener, so the caller
        // can tell which action was tapped.
        containerView.findViewById<View>(R.id.item_offer_button)
            .setOnClickListener { safeInvokeListener(OfferItemButton.VACANCY) }
        containerView.findViewById<TextView>(com.brivono.common.ui.R.id.offer_list_transfer_button)
            .setOnClickListener { safeInvokeListener(OfferItemButton.TRANSFER_INFO) }
        memberRatesC2aContainer?.setOnClickListener {
            openAuthorization()
        }
        priceDetailsC2aView?.setOnClickListener {
            safeInvokeListener(OfferItemButton.PRICE_DETAILS)
        }
        // Room names are listed top to bottom in a vertical list that is not reversed.
        containerView.findViewById<RecyclerView>(R.id.item_room_names_recyclerview)?.apply {
            adapter = roomNamesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * The steps run in a fixed order, and every view they touch is set either visible or gone, so
     * a reused card never keeps state from an earlier offer.
     */
    override fun bind(item: OfferListItem, animateChanges: Boolean) {
        loadTourOperatorLogo(item)
        bindOfferListItemView(item)
        bindWidgetFlights(item)
        bindDiscountAndCashbackLabels(item)
        bindOverlayBackground(item)
        bindClubPointsLabel(item)
        // The share, details and flight-info buttons are hidden on every bind in this layout.
        containerView.findViewById<View>(R.id.item_offer_share_button)?.setGone()
        // Each overlay is shown only for its matching state, so any other state hides both the
        // checking and the unavailable overlay.
        containerView.findViewById<View>(R.id.item_offer_overlay_checking)
            .setVisibleOrGone(item.state == OfferListItemState.CHECKING)
        containerView.findViewById<View>(R.id.item_offer_overlay_unavailable)
            .setVisibleOrGone(item.state == OfferListItemState.UNAVAILABLE)
        containerView.findViewById<TextView>(com.brivono.common.ui.R.id.offer_list_transfer_button)
            ?.setVisibleOrGone(isShowTransferUpgrade(item))
        containerView.findViewById<TextView>(com.brivono.common.ui.R.id.offer_list_details_button)?.setGone()
        containerView.findViewById<TextView>(com.brivono.common.ui.R.id.offer_list_flight_info_button)?.setGone()
        // The price view is told about promo labels, then receives the full price and the
        // per-person price formatted with this card's context.
        containerView.findViewById<PriceWithPersonPriceView>(R.id.item_offer_price_with_price_per_person)?.apply {
            withPromoLabels = item.hasPromoLabels()
            priceText = item.offer.getFormattedPrice()
            pricePerPersonText = item.offer.getPricePerPerson(context)
        }
        // The room info text is split into lines, one row per line; for example "Double\nSuite"
        // gives two rows.
        roomNamesAdapter.setRoomNames(item.offer.roomInfo.lines())
    }

    /**
     * The flights click area is hidden on every bind, and the whole flights widget is hidden when
     * the offer has no flight info.
     */
    private fun bindWidgetFlights(item: OfferListItem) {
        findView(com.brivono.common.ui.R.id.offer_flights_click_area)?.setGone()
        if (item.offer.hasFlightInfo()) {
            findView(R.id.widget_offer_flights)?.setVisible()

            // A time, duration or stops field whose formatted text is empty is hidden rather than
            // left blank.
            findTextView(com.brivono.common.ui.R.id.item_offer_outward_time)
                ?.setTextOrGoneIfEmpty(item.offer.getOutwardDate())
            findTextView(com.brivono.common.ui.R.id.item_offer_outward_duration)
                ?.setTextOrGoneIfEmpty(item.offer.getInitialOutwardDuration(context))
            findTextView(com.brivono.common.ui.R.id.item_offer_outward_stops)
                ?.setTextOrGoneIfEmpty(item.offer.getInitialOutwardStops(context))
            // The outward and return info lines are always hidden in this layout.
            findTextView(com.brivono.common.ui.R.id.item_offer_outward_info)?.setGone()

            findTextView(com.brivono.common.ui.R.id.item_offer_return_time)
                ?.setTextOrGoneIfEmpty(item.offer.getReturnDate())
            findTextView(com.brivono.common.ui.R.id.item_offer_return_duration)
                ?.setTextOrGoneIfEmpty(item.offer.getInitialReturnDuration(context))
            findTextView(com.brivono.common.ui.R.id.item_offer_return_stops)
                ?.setTextOrGoneIfEmpty(item.offer.getInitialReturnStops(context))
            findTextView(com.brivono.common.ui.R.id.item_offer_return_info)?.setGone()
        } else {
            findView(R.id.widget_offer_flights)?.setGone()
        }
    }

    private fun bindDiscountAndCashbackLabels(item: OfferListItem) {
        // The filter receives the user's promo eligibility, a check for each promo code, and the
        // login state, all read fresh on every bind.
        val labels = item.offerLabels()
            .filterDiscountAndCashbackLabels(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            )
        // The label flow gets the list after withoutMemberRatesLoggedOutLabel is applied, while
        // the search below still looks at the list from before that step.
        labelFlowHandler.setLabels(labels.withoutMemberRatesLoggedOutLabel())

        // The container is looked up again here instead of reusing the memberRatesC2aContainer
        // field.
        val c2aContainer = findView(R.id.memberRatesC2aLabel)
        val c2aLabel = findTextView(com.brivono.common.ui.R.id.labelTitle)

        val label =
            labels.firstOrNull { it.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE" }

        // The call-to-action is shown only when a label with that special type exists; otherwise
        // it is hidden, so a reused card never shows an old one.
        if (label != null) {
            c2aLabel?.setText(getMemberRatesC2aTitle(label), TextView.BufferType.SPANNABLE)
            c2aContainer?.setVisible()
        } else {
            c2aContainer?.setGone()
        }
    }

    private fun bindOverlayBackground(item: OfferListItem) {
        val highlightType = item.offerHighlight.type
        val backGround: View? = findView(R.id.overlay_checking_background)

        // RECOMMENDED and DEAL each get their own rounded-corner background; SPONSORED, DEFAULT
        // and NONE all share the plain one.
        when (highlightType) {
            PromotionType.RECOMMENDED ->
                backGround?.setBackgroundResource(R.drawable.offer_card_rounded_corners_recommended)

            PromotionType.DEAL ->
                backGround?.setBackgroundResource(R.drawable.offer_card_rounded_corners_deal)

            PromotionType.SPONSORED,
            PromotionType.DEFAULT,
            PromotionType.NONE ->
                backGround?.setBackgroundResource(R.drawable.offer_card_rounded_corners)
        }
    }
}
