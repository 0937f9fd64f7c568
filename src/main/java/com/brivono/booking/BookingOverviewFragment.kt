/*
 * Renders the booking overview screen from calls made through BookingOverviewContract.View,
 * filling the sections of a single view binding. The fragment inflates the layout in onCreateView
 * and wires the throttled booking button and the star-rating tap in onViewCreated. It then reports
 * onInterfaceInitialized, onResume and onPause to lifecycleListener, so the other side knows when
 * it may push data into the views. The add and show methods that build rows append to their
 * containers without clearing them, so each call adds to whatever earlier calls left. While the
 * fragment is resumed, a local broadcast receiver forwards the booking status and booking id to
 * the same listener.
 */
package com.brivono.booking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.brivono.booking.component.BookingIntentService
import com.brivono.booking.databinding.BookingLabelIncludedBinding
import com.brivono.booking.databinding.FormOverviewAgencyBinding
import com.brivono.booking.databinding.FormOverviewApplicantBinding
import com.brivono.booking.databinding.FormOverviewTravellersBinding
import com.brivono.booking.databinding.FormOverviewTrustBinding
import com.brivono.booking.databinding.FragmentBookingOverviewBinding
import com.brivono.booking.databinding.ViewFlightHeaderBinding
import com.brivono.booking.databinding.ViewFlightStopBinding
import com.brivono.booking.databinding.ViewPaymentItemBottomlinePriceBinding
import com.brivono.booking.databinding.ViewPaymentItemClubPointsBinding
import com.brivono.booking.databinding.ViewPaymentItemHeaderRowBinding
import com.brivono.booking.databinding.ViewPaymentItemRowBinding
import com.brivono.booking.databinding.ViewPaymentItemSummaryBinding
import com.brivono.booking.databinding.ViewPaymentNamedSeparatorBinding
import com.brivono.booking.databinding.ViewPriceDetailsTextBinding
import com.brivono.booking.databinding.ViewTravellerBinding
import com.brivono.booking.ui.LimitedMobilityDialogFragment
import com.brivono.common.api.search.model.RoomPrice
import com.brivono.common.ui.compose.payment.PaymentDetailsFragment
import com.brivono.common.ui.dialog.HotelRatingDialogFragment
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.setTextOrInvisibleIfEmpty
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.sanitizeTelephoneHref
import com.brivono.common.util.toLocalizedNumberString
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * "Booking overview" view. It displays the summary of customer's stay,
 * allows to view the price details and trigger booking confirmation.
 */
class BookingOverviewFragment : Fragment(), BookingOverviewContract.View {
    /**
     * Backing field for the binding: it is non-null only from onCreateView until onDestroyView
     * sets it back to null.
     */
    private var _binding: FragmentBookingOverviewBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example by a view method
     * called after onDestroyView.
     */
    private val binding: FragmentBookingOverviewBinding get() = _binding!!

    // Listener which receives information about lifecycle events
    var lifecycleListener: BookingOverviewContract.LifecycleListener? = null
    // Listener for confirmation click event
    var confirmationClickedListener: () -> Unit = {}

    // Rx Subscriptions
    private val disposables = CompositeDisposable()

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned root to
     * the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ignore repeated clicks on the booking button within one second
        disposables.add(
            RxView.clicks(binding.formOverviewButton.performBookingButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe { confirmationClickedListener() }
        )

        // Tapping the star rating opens the hotel rating dialog. onDestroyView removes this
        // listener again.
        binding.overviewSectionHotel.viewHotelHeader.starLayout.setOnClickListener(hotelRatingInfoClickListener)
    }

    /**
     * Runs after onViewCreated, so any view method the listener calls in response already finds
     * the binding in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleListener?.onInterfaceInitialized()
    }

    override fun onResume() {
        super.onResume()
        // The receiver only matches the "BOOKING_SERVICE_INTENT" action and is registered only
        // while the fragment is resumed. LocalBroadcastManager does not queue broadcasts, so a
        // status sent while the fragment is paused never reaches this fragment.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bookingStatusReceiver, IntentFilter("BOOKING_SERVICE_INTENT"))
        lifecycleListener?.onResume()
    }

    override fun onPause() {
        // Runs in the reverse order of onResume: the listener is told first, then the receiver is
        // removed before the superclass call.
        lifecycleListener?.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bookingStatusReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        // Clearing first drops the throttled click subscription, so confirmationClickedListener
        // cannot fire for a destroyed view. clear() leaves the composite usable, so the next
        // onViewCreated can add a new subscription.
        disposables.clear()
        super.onDestroyView()
        // The binding is still readable here because _binding is only nulled on the next line.
        binding.overviewSectionHotel.viewHotelHeader.starLayout.setOnClickListener(null)
        _binding = null
    }

    /**
     * Appends one traveller row per call to the travellers container, after any room headers and
     * rows added earlier. Passing isFirstInRoom false drops the row's top margin, so rows inside
     * the same room sit close together.
     */
    override fun addTraveller(
        header: String,
        text: String,
        date: String,
        isFirstInRoom: Boolean
    ) {
        val listLayout = binding.overviewSectionTravellers.overviewContainerTravellers
        val travellerLayout = createTravellerLayout(
            date,
            header,
            text,
            listLayout,
            isFirstInRoom
        )
        listLayout.addView(travellerLayout)
    }

    /**
     * Builds the room header as a plain TextView in code. The spacing is set as padding, not as a
     * layout margin. The first room gets no top padding, so it sits flush with the container. Each
     * later room gets material_margin above it, which separates the room groups.
     */
    override fun addRoomHeader(roomName: String, isFirstRoom: Boolean) {
        // add header with room name
        val listLayout = binding.overviewSectionTravellers.overviewContainerTravellers
        val headerTopMargin = if (isFirstRoom) {
            0
        } else {
            resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin)
        }
        listLayout.addView(TextView(context).apply {
            text = roomName
            setPadding(
                0,
                headerTopMargin,
                0,
                resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_half)
            )
            setTextAppearance(com.brivono.common.ui.R.style.TextAppearance_Brivono_Headline_S)
        })
    }

    /**
     * Uses the same row layout as travellers but keeps the default isFirstInRoom = true, so the
     * margins inflated from the layout stay unchanged.
     */
    override fun addApplicant(
        header: String,
        text: String,
        date: String
    ) {
        val listLayout = binding.overviewSectionApplicant.overviewContainerApplicant
        val travellerLayout = createTravellerLayout(
            date,
            header,
            text,
            listLayout
        )
        listLayout.addView(travellerLayout)
    }

    override fun setSectionVisibility(section: BookingOverviewContract.View.Section, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden section takes no space. colorSections relies on
        // this visibility to decide which sections take part in the alternating backgrounds.
        getSectionLayout(section).root.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setSectionHeader(section: BookingOverviewContract.View.Section, header: String?) {
        // Only the travellers, applicant and agency sections have a header view. For any other
        // section no branch matches and the call does nothing.
        when (val sectionLayout = getSectionLayout(section)) {
            is FormOverviewTravellersBinding -> {
                sectionLayout.overviewTravellersHeader.setTextOrGoneIfEmpty(header)

                // With no header text, the container's top margin is set to zero, so no empty gap
                // remains above the traveller list. The cast is safe-checked, so the margin is
                // only changed when the layout params support margins.
                if (header.isNullOrEmpty()) {
                    (sectionLayout.overviewContainerTravellers.layoutParams as? MarginLayoutParams)?.apply {
                        topMargin = 0
                    }
                }
            }

            is FormOverviewApplicantBinding -> {
                sectionLayout.overviewApplicantHeader.setTextOrGoneIfEmpty(header)
            }

            is FormOverviewAgencyBinding -> {
                sectionLayout.agencyHeader.setTextOrGoneIfEmpty(header)
            }
        }
    }

    override fun showHotelImage(url: String?) {
        // A null url leaves the image view untouched. Otherwise Picasso shows the no-picture
        // drawable while the image loads.
        url?.let {
            val detailImage = binding.overviewSectionHotel.detailImage
            PicassoTools.picasso().load(it)
                .placeholder(com.brivono.common.ui.R.drawable.hotel_nopicture)
                .into(detailImage)
        }
    }

    override fun showHotelInfo(detailName: String?, detailStarsValue: Float?, detailLocation: String?) {
        val sectionLayout = binding.overviewSectionHotel
        sectionLayout.viewHotelHeader.detailName.setTextOrGoneIfEmpty(detailName)
        sectionLayout.viewHotelHeader.detailLocation.setTextOrGoneIfEmpty(detailLocation)
        sectionLayout.viewHotelHeader.detailStars.apply {
            // The star image is hidden only when the value is null. Otherwise HotelResources
            // supplies a drawable for that exact value at NORMAL size.
            if (detailStarsValue != null) {
                setImageDrawable(
                    HotelResources.getStarResource(
                        context,
                        detailStarsValue,
                        HotelResources.Size.NORMAL
                    )
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun showDescriptionTitles(descriptionTitle: String?, descriptionSubtitle: String?) {
        val sectionLayout = binding.overviewSectionDescription
        with(sectionLayout) {
            viewDescriptionHeader.descriptionTitle.setTextOrGoneIfEmpty(descriptionTitle)
            viewDescriptionHeader.descriptionSubtitle.setTextOrGoneIfEmpty(descriptionSubtitle)
        }
    }

    override fun showFeaturesAndLabels(featuredTitles: List<String>?, labelTitles: List<OfferLabel>?) {
        // Feature titles come first, then offer label titles, and both use the same included-label
        // row. A null list is skipped. Each row is inflated against the container to get matching
        // layout params, then added by hand.
        val listLayout = binding.overviewSectionDescription.viewDescriptionFeatures.viewDescriptionFeaturesContent
        featuredTitles?.let {
            it.forEach { featureTitle ->
                val featureBinding = BookingLabelIncludedBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    breakdownElement.setTextOrGoneIfEmpty(featureTitle)
                }
                listLayout.addView(featureBinding.root)
            }
        }

        labelTitles?.let {
            it.forEach { label ->
                val labelBinding = BookingLabelIncludedBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    breakdownElement.setTextOrGoneIfEmpty(label.title)
                }
                listLayout.addView(labelBinding.root)
            }
        }
    }

    override fun showCancellationPolicy(headerText: String?, infoText: String?) {
        val infoBoxBinding = binding.overviewSectionDescription.viewInfoBox
        // The box is shown only when infoText has non-whitespace content. A null header turns into
        // an empty string before HTML parsing. For example, infoText "  " hides the box even if a
        // header is given.
        if (!infoText.isNullOrBlank()) {
            with(infoBoxBinding) {
                root.visibility = View.VISIBLE
                infoBoxTitle.text = UITools.fromHtml(headerText.orEmpty())
                infoBoxText.text = UITools.fromHtml(infoText)
            }
        } else {
            infoBoxBinding.root.visibility = View.GONE
        }
    }

    override fun displayConsent(text: String, isError: Boolean) {
        // In the error state the consent text turns shades_red. Otherwise it uses the primary font
        // color.
        binding.overviewSectionConsents.consentText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isError)
                    com.brivono.common.ui.R.color.shades_red
                else
                    com.brivono.common.ui.R.color.font_color_primary
            )
        )
        binding.overviewSectionConsents.consentText.text = UITools.fromHtml(text)
        // LinkMovementMethod lets links inside the HTML consent text be tapped.
        binding.overviewSectionConsents.consentText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Fills the agency section with the name, logo, contact details, the limited-mobility legal
     * line and the agency message. Which of the last two appear depends on
     * limitedMobilityFriendlyOffer.
     */
    override fun showAgency(
        agencyName: String?,
        agencyImage: String?,
        agencyMessageTitle: String?,
        agencyMessageBody: String?,
        agencyContactInfo: String?,
        limitedMobilityFriendlyOffer: Boolean
    ) {
        val sectionLayout = binding.overviewSectionAgency
        val logo = sectionLayout.agencyLogo
        sectionLayout.agencyName.setTextOrGoneIfEmpty(agencyName)

        agencyImage?.let {
            PicassoTools.picasso().load(it)
                .placeholder(com.brivono.common.ui.R.drawable.hotel_nopicture)
                .into(logo)
        } ?: logo.setImageResource(com.brivono.common.ui.R.drawable.hotel_nopicture)

        sectionLayout.agencyContact.let {
            // Contact text passes through sanitizeTelephoneHref and then HTML parsing. When the
            // contact info is null, the view gets null text. The movement method makes telephone
            // and other links tappable.
            val sanitizedText = agencyContactInfo?.sanitizeTelephoneHref()
            it.setTextOrGoneIfEmpty(sanitizedText?.let { sanitized -> UITools.fromHtml(sanitized) })
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        // The image span covers the range [length - 1, length), so the last character of the legal
        // title string is drawn as the info icon. For example, with a 20-character title the span
        // covers index 19 to 20.
        SpannableStringBuilder()
            .append(getString(R.string.provider_limited_mobility_legal_title))
            .also {
                val infoIconSpan = ImageSpan(
                        requireContext(),
                        com.brivono.common.ui.R.drawable.ic_info_icon,
                        ImageSpan.ALIGN_CENTER
                )
                // The drawable is tinted to the primary font color so the icon matches the
                // surrounding text.
                infoIconSpan.drawable
                    .setTint(resources.getColor(com.brivono.common.ui.R.color.font_color_primary, null))
                it.setSpan(
                    infoIconSpan,
                    it.length - 1,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let { stringBuilder ->
                sectionLayout.limitedMobilityLegalText.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        }

        // The legal line shows only when the offer is not limited-mobility friendly. Tapping it
        // opens the explanation dialog through the child fragment manager.
        sectionLayout.limitedMobilityLegalText.setVisibleOrGone(!limitedMobilityFriendlyOffer)
        sectionLayout.limitedMobilityLegalText.setOnClickListener {
            LimitedMobilityDialogFragment.showDialog(childFragmentManager)
        }

        // The message body is parsed as HTML once and reused for both checks. agencyMessage is
        // hidden only when the offer is friendly and the body is blank. With friendly true and an
        // empty body it is gone. With friendly false it stays visible even when the body is empty.
        UITools.fromHtml(agencyMessageBody).let {
            sectionLayout.agencyInfoBox.setTextOrGoneIfEmpty(it)

            sectionLayout.agencyMessage.setVisibleOrGone(
                    !(limitedMobilityFriendlyOffer && it.isBlank())
            )
        }
    }

    /**
     * Gives the visible sections alternating backgrounds, in the fixed order listed. PAYMENT,
     * TRUST and CONSENTS are never recolored. This must run after visibility is set, because
     * hidden sections are filtered out before indexing. For example, with FLIGHT hidden, HOTEL is
     * 0 (plain), DESCRIPTION is 1 (gray), TRAVELLERS is 2 (plain) and APPLICANT is 3 (gray).
     */
    override fun colorSections() {
        // Trust section is not colored
        listOf(
            BookingOverviewContract.View.Section.HOTEL,
            BookingOverviewContract.View.Section.DESCRIPTION,
            BookingOverviewContract.View.Section.FLIGHT,
            BookingOverviewContract.View.Section.TRAVELLERS,
            BookingOverviewContract.View.Section.APPLICANT,
            BookingOverviewContract.View.Section.AGENCY,
        ).filter {
            getSectionLayout(it).root.visibility == View.VISIBLE
        }.forEachIndexed { index, section ->
            // backgrounds alternate by position among the visible sections
            getSectionLayout(section).root.run {
                if (index % 2 == 0) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.brivono.common.ui.R.color.primary_background
                        )
                    )
                } else {
                    // Odd positions get the gray drawable through a helper that receives the view
                    // itself. Even positions only get a flat color.
                    UITools.setBackgroundResourceAndRestorePaddings(
                        this,
                        R.drawable.overview_section_gray
                    )
                }
            }
        }
    }

    /**
     * Builds the payment list from top to bottom in a fixed order: each room with its traveller
     * rows, included fees, included prices, selected prices, discount labels, the total summary,
     * club points, the cashback block, the on-site block and a price-details link. Each pair is a
     * title and an amount. discounts, cashbacks and couponPrices are not drawn here; they only go
     * to PaymentDetailsFragment.
     */
    override fun showPayment(
        roomPrices: List<RoomPrice>,
        includedFees: List<Pair<String, String>>,
        includedPrices: List<Pair<String, String>>,
        selectedPrices: List<Pair<String, String>>,
        discountLabels: List<Pair<String, String>>,
        discounts: List<OfferLabel>,
        strikeThroughPrice: String?,
        travelPrice: String,
        mappedCashbackLabels: List<Pair<String, String>>,
        cashbacks: List<OfferLabel>,
        bottomLinePrice: String?,
        onSitePayments: List<Pair<String, String>>,
        couponPrices: Pair<List<String>, Price?>,
        clubPoints: Int?
    ) {
        val listLayout = binding.overviewSectionPayment.overviewContainerPayment

        // The first room header keeps its inflated margin. Every later room gets
        // material_margin_greater above it to separate the rooms.
        roomPrices.forEachIndexed { index, price ->
            val priceContainer = ViewPaymentItemHeaderRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                if (index != 0) {
                    (root.layoutParams as MarginLayoutParams).topMargin = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_greater)
                }
                paymentItemHeaderRowTitle.text = price.roomTitle
                paymentItemHeaderRowPrice.text = price.totalAmount
            }
            listLayout.addView(priceContainer.root)

            price.travellers.forEachIndexed { travellerIndex, travellerPrice ->
                val travellerContainer = ViewPaymentItemRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    paymentItemRowTitle.text = travellerPrice.description
                    paymentItemRowPrice.text = travellerPrice.amount

                    // Only the first traveller row of each room gets material_margin_half, which
                    // places it just under that room's header.
                    if (travellerIndex == 0) {
                        (root.layoutParams as MarginLayoutParams).topMargin = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_half)
                    }
                }
                listLayout.addView(travellerContainer.root)
            }
        }

        // Every fee row gets material_margin_greater, not only the first, so each fee stands
        // apart.
        if (includedFees.isNotEmpty()) {
            includedFees.forEach { pair ->
                val feeContainer =
                    ViewPaymentItemRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                        paymentItemRowTitle.text = pair.first
                        paymentItemRowPrice.text = pair.second
                        (root.layoutParams as MarginLayoutParams).topMargin = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_greater)
                    }

                listLayout.addView(feeContainer.root)
            }
        }

        includedPrices.forEachIndexed { index, pair ->
            val priceContainer = ViewPaymentItemHeaderRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                paymentItemHeaderRowTitle.text = pair.first
                paymentItemHeaderRowPrice.text = pair.second
                // Only the first included price gets the larger gap, which opens the group. The
                // rest follow directly.
                if (index == 0) {
                    (root.layoutParams as MarginLayoutParams).topMargin = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_greater)
                }
            }
            listLayout.addView(priceContainer.root)
        }

        selectedPrices.forEachIndexed { index, pair ->
            val priceContainer = ViewPaymentItemHeaderRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                paymentItemHeaderRowTitle.text = pair.first
                paymentItemHeaderRowPrice.text = pair.second
                // A selected price gets the group gap only when no included prices came before it,
                // so both lists read as one group. For example, with no included prices and two
                // selected prices, only the first selected row gets the gap.
                if (index == 0 && includedPrices.isEmpty()) {
                    (root.layoutParams as MarginLayoutParams).topMargin = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_greater)
                }
            }
            listLayout.addView(priceContainer.root)
        }

        // Discount rows use the watermelon color for both title and amount. The first gets
        // material_margin_greater and the others material_margin_half.
        discountLabels.forEachIndexed { index, pair ->
            val priceContainer = ViewPaymentItemHeaderRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                paymentItemHeaderRowTitle.text = pair.first
                paymentItemHeaderRowTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        com.brivono.common.ui.R.color.shades_watermelon
                    )
                )
                paymentItemHeaderRowPrice.text = pair.second
                paymentItemHeaderRowPrice.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        com.brivono.common.ui.R.color.shades_watermelon
                    )
                )
                val useTopMargin = index == 0
                (root.layoutParams as MarginLayoutParams).topMargin =
                    if (useTopMargin) {
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_greater)
                    } else {
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_half)
                    }
            }
            listLayout.addView(priceContainer.root)
        }
        val summaryContainer = ViewPaymentItemSummaryBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
            paymentSummaryTotalPrice.text = travelPrice
            paymentSummaryStrikethroughPrice.setTextOrGoneIfEmpty(strikeThroughPrice)
            // The strike-through flag is added to the paint flags on every call.
            // setTextOrGoneIfEmpty takes the same nullable string as the other fields that are
            // hidden when there is no text.
            paymentSummaryStrikethroughPrice.paintFlags = paymentSummaryStrikethroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        listLayout.addView(summaryContainer.root)

        // Club points add a row only for a positive count. A null, zero or negative count adds
        // nothing. The number is localized before it goes into the string.
        clubPoints?.let {
            if (it > 0) {
                val clubPointsContainer = ViewPaymentItemClubPointsBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    this.clubPoints.text = getString(R.string.overview_payment_club_points, it.toLocalizedNumberString())
                }
                listLayout.addView(clubPointsContainer.root)
            }
        }

        // The cashback block (separator, rows and bottom-line price) appears only when there are
        // cashback labels. In that case bottomLinePrice is set as given, even when it is null.
        // Without labels, the bottom-line price is not shown in this list.
        if (mappedCashbackLabels.isNotEmpty()) {
            val namedSeparator = ViewPaymentNamedSeparatorBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                separatorTitle.text = getString(com.brivono.common.ui.R.string.payment_cashback_after_trip_text)
            }
            listLayout.addView(namedSeparator.root)

            mappedCashbackLabels.forEachIndexed { index, pair ->
                val priceContainer = ViewPaymentItemHeaderRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    paymentItemHeaderRowTitle.text = pair.first
                    paymentItemHeaderRowTitle.setTextColor(
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            com.brivono.common.ui.R.color.shades_watermelon
                        )
                    )
                    paymentItemHeaderRowPrice.text = pair.second
                    paymentItemHeaderRowPrice.setTextColor(
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            com.brivono.common.ui.R.color.shades_watermelon
                        )
                    )
                    // The first cashback row sits material_margin_half under the separator. Later
                    // rows are spaced by material_margin.
                    val useTopMargin = index == 0
                    (root.layoutParams as MarginLayoutParams).topMargin =
                        if (useTopMargin) {
                            resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_half)
                        } else {
                            resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin)
                        }
                }
                listLayout.addView(priceContainer.root)
            }

            val bottomLineContainer = ViewPaymentItemBottomlinePriceBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                viewPaymentBottomlinePrice.text = bottomLinePrice
            }
            listLayout.addView(bottomLineContainer.root)
        }

        // The on-site block is built only when there are on-site payments. It uses the same
        // first-row and later-row spacing as the cashback rows.
        if (onSitePayments.isNotEmpty()) {
            val namedSeparator = ViewPaymentNamedSeparatorBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                separatorTitle.text = getString(com.brivono.common.ui.R.string.payment_payment_on_site_text)
            }
            listLayout.addView(namedSeparator.root)

            onSitePayments.forEachIndexed { index, pair ->
                val onSiteContainer = ViewPaymentItemRowBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    paymentItemRowTitle.text = pair.first
                    paymentItemRowPrice.text = pair.second
                    val useTopMargin = index == 0
                    (root.layoutParams as MarginLayoutParams).topMargin = if (useTopMargin) {
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_half)
                    } else {
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin)
                    }
                }
                listLayout.addView(onSiteContainer.root)
            }
        }

        val priceDetailsContainer = ViewPriceDetailsTextBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
            // The click lambda captures every argument of this call, so the details sheet shows
            // the same data the list was built from. The sheet is opened through
            // parentFragmentManager.
            tvPriceDetails.setOnClickListener {
                PaymentDetailsFragment.show(
                    parentFragmentManager,
                    roomPrices,
                    includedFees,
                    includedPrices,
                    selectedPrices,
                    discounts,
                    cashbacks,
                    strikeThroughPrice,
                    travelPrice,
                    bottomLinePrice,
                    couponPrices,
                    onSitePayments,
                    clubPoints
                )
            }
        }
        listLayout.addView(priceDetailsContainer.root)
    }

    /**
     * leftStops (header and text) and rightStops describe the same stops by index. The section is
     * shown only when both lists are non-empty and have the same size; otherwise it is hidden.
     * Stop views are added each time, alongside any added earlier.
     */
    override fun showFlightDetails(
        header: Pair<String, String>?,
        leftStops: List<Pair<String, String>>,
        rightStops: List<BookingOverviewContract.View.FlightDetails>
    ) {
        // On phone-sized screens the airport header goes above the stops. On other screens it is
        // placed inside the first stop's left column.
        val isOnePaneLayout = resources.getBoolean(com.brivono.common.R.bool.isPhoneScreenSize)
        val listLayout = binding.overviewSectionFlight.root

        if (leftStops.isNotEmpty() && leftStops.size == rightStops.size) {
            listLayout.visibility = View.VISIBLE
            val headerContainer = ViewFlightHeaderBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                detailAirportDeparture.text = header?.first
                detailAirportArrival.text = header?.second
            }
            if (isOnePaneLayout) {
                listLayout.addView(headerContainer.root)
            }

            for (i in 0 until leftStops.size) {
                val container = ViewFlightStopBinding.inflate(LayoutInflater.from(context), listLayout, false).apply {
                    viewFlightStopLine.apply {
                        drawAbove = i > 0
                        drawBelow = i < leftStops.size - 1
                        // The line is drawn above every stop but the first and below every stop
                        // but the last. Only middle stops get a filled circle. With three stops:
                        // index 0 draws below, index 1 draws both with a filled circle, index 2
                        // draws above. With two stops, the range 1 until 1 is empty, so no circle
                        // is filled.
                        fillCircle(i in 1 until leftStops.size - 1)
                    }

                    flightStopLeft.apply {
                        flightStopHeader.setTextOrGoneIfEmpty(leftStops[i].first)
                        flightStopText.apply {
                            text = leftStops[i].second
                            // A stop without a header gets the flight_stopover_extra_margin_top
                            // offset on its text. A stop with a header gets 0.
                            val verticalOffset = when {
                                leftStops[i].first.isEmpty() -> {
                                    resources.getDimension(R.dimen.flight_stopover_extra_margin_top)
                                }

                                else -> 0f
                            }
                            (layoutParams as MarginLayoutParams).topMargin = verticalOffset.toInt()
                            // Assigning layoutParams to itself makes the view apply the changed
                            // margin, since changing the params object alone does not trigger a
                            // new layout.
                            layoutParams = layoutParams
                        }
                    }

                    // The header is inflated on every call but attached in only one place. On wide
                    // screens it is inserted at index 0 of the first stop's left column, aligned
                    // right and vertically centered.
                    if (!isOnePaneLayout && i == 0) {
                        headerContainer.root.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        flightStopLeft.root.addView(headerContainer.root, 0)
                    }

                    flightStopRight.apply {
                        flightStopHeader.setTextOrGoneIfEmpty(rightStops[i].airport)
                        flightStopDeparture.setTextOrInvisibleIfEmpty(rightStops[i].departure)
                        flightStopFlight.setTextOrGoneIfEmpty(rightStops[i].flightName)
                        flightStopDuration.setTextOrGoneIfEmpty(rightStops[i].duration)
                    }
                }
                listLayout.addView(container.root)
            }
        } else {
            listLayout.visibility = View.GONE
        }
    }

    override fun getOtaViewGroup(): ViewGroup {
        // The cast holds because getSectionLayout maps TRUST to overviewSectionTrust.
        return (getSectionLayout(BookingOverviewContract.View.Section.TRUST) as FormOverviewTrustBinding).root
    }

    /**
     * Because this when is used as an expression, it has to cover every Section value, so a new
     * value needs a branch here.
     */
    private fun getSectionLayout(section: BookingOverviewContract.View.Section): ViewBinding {
        return when (section) {
            BookingOverviewContract.View.Section.TRAVELLERS -> binding.overviewSectionTravellers
            BookingOverviewContract.View.Section.APPLICANT -> binding.overviewSectionApplicant
            BookingOverviewContract.View.Section.HOTEL -> binding.overviewSectionHotel
            BookingOverviewContract.View.Section.DESCRIPTION -> binding.overviewSectionDescription
            BookingOverviewContract.View.Section.AGENCY -> binding.overviewSectionAgency
            BookingOverviewContract.View.Section.PAYMENT -> binding.overviewSectionPayment
            BookingOverviewContract.View.Section.FLIGHT -> binding.overviewSectionFlight
            BookingOverviewContract.View.Section.TRUST -> binding.overviewSectionTrust
            BookingOverviewContract.View.Section.CONSENTS -> binding.overviewSectionConsents
        }
    }

    /**
     * Creates traveller layout
     */
    private fun createTravellerLayout(date: String, header: String, text: String, parent: ViewGroup, isFirstInRoom: Boolean = true): ViewGroup {
        // The row is inflated against the parent only to get layout params; the caller adds it.
        // When isFirstInRoom is false, the params are replaced with new MATCH_PARENT by
        // WRAP_CONTENT params with a zero top margin, which also drops any other margins set in
        // the layout file.
        return ViewTravellerBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            travellerHeader.text = header
            travellerText.text = text
            travellerTextSide.text = date

            if (!isFirstInRoom) {
                root.layoutParams = MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = 0
                }
            }
        }.root
    }

    private val hotelRatingInfoClickListener = View.OnClickListener {
        // This dialog goes through the activity's fragment manager, while the limited-mobility
        // dialog uses the child fragment manager.
        HotelRatingDialogFragment.showDialog(requireActivity().supportFragmentManager)
    }

    private val bookingStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The status is read as a serializable extra and cast to
            // BookingIntentService.ResponseStatus. The booking id is read as a string extra. Both
            // are passed straight to the listener.
            val status =
                intent.getSerializableExtra("BROADCAST_INTENT_EXTRA_STATUS") as BookingIntentService.ResponseStatus
            val bookingId = intent.getStringExtra("BROADCAST_INTENT_EXTRA_BOOKING_ID")
            lifecycleListener?.onBookingResponseStatusReceived(status, bookingId!!)
        }
    }

    companion object {
        const val TAG = "BookingOverviewFragment"
    }
}
