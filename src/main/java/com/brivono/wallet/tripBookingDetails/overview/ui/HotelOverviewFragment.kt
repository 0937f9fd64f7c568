/*
 * Shows the overview of one hotel or trip booking and sends the user's taps on to the view model.
 * onCreate injects dependencies, reads the booking id and trip type from the arguments and has the
 * view model prepare its data. onCreateView then fills every section from that prepared data, and
 * onViewCreated sets up the documents header, the payment toggles and the LiveData observers. Most
 * actions call a view model method that returns a Boolean, and a false result shows a network
 * error toast. The binding is only valid between onCreateView and onDestroyView.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.tools.canStartActivity
import com.brivono.common.ui.extensions.startActivityWithFade
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.common.util.TAG
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.FragmentHotelOverviewBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.DocumentInfo
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewModelFactory
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewViewModel
import javax.inject.Inject
import com.brivono.common.ui.R as CommonUiR

class HotelOverviewFragment : TrackedFragment("mhc/wallet/overview") {

    companion object {
        /**
         * Puts the booking id under "booking" and the trip type's ordinal under "tripType".
         * onCreate reads these same keys, so the two sides must stay in step.
         */
        fun newInstance(
            bookingId: String,
            tripType: TripType
        ): HotelOverviewFragment {
            val fragment = HotelOverviewFragment()
            val bundle = Bundle()
            bundle.putString("booking", bookingId)
            // Only the ordinal is stored, so changing the order of the TripType entries changes
            // which type a saved argument resolves to.
            bundle.putInt("tripType", tripType.ordinal)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var bookingId: String
    /**
     * Stays null when there are no arguments, and onCreate then falls back to TripType.UNKNOWN.
     */
    private var tripType: Int? = null

    private var _binding: FragmentHotelOverviewBinding? = null
    /**
     * Throws outside the view lifecycle, because onDestroyView clears _binding.
     */
    private val binding: FragmentHotelOverviewBinding get() = _binding!!

    /**
     * Resolved on first use, which happens only when opening a document yields no uri.
     */
    private val networkMonitor: NetworkMonitor by lazy {
        CommonAppComponentHolder.get().networkMonitor
    }

    @Inject
    lateinit var hotelOverviewModel: HotelOverviewModelFactory

    /**
     * The lazy block needs the injected factory, so the first access must come after the inject
     * call in onCreate.
     */
    private val viewModel: HotelOverviewViewModel by lazy {
        ViewModelProvider(this, hotelOverviewModel)[HotelOverviewViewModel::class.java]
    }

    private val navigationHandler by lazy {
        makeDefaultNavigationHandler()
    }

    private lateinit var documentsAdapter: DocumentsAdapter
    private lateinit var overviewItemsAdapter: OverviewItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first touched on the next lines, or the lateinit factory is
        // not yet set.
        WalletComponentHolder.walletComponent.inject(this)
        arguments?.let {
            // A missing booking string falls back to the literal "emptyId".
            bookingId = it.getString("booking") ?: "emptyId"
            tripType = it.getInt("tripType", TripType.UNKNOWN.ordinal)
        }
        // Must run before onCreateView, because initUi reads preparedData. For example, a stored
        // tripType of 0 resolves to TripType.values()[0].
        viewModel.prepareData(bookingId, TripType.values()[tripType ?: TripType.UNKNOWN.ordinal])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHotelOverviewBinding.inflate(inflater, container, false)
        // Creates both adapters, which the observers registered in onViewCreated depend on.
        initUi()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initUi() {
        binding.hotelName.text = viewModel.preparedData.hotelName
        // The hotel name and location group is hidden for flight bookings.
        binding.hotelInformationGroup.setVisibleOrGone(viewModel.preparedData.travelKind != TravelKind.FLIGHT)
        binding.hotelLocation.text = viewModel.preparedData.location
        binding.hotelClickableBackground.setOnClickListener {
            onHotelDetailButtonClicked()
        }

        binding.bookingNumberValue.text = viewModel.preparedData.bookingNumber
        initTimeRangeSection()
        initOverviewItemsSection()
        initTourOperatorSection()
        initDocumentsSection()
        initPaymentSection()
        initCancellationSection()
    }

    private fun onHotelDetailButtonClicked() {
        val hotelId = viewModel.preparedData.hotelId
        // Without a hotel id no intent is built, so the tap does nothing.
        val intent = if (hotelId != null) AppNavigator.getHotelDetailsIntent(hotelId) else null
        intent?.let { startActivity(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documents = viewModel.preparedData.documents
        // For three documents, the header shows documents_count_text formatted with 3 and the
        // section becomes visible. A null or empty list hides the whole section.
        if (!documents.isNullOrEmpty()) {
            binding.documentsContent.displayedChild = 0
            binding.documentsCount.text =
                getString(R.string.documents_count_text, documents.size)
            binding.documentsSection.visibility = View.VISIBLE
        } else {
            binding.documentsSection.visibility = View.GONE
        }

        // The collapsed and expanded headers both call the same toggle, so tapping either one
        // flips between the two.
        binding.paymentInfoCollapsed.collapsedBackground.setOnClickListener {
            onPaymentHeaderClickableBackgroundClicked()
        }
        binding.paymentInfoExpanded.expandedBackground.setOnClickListener {
            onPaymentHeaderClickableBackgroundClicked()
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and the binding is cleared.
        viewModel.navigationEvents.observeNotNull(this.viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }
        viewModel.overviewItems.observeNotNull(this.viewLifecycleOwner) {
            overviewItemsAdapter.onOverviewItemsChanged(it)
        }
    }

    private fun initTimeRangeSection() {
        // When there is no time range info, the time range view is hidden instead of filled.
        viewModel.preparedData.timeRangeInfo?.let {
            val timeRange = binding.timeRange
            timeRange.setLeftMainText(it.startDate)
            timeRange.setLeftAdditionalText(it.startDayOfWeek)
            timeRange.setRightMainText(it.endDate)
            timeRange.setRightAdditionalText(it.endDayOfWeek)
        } ?: binding.timeRange.setGone()
    }

    private fun initDocumentsSection() {
        // A null document list becomes an empty adapter, so the list still has an adapter set.
        documentsAdapter = DocumentsAdapter(viewModel.preparedData.documents ?: emptyList()) { document ->
            onDocumentClicked(document)
        }
        binding.documentsList.adapter = documentsAdapter
    }

    private fun initOverviewItemsSection() {
        overviewItemsAdapter = OverviewItemsAdapter {
            openGuestsInfoDialog()
        }
        binding.overviewItems.adapter = overviewItemsAdapter
    }

    private fun initTourOperatorSection() {
        val tourOperatorInfo = viewModel.preparedData.tourOperatorInfo
        // A missing operator name or booking id is shown as the no_data string.
        binding.tourOperator.setLeftText(tourOperatorInfo?.tourOperatorName ?: getString(R.string.no_data))
        binding.tourOperator.setRightText(tourOperatorInfo?.tourOperatorBookingId ?: getString(R.string.no_data))
        binding.tourOperator.setOnIconClicked {
            openTourOperatorInfoDialog()
        }
    }

    private fun initPaymentSection() {
        binding.paymentInfoExpanded.paymentInfoTooltip.text = viewModel.preparedData.paymentInfo?.instruction ?: ""
        binding.paymentInfoCollapsed.totalPriceValue.text = viewModel.preparedData.paymentInfo?.price ?: ""
        binding.paymentInfoExpanded.totalPriceValue.text = viewModel.preparedData.paymentInfo?.price ?: ""
        // The collapsed and expanded payment buttons behave the same way. A false result from the
        // view model shows the network error toast.
        binding.paymentInfoCollapsed.paymentStatusC2aButton.onClick {
            val url = viewModel.openBookingInWebViewIfConnected()
            if (!url) {
                requireContext().showShortToast(getString(CommonUiR.string.error_network))
            }
        }
        binding.paymentInfoExpanded.paymentStatusC2aButton.onClick {
            val url = viewModel.openBookingInWebViewIfConnected()
            if (!url) {
                requireContext().showShortToast(getString(CommonUiR.string.error_network))
            }
        }
    }

    private fun onDocumentClicked(document: DocumentInfo) {
        val link = document.documentLink
        if (link != null) {
            // openDocument returns LiveData, observed for the view's lifetime. A non-null uri
            // opens a viewer, and null leads to an error toast.
            viewModel.openDocument(link, requireContext(), document.description, bookingId).observe(viewLifecycleOwner) {
                it?.let { uri ->
                    Intent(Intent.ACTION_VIEW).run {
                        setDataAndType(
                            uri,
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                document.description.substring(document.description.lastIndexOf(".") + 1)
                            )
                        )
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Lets the receiving app read and write the document uri.
                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        );
                        // The intent starts only when an activity can handle it. Otherwise nothing
                        // is shown.
                        if (this.canStartActivity(requireContext())) {
                            requireContext().startActivityWithFade(this)
                        }
                    }
                } ?: run {
                    // A null uri is reported as a network error when offline and as a document
                    // error otherwise.
                    if (!networkMonitor.isNetworkConnected()) {
                        context?.showShortToast(getString(CommonUiR.string.error_network))
                    } else {
                        context?.showShortToast(getString(R.string.open_document_error))
                    }
                }
            }
        } else {
            // A document with no link cannot be opened, so only the error toast appears.
            context?.showShortToast(getString(R.string.open_document_error))
        }
    }

    private fun onPaymentHeaderClickableBackgroundClicked() {
        // Flips paymentSection to its next child, toggling between the collapsed and expanded
        // payment views.
        binding.paymentSection.showNext()
    }

    private fun initCancellationSection() {
        // The cancellation block is hidden for cancelled or past trips.
        binding.cancellationGroup.setVisibleOrGone(!viewModel.isCancelledOrPastTrip())
        binding.cancellationText.text = resources.getString(R.string.cancellation_description_text)
        binding.cancellationC2aButton.onClick {
            tracker.trackEvent("cancelBookingClick")
            // An external self-service url takes priority over cancellationUrl. When neither is
            // present, the missing-url toast is shown.
            val externalSelfserviceUrl = viewModel.preparedData.externalSelfserviceUrl
            if (externalSelfserviceUrl != null) {
                if (!viewModel.onExternalCancellationClicked(externalSelfserviceUrl)) {
                    requireContext().showShortToast(getString(CommonUiR.string.error_network))
                }

            } else {
                val cancellationUrl = viewModel.preparedData.cancellationUrl
                if (cancellationUrl != null) {
                    if (!viewModel.onCancellationClicked(cancellationUrl)) {
                        requireContext().showShortToast(getString(CommonUiR.string.error_network))
                    }
                } else {
                    requireContext().showShortToast(getString(R.string.trip_cancellation_missing_url_error))
                }
            }
        }
    }

    private fun openTourOperatorInfoDialog() {
        // The dialog opens only when tour operator info exists. Otherwise the icon tap does
        // nothing.
        viewModel.preparedData.tourOperatorInfo?.let { tourOperatorInfo ->
            val tourOperatorInfoDialog = TourOperatorInfoDialog(
                tourOperatorInfo, viewModel.preparedData.contractPartner
            ) {
                onTourOperatorC2aSectionClicked()
            }
            tourOperatorInfoDialog.show(childFragmentManager, TAG)

        }
    }

    private fun onTourOperatorC2aSectionClicked() {
        viewModel.preparedData.tourOperatorInfo?.let {
            // With no selfServiceUri the tap does nothing. With one, a false result shows the
            // network error toast.
            it.selfServiceUri?.run {
                if (!viewModel.onTourOperatorC2aSectionClicked(this)) {
                    requireContext().showShortToast(getString(CommonUiR.string.error_network))
                }
            }
        }
    }

    private fun openGuestsInfoDialog() {
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        GuestsInfoDialog(viewModel.preparedData.travellerInfo).show(
            childFragmentManager,
            TAG
        )
    }

    private fun openRoomTypeInfoDialog() {
        RoomTypeInfoDialog(viewModel.preparedData.roomType).show(
            childFragmentManager,
            TAG
        )
    }
}
