/*
 * Renders one bookable offer row in the results RecyclerView. The constructor looks up the child
 * lists and clickable views once, attaches adapters and click handlers, and forwards taps to
 * safeInvokeListener with the matching OfferItemButton. bind() then runs private helpers in a
 * fixed order for the current item. Each helper shows or hides its part of the layout based on the
 * offer data, the login state from authenticationManager and the cashback eligibility from
 * promoStarRepository. The two child adapters and the label flow are created once and reused, so
 * every bind replaces their content rather than building new ones.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.offer.filterCashbackLabels
import com.brivono.common.api.search.model.offer.filterDiscountLabels
import com.brivono.common.api.search.model.offer.withoutMemberRatesLoggedOutLabel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.formatter.getAvailableOutwardDuration
import com.brivono.common.ui.formatter.getAvailableReturnDuration
import com.brivono.common.ui.formatter.getFormattedBottomLinePriceOrNull
import com.brivono.common.ui.formatter.getFormattedCombinedDiscountOrNull
import com.brivono.common.ui.formatter.getFormattedPrice
import com.brivono.common.ui.formatter.getOutwardDate
import com.brivono.common.ui.formatter.getOutwardInfo
import com.brivono.common.ui.formatter.getReturnDate
import com.brivono.common.ui.formatter.getReturnInfo
import com.brivono.common.ui.formatter.hasFlightInfo
import com.brivono.common.ui.formatter.hasPriceChanged
import com.brivono.common.ui.formatter.hasProviderInfo
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.ui.formatter.getPriceChangedTextColor
import com.brivono.offerlist.ui.formatter.roomPrices
import com.brivono.offerlist.ui.formatter.travelerPrices
import com.brivono.offerlist.ui.formatter.hasPromoLabels
import com.brivono.offerlist.ui.formatter.offerLabels
import com.brivono.offerlist.ui.label.CashbackLabelGroupView
import com.brivono.offerlist.ui.label.OfferLabelGroupFlow
import com.brivono.offerlist.ui.payment.PaymentOptionsController
import com.brivono.offerlist.ui.payment.PriceWithPersonPriceView
import com.brivono.offerlist.ui.results.RoomNameAdapter
import com.brivono.offerlist.ui.results.travelerprice.TravelerPriceAdapter
import com.brivono.promostar.promoStarService.PromoStarServiceRepository

/**
 * Passes the shared click listeners and authentication manager up to OfferItemViewHolder.
 * promoStarRepository and openAuthorization are used only by this subclass.
 */
class OfferItemAvailableViewHolder(
    override val containerView: View,
    override val offerClickListener: (OfferItemViewHolder.Companion.OfferItemButton, Int) -> Unit,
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
     * Created on first access and kept for the holder's lifetime. bind() overwrites its travelers
     * on every call.
     */
    private val offerTravellersAdapter by lazy {
        TravelerPriceAdapter()
    }

    private val roomNamesAdapter by lazy {
        RoomNameAdapter()
    }

    /**
     * Handles the offer label display inside the offerListItem layout.
     */
    private val labelFlowHandler by lazy {
        // Built on first use, which is the first bindDiscountLabels call, from the item root view
        // and its Flow helper.
        OfferLabelGroupFlow(
            containerView.findViewById<ViewGroup>(R.id.offerListItem),
            containerView.findViewById<Flow>(R.id.item_offer_label_container)
        )
    }

    /**
     * Looked up once at construction and nullable. A layout without these views skips both the
     * click wiring and the later visibility toggles.
     */
    private val memberRatesC2aContainer: View? = findView(R.id.memberRatesC2aLabel)
    private val priceDetailsC2aView: View? = findView(R.id.priceDetailsC2a)

    /**
     * Every lookup uses ?., so a view missing from the inflated layout is skipped. Both adapters
     * get a vertical, non-reversed LinearLayoutManager built from the holder's context.
     */
    init {
        containerView.findViewById<RecyclerView>(R.id.item_offer_travelers_recyclerview)?.apply {
            adapter = offerTravellersAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        containerView.findViewById<RecyclerView>(R.id.item_room_names_recyclerview)?.apply {
            adapter = roomNamesAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        containerView.findViewById<Button>(R.id.item_offer_booking_button)?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.BOOKING)
        }

        containerView.findViewById<Button>(R.id.item_transfer_button)?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.TRANSFER)
        }

        containerView.findViewById<View>(R.id.item_offer_share_button)?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.SHARE)
        }

        containerView.findViewById<View>(CommonUiR.id.offer_flights_click_area)?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.FLIGHT)
        }

        containerView.findViewById<View>(CommonUiR.id.offer_list_details_button)?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.DETAILS)
        }

        // Unlike the other handlers, this one does not report an OfferItemButton. It calls
        // openAuthorization directly.
        memberRatesC2aContainer?.setOnClickListener {
            openAuthorization.invoke()
        }

        priceDetailsC2aView?.setOnClickListener {
            safeInvokeListener(OfferItemViewHolder.Companion.OfferItemButton.PRICE_DETAILS)
        }
    }

    /**
     * Holders are recycled, so the helpers set the shown and the hidden state of their views to
     * keep one offer's visibility from leaking into the next. animateChanges is not read in this
     * method.
     */
    override fun bind(item: OfferListItem, animateChanges: Boolean) {
        loadTourOperatorLogo(item)
        bindOfferListItemView(item)
        bindWidgetFlights(item)
        bindDiscountLabels(item)
        bindCashbackLabels(item)
        bindPriceChangedText(item)
        bindPaymentMethods(item)
        bindTransferOption(item)
        bindClubPointsLabel(item)

        // On every bind the share button is shown and the transfer text button is hidden, whatever
        // the offer contains.
        containerView.findViewById<View>(R.id.item_offer_share_button)?.setVisible()
        containerView.findViewById<TextView>(CommonUiR.id.offer_list_transfer_button)?.setGone()
        containerView.findViewById<View>(CommonUiR.id.offer_list_details_button).setVisibleOrGone(item.offer.hasProviderInfo())

        containerView.findViewById<TextView>(R.id.item_offer_checked_price).text =
            item.offer.getFormattedPrice()

        containerView.findViewById<PriceWithPersonPriceView>(R.id.item_offer_price_with_price_per_person)?.withPromoLabels =
            item.hasPromoLabels()

        // For example, an offer with two rooms lists room prices, while an offer with one room, or
        // an empty rooms list, lists traveler prices.
        val travellerList = if (item.offer.rooms.size > 1) {
            item.roomPrices
        } else {
            item.travelerPrices
        }
        offerTravellersAdapter.setTravelers(travellerList)
        // Each line of roomInfo becomes one room name, so "Double\nSingle" gives two rows. An
        // empty string still yields one empty entry, because lines() returns [""].
        roomNamesAdapter.setRoomNames(item.offer.roomInfo.lines())
    }

    private fun bindPaymentMethods(offerListItem: OfferListItem) {
        // A new PaymentOptionsController is constructed from the container view on every bind and
        // given this item's payment methods.
        PaymentOptionsController(containerView).setPaymentMethods(offerListItem.getPaymentMethods())
    }

    private fun bindTransferOption(offerListItem: OfferListItem) {
        // Visibility follows isShowTransferUpgrade. This button is looked up without ?., unlike
        // its click wiring in init.
        containerView.findViewById<View>(R.id.item_transfer_button).setVisibleOrGone(isShowTransferUpgrade(offerListItem))
    }

    /**
     * The outward and return texts are written only when the offer has flight info. Without it,
     * the old texts stay in place, but the widget_offer_flights container and the info button are
     * hidden below. The stops views are always hidden when flights are shown.
     */
    private fun bindWidgetFlights(offerListItem: OfferListItem) {
        val isVisibleFlightInfo = offerListItem.offer.hasFlightInfo()
        if (isVisibleFlightInfo) {
            findTextView(CommonUiR.id.item_offer_outward_time)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getOutwardDate()
            )
            findTextView(CommonUiR.id.item_offer_outward_duration)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getAvailableOutwardDuration(
                    context
                )
            )
            findTextView(CommonUiR.id.item_offer_outward_stops)?.setGone()
            findTextView(CommonUiR.id.item_offer_outward_info)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getOutwardInfo(
                    context
                )
            )
            findTextView(CommonUiR.id.item_offer_return_time)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getReturnDate()
            )
            findTextView(CommonUiR.id.item_offer_return_duration)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getAvailableReturnDuration(
                    context
                )
            )
            findTextView(CommonUiR.id.item_offer_return_stops)?.setGone()
            findTextView(CommonUiR.id.item_offer_return_info)?.setTextOrGoneIfEmpty(
                offerListItem.offer.getReturnInfo(
                    context
                )
            )
        }
        containerView.findViewById<TextView>(CommonUiR.id.offer_list_flight_info_button)?.setVisibleOrGone(isVisibleFlightInfo)
        findView(R.id.widget_offer_flights)?.setVisibleOrGone(
            isVisibleFlightInfo
        )
    }

    /**
     * The labels are filtered by login state first. The flow receives them without the
     * member-rates-logged-out label. The combined discount title and the call-to-action are both
     * decided from the same filtered list.
     */
    private fun bindDiscountLabels(offerListItem: OfferListItem) {
        val titleView = findTextView(R.id.item_offer_combined_discount)
        val discountLabels = offerListItem.offerLabels().filterDiscountLabels(authenticationManager.isUserLoggedIn())
        val combinedDiscount = discountLabels.getFormattedCombinedDiscountOrNull()

        // Removing the member-rates-logged-out label affects only the flow. The call-to-action
        // search below still runs over the full discountLabels list.
        labelFlowHandler.setLabels(discountLabels.withoutMemberRatesLoggedOutLabel())

        // Null means no combined discount could be formatted, so the title is hidden rather than
        // left showing a previous item's text.
        if (combinedDiscount != null) {
            titleView?.text = combinedDiscount
            titleView?.setVisible()
        } else {
            titleView?.setGone()
        }

        val c2aText = findTextView(CommonUiR.id.labelTitle)

        // Only the first label with this specialType is used for the call-to-action title, even if
        // several match.
        val c2aLabel = discountLabels.firstOrNull {
            it.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE"
        }

        if (c2aLabel != null) {
            // The SPANNABLE buffer type keeps the title as a Spannable, so styled spans in it stay
            // editable.
            c2aText?.setText(getMemberRatesC2aTitle(c2aLabel), TextView.BufferType.SPANNABLE)
            memberRatesC2aContainer?.setVisible()
        } else {
            memberRatesC2aContainer?.setGone()
        }
    }

    /**
     * Cashback labels pass two checks: whether the user is eligible, and whether each code is
     * eligible, checked per label through the repository's isCodeEligible reference. The
     * bottom-line price group is shown only when at least one label remains.
     */
    private fun bindCashbackLabels(offerListItem: OfferListItem) {
        val bottomLinePriceGroup = containerView.findViewById<View>(R.id.bottom_line_price_group)
        val cashbackLabelGroup =
            findTypedView<CashbackLabelGroupView>(R.id.item_offer_cashback_label_container)
        val bottomLinePrice = containerView.findViewById<TextView>(R.id.bottom_line_price_value)

        val cashbackLabels = offerListItem
            .offerLabels()
            .filterCashbackLabels(promoStarRepository.isUserEligible(), promoStarRepository::isCodeEligible)

        cashbackLabelGroup?.setLabels(cashbackLabels)

        if (cashbackLabels.isNotEmpty()) {
            // If the price cannot be formatted and null is returned, the TextView shows empty text
            // while the group stays visible.
            bottomLinePrice.text = offerListItem.offer.getFormattedBottomLinePriceOrNull(
                cashbackLabels
            )
            bottomLinePriceGroup.setVisible()
        } else {
            bottomLinePriceGroup.setGone()
        }
    }

    /**
     * Only the colour and visibility are set here. The price-change text itself comes from the
     * layout.
     */
    private fun bindPriceChangedText(offerListItem: OfferListItem) {
        if (offerListItem.offer.hasPriceChanged()) {
            containerView.findViewById<TextView>(R.id.item_offer_price_change).apply {
                setTextColor(offerListItem.getPriceChangedTextColor(context))
                setVisible()
            }
        } else {
            containerView.findViewById<View>(R.id.item_offer_price_change).setGone()
        }
    }
}
