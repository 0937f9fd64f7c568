/*
 * Backs the offer results list by showing the offers from submitList and inserting up to three
 * extra cells: a club banner at the top for club members, a sorting control after the highlighted
 * offers, and an OTA banner three offers below the sorting control. getItem turns an adapter
 * position into an offer or a fixed marker item, and getAdapterPosition and getListPosition
 * convert between adapter positions and offer-list indexes, so OfferListViewModel always receives
 * offer-list indexes. highlightedOffersCount and isClubMember are shared state read by every
 * mapping, the item count and the padding logic, so the layout follows whatever values they hold
 * at the time of each call. The scroll, bind, attach and click callbacks forward impressions,
 * club-point fetches and user actions to the view model.
 */
package com.brivono.offerlist.ui.results

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.offer.hasPromoLabels
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.offer.PromotionType
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.data.model.OfferListItemState
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.ui.formatter.offerLabels
import com.brivono.offerlist.ui.results.viewholder.OfferClubBannerItemViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferItemAvailableViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferItemInitialViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferItemViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferListItemViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferOtaItemViewHolder
import com.brivono.offerlist.ui.results.viewholder.OfferSortingViewHolder
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import java.util.WeakHashMap

/**
 * The sorting lambda goes to the sorting cell, the club lambda goes to the club banner, and
 * openAuthorization goes to both kinds of offer cell.
 */
@Suppress("LargeClass", "TooManyFunctions")
class OfferListResultsAdapter(
        private val offerListViewModel: OfferListViewModel,
        private val otaBannerController: OtaBannerController,
        private val onSortingC2aClicked: () -> Unit,
        private val onMyClubDetailsCtaClicked: () -> Unit,
        private val openAuthorization: () -> Unit
) : RecyclerView.Adapter<OfferListItemViewHolder>() {
    /**
     * Only its originalLocale is read here, when the OTA banner is looked up.
     */
    private val appConfig: AppConfig = offerListViewModel.appConfig

    /**
     * This and the authentication manager are handed unchanged to each offer view holder that is
     * created.
     */
    private val promoStarRepository: PromoStarServiceRepository = PromoStarComponentHolder
            .promoStarComponent.promoStarServiceRepository
    private val authenticationManager: AuthenticationManager = CommonAppComponentHolder.get().authenticationManager

    /**
     * Replaced only by submitList, and only when the new list differs from the current one.
     */
    private var offerList: List<OfferListItem> = emptyList()

    private var hasPromoLabels = false

    /**
     * Holds adapter positions already reported as in view during their current stretch of
     * visibility; a position dropped from the visible range is removed, so it is reported again
     * when it scrolls back in.
     */
    private val trackedPositions = mutableSetOf<Int>()
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Counts offers whose highlight is SPONSORED, RECOMMENDED or DEAL; getItem places the first
     * this-many entries of offerList above the sorting cell, whichever entries they are.
     */
    private var highlightedOffersCount = 0
    private var userName: String = ""

    private var isClubMember: Boolean = false

    /**
     * Records each item view's top padding as first seen, so onBindViewHolder can restore it after
     * a recycled view has had the enlarged padding; weak keys let entries go once views are
     * collected.
     */
    private val defaultTopPaddings = WeakHashMap<View, Int>()

    init {
        // Stable ids come from getItemId, which gives marker cells fixed negative ids and offers
        // an id derived from offerId.
        setHasStableIds(true)
    }

    /**
     * A null name keeps the previous name, while the club flag is always overwritten and falls
     * back to false when omitted. No notify call is made, so getItemCount and getItem use the new
     * flag from their next call on.
     */
    fun onClubMembershipChanged(newUserName: String?, newIsClubMember: Boolean = false) {
        newUserName?.let { userName = it }
        isClubMember = newIsClubMember
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Only LinearLayoutManager is handled; with any other layout manager no
                // impressions are reported.
                val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return

                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return

                // For example, visible positions 3 to 7 give the set {3..7}, and a previously
                // tracked position 2 is dropped by retainAll.
                val inViewPositions = (firstVisible..lastVisible).toSet()
                trackedPositions.retainAll(inViewPositions)

                inViewPositions.forEach { position ->
                    if (position in trackedPositions) return@forEach

                    // Marker cells (OTA, sorting, club) are never reported as offer impressions.
                    val item = getItem(position) ?: return@forEach
                    val state = item.state
                    if (state == OfferListItemState.OTA ||
                            state == OfferListItemState.SORTING ||
                            state == OfferListItemState.CLUB
                    ) return@forEach

                    // The adapter position is converted to an offer-list index before reporting,
                    // so the inserted cells do not shift the index the view model sees.
                    offerListViewModel.onOfferInView(item, getListPosition(position))
                    trackedPositions.add(position)
                }
            }
        }

        onScrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the stored listener keeps a detached RecyclerView from holding a listener that
        // still references this adapter.
        onScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        onScrollListener = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListItemViewHolder {
        return when (viewType) {
            VIEWTYPE_DEFAULT -> {
                // The initial, checking and unavailable states share this compact layout.
                val view = parent.inflate(R.layout.item_offer_list_button)
                OfferItemInitialViewHolder(
                    view,
                    ::onOfferButtonClicked,
                    ::onOfferLabelClicked,
                    authenticationManager,
                    promoStarRepository,
                    openAuthorization
                )
            }
            VIEWTYPE_EXPANDED -> {
                val view = parent.inflate(R.layout.item_offer_list_available)
                OfferItemAvailableViewHolder(
                    view,
                    ::onOfferButtonClicked,
                    ::onOfferLabelClicked,
                    authenticationManager,
                    promoStarRepository,
                    openAuthorization
                )
            }
            VIEWTYPE_OTA -> {
                // If no banner is configured for this screen and locale, an empty plain View
                // stands in, so the OTA slot still has a holder.
                val view = otaBannerController.getOtaBanner("SCREEN_OFFER_LIST", appConfig.originalLocale)?.let {
                    otaBannerController.getOtaView(it)
                } ?: View(parent.context)
                val dimensionPixelSize = parent.context.resources
                    .getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_half_padding)
                // Only the horizontal padding is replaced; the banner's own top and bottom padding
                // are kept.
                view.setPadding(dimensionPixelSize, view.paddingTop, dimensionPixelSize, view.paddingBottom)

                OfferOtaItemViewHolder(view)
            }
            VIEWTYPE_SORTING -> {
                val view = parent.inflate(
                    if (highlightedOffersCount > 0 || !isClubMember) {
                        R.layout.item_offer_sorting_with_margin
                    } else {
                        R.layout.item_offer_sorting
                    }
                )
                OfferSortingViewHolder(
                    view,
                    onSortingC2aClicked
                )
            }
            VIEWTYPE_LOYALTY_BANNER -> {
                val view = parent.inflate(R.layout.item_club_banner)
                // The user name is read once, when the holder is created.
                OfferClubBannerItemViewHolder(view, userName, onMyClubDetailsCtaClicked)
            }

            else -> throw IllegalArgumentException("Wrong ViewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: OfferListItemViewHolder, position: Int) {
        // The first bind of a view records its original top padding; later binds reuse that value
        // instead of the possibly enlarged current padding.
        val defaultTopPadding = defaultTopPaddings.getOrPut(holder.itemView) { holder.itemView.paddingTop }
        // Position 0 gets the larger top margin only when highlighted offers open the list and no
        // club banner takes that slot, for example H=2 and not a club member.
        if (highlightedOffersCount > 0 && !isClubMember && position == 0) {
            val dimensionPixelSize = holder.itemView.context.resources.getDimensionPixelSize(
                com.brivono.common.ui.R.dimen.material_margin_greater
            )
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                dimensionPixelSize,
                holder.itemView.paddingRight,
                holder.itemView.paddingBottom
            )
        } else {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                defaultTopPadding,
                holder.itemView.paddingRight,
                holder.itemView.paddingBottom
            )
        }

        // Each bind of a real offer triggers a club-point fetch with its offer-list index; marker
        // cells skip the fetch but are still bound.
        getItem(position)?.let { offerItem ->
            when (offerItem.state) {
                OfferListItemState.OTA, OfferListItemState.SORTING, OfferListItemState.CLUB -> {
                }
                else -> offerListViewModel.fetchClubPointsForOffer(offerItem, getListPosition(position), isClubMember)
            }

            // false requests a full bind, as opposed to the partial payload bind below.
            holder.bind(offerItem, false)
        }
    }

    override fun onViewAttachedToWindow(holder: OfferListItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The loyalty banner is reported once per attach; the flag is cleared on detach, so a
        // banner that scrolls back into view is reported again.
        if (holder is OfferClubBannerItemViewHolder && !holder.wasReportedVisible) {
            offerListViewModel.trackOnLoyaltyBannerInView()
            holder.wasReportedVisible = true
        }
    }

    override fun onViewDetachedFromWindow(holder: OfferListItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is OfferClubBannerItemViewHolder) {
            holder.wasReportedVisible = false
        }
    }

    override fun onBindViewHolder(holder: OfferListItemViewHolder, position: Int, payloads: List<Any>) {
        // Without payloads this falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads are OfferListItem instances from submitList or updateClubPoint, and only
            // those whose offerId matches the item now at this position are applied as partial
            // binds.
            val offerId = getItem(position)?.offerId
            payloads
                .filterIsInstance<OfferListItem>()
                .filter { it.offerId == offerId }
                .forEach {
                    holder.bind(it, true)
                }
        }
    }

    override fun getItemId(position: Int): Long {
        // Marker cells use the fixed negative ids; an offer uses its offerId's
        // mostSignificantBits, or 0 when the item or the id is null.
        return when (getItem(position)?.state) {
            OfferListItemState.SORTING -> SORTING_POSITION_STABLE_ID
            OfferListItemState.OTA -> OTA_POSITION_STABLE_ID
            OfferListItemState.CLUB -> CLUB_POSITION_STABLE_ID
            else -> getItem(position)?.run { offerId?.mostSignificantBits } ?: 0
        }
    }

    override fun getItemCount(): Int {
        // The sorting cell appears only when at least one offer follows the highlighted ones, and
        // the OTA cell only when at least three do. For example, 10 offers, H=2 and a club member
        // give 10 + 1 + 1 + 1 = 13.
        val highlightedWithoutContentOfferCount = offerList.size - highlightedOffersCount
        return offerList.size +
                // insert extra cell for sorting control (only if needed)
                (if (highlightedWithoutContentOfferCount > 0) 1 else 0) +
                // insert extra cell for OTA banner (only if there are enough elements to show it)
                (if (highlightedWithoutContentOfferCount >= 3) 1 else 0) +
                (if (isClubMember) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.state) {
            OfferListItemState.SORTING -> VIEWTYPE_SORTING
            OfferListItemState.OTA -> VIEWTYPE_OTA
            OfferListItemState.CLUB -> VIEWTYPE_LOYALTY_BANNER
            OfferListItemState.INITIAL,
            OfferListItemState.CHECKING,
            OfferListItemState.UNAVAILABLE
            -> VIEWTYPE_DEFAULT
            OfferListItemState.AVAILABLE -> VIEWTYPE_EXPANDED
            else -> -1
        }
    }

    fun submitList(list: List<OfferListItem>) {
        // List equality compares elements, so an equal list only triggers per-item payload updates
        // and not a full reset.
        val isSameList = (offerList == list)
        if (!isSameList) {
            offerList = list
            hasPromoLabels = list.flatMap { it.offerLabels() }.hasPromoLabels()
            // The highlighted count is recomputed before notifying, because every position mapping
            // depends on it.
            highlightedOffersCount = offerList.count { offer ->
                offer.offerHighlight.type == PromotionType.SPONSORED ||
                    offer.offerHighlight.type == PromotionType.RECOMMENDED ||
                    offer.offerHighlight.type == PromotionType.DEAL
            }
            notifyDataSetChanged()
        } else {
            // Each offer is sent as a payload to its adapter position, so its holder gets a
            // partial bind instead of a full rebind.
            list.forEachIndexed { index, offerItem ->
                notifyItemChanged(getAdapterPosition(index), offerItem)
            }
        }
    }

    /**
     * Without a club member the layout is: highlighted offers at 0 to H-1, sorting at H, the next
     * three offers at H+1 to H+3, OTA at H+4, then the remaining offers at position minus 2. A
     * club member adds the banner at 0 and shifts everything by one. For example, H=2 and no club
     * give position 5 -> offerList[4] and position 7 -> offerList[5]. getOrNull returns null for
     * positions past the list.
     */
    private fun getItem(position: Int): OfferListItem? {
        return when {
            highlightedOffersCount > 0 -> {
                when {
                    isClubMember -> {
                        when {
                            position == 0 -> OfferListItem.CLUB_BANNER
                            position in 1..highlightedOffersCount -> offerList.getOrNull(position - 1)
                            position == highlightedOffersCount + 1 -> OfferListItem.SORTING_ITEM
                            position in highlightedOffersCount + 2..highlightedOffersCount + 4 ->
                                offerList.getOrNull(position - 2)
                            position == highlightedOffersCount + 5 -> OfferListItem.OTA_ITEM
                            else -> offerList.getOrNull(position - 3)
                        }
                    }
                    else -> {
                        when {
                            position in 0 until highlightedOffersCount -> offerList.getOrNull(position)
                            position == highlightedOffersCount -> OfferListItem.SORTING_ITEM
                            position in (highlightedOffersCount + 1)..highlightedOffersCount + 3 ->
                                offerList.getOrNull(position - 1)
                            position == highlightedOffersCount + 4 -> OfferListItem.OTA_ITEM
                            else -> offerList.getOrNull(position - 2)
                        }
                    }
                }
            }
            else -> {
                when {
                    isClubMember -> {
                        when {
                            position == 0 -> OfferListItem.CLUB_BANNER
                            position == 1 -> OfferListItem.SORTING_ITEM
                            position in 2..4 -> offerList.getOrNull(position - 2)
                            position == 5 -> OfferListItem.OTA_ITEM
                            else -> offerList.getOrNull(position - 3)
                        }
                    }
                    else -> {
                        when {
                            position == 0 -> OfferListItem.SORTING_ITEM
                            position in 1..3 -> offerList.getOrNull(position - 1)
                            position == 4 -> OfferListItem.OTA_ITEM
                            else -> offerList.getOrNull(position - 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inverse of getItem for offers: indexes below H are unchanged, the next three are shifted by
     * one for the sorting cell, later ones by two for the sorting and OTA cells, plus one for the
     * club banner. For example, H=2, index 3 and a club member give 3 + 1 + 1 = 5, which getItem
     * maps back to offerList[3].
     */
    private fun getAdapterPosition(listPosition: Int): Int {
        val loyaltyOffset = if (isClubMember) 1 else 0
        val mappedPosition = if (listPosition >= highlightedOffersCount) {
            if (listPosition < highlightedOffersCount + 3) {
                listPosition.inc()
            } else {
                listPosition + 2
            }
        } else {
            listPosition
        }
        return mappedPosition + loyaltyOffset
    }

    private fun getListPosition(adapterPosition: Int): Int {
        val loyaltyOffset = if (isClubMember) 1 else 0
        // Positions before the sorting cell only lose the club offset. The sorting cell and the
        // OTA cell return NO_POSITION, since neither has an offer index.
        val mappedPosition = if (adapterPosition >= highlightedOffersCount + loyaltyOffset) {
            when {
                adapterPosition == highlightedOffersCount + loyaltyOffset -> {
                    // the sorting control cell has no list position
                    return RecyclerView.NO_POSITION
                }
                adapterPosition <= highlightedOffersCount + 3 + loyaltyOffset -> {
                    // skip the sorting control cell
                    adapterPosition.dec()
                }
                adapterPosition == highlightedOffersCount + 4 + loyaltyOffset -> {
                    return RecyclerView.NO_POSITION
                }
                // With the club offset L, the value H + 2L + 3 equals H + 4 + L when L is 1 and H
                // + 3 when L is 0, so this branch covers every position after the OTA cell. For
                // example, H=2, no club and position 7 give 7 - 2 = 5.
                adapterPosition > highlightedOffersCount + loyaltyOffset * 2 + 3 -> {
                    // skip the sorting control cell and the OTA banner cell
                    adapterPosition - 2
                }

                else -> {
                    return RecyclerView.NO_POSITION
                }
            }
        } else {
            adapterPosition
        }
        return mappedPosition - loyaltyOffset
    }

    private fun onOfferButtonClicked(button: OfferItemViewHolder.Companion.OfferItemButton, position: Int) {
        // The clicked position is resolved again at click time, so a position without an item is
        // ignored.
        val offerItem = getItem(position) ?: return
        when (button) {
            OfferItemViewHolder.Companion.OfferItemButton.VACANCY -> {
                offerListViewModel.onVacancyCheckClicked(offerItem, getListPosition(position))
            }
            OfferItemViewHolder.Companion.OfferItemButton.BOOKING -> {
                offerListViewModel.onOfferBookingClicked(offerItem, getListPosition(position))
            }
            OfferItemViewHolder.Companion.OfferItemButton.TRANSFER ->
                offerListViewModel.onTransferButtonClicked(offerItem, getListPosition(position))
            OfferItemViewHolder.Companion.OfferItemButton.SHARE -> {
                // Sharing passes the wrapped offer rather than the list item, while details,
                // flight, cancellation and price details pass no position.
                offerListViewModel.onOfferShareClicked(offerItem.offer, getListPosition(position))
            }
            OfferItemViewHolder.Companion.OfferItemButton.TRANSFER_INFO -> {
                offerListViewModel.onOfferTransferInfoClicked()
            }
            OfferItemViewHolder.Companion.OfferItemButton.DETAILS -> {
                offerListViewModel.onOfferDetailsClicked(offerItem)
            }
            OfferItemViewHolder.Companion.OfferItemButton.FLIGHT -> {
                offerListViewModel.onOfferFlightClicked(offerItem)
            }
            OfferItemViewHolder.Companion.OfferItemButton.CANCELLATION -> {
                offerListViewModel.onOfferCancellationClicked(offerItem)
            }
            OfferItemViewHolder.Companion.OfferItemButton.PRICE_DETAILS -> {
                offerListViewModel.onOfferPriceDetailsClicked(offerItem)
            }
        }
    }

    private fun onOfferLabelClicked(offerLabel: OfferLabel) {
        offerListViewModel.onOfferLabelClicked(offerLabel)
    }

    fun updateClubPoint(listIndex: Int, offerListItem: OfferListItem?) {
        // A null item is ignored; otherwise the list index is mapped to its adapter position and
        // the item is sent as a payload for a partial rebind.
        offerListItem?.let {
            notifyItemChanged(getAdapterPosition(listIndex), it)
        }
    }

    companion object {
        /**
         * These values must match the cases in onCreateViewHolder; getItemViewType uses -1 for
         * states with no layout.
         */
        private const val VIEWTYPE_DEFAULT = 1
        private const val VIEWTYPE_EXPANDED = 2
        private const val VIEWTYPE_OTA = 3
        private const val VIEWTYPE_SORTING = 4
        private const val VIEWTYPE_LOYALTY_BANNER = 5

        /**
         * The negative ids keep the three marker cells stable across list changes.
         */
        private const val SORTING_POSITION_STABLE_ID = -1L
        private const val OTA_POSITION_STABLE_ID = -2L
        private const val CLUB_POSITION_STABLE_ID = -3L
    }
}
