/*
 * Shows one booking's details. In onCreate the fragment injects its dependencies, reads a booking
 * id and an active flag from its arguments and asks the view model for a UI booking, which it
 * keeps for the rest of its life. Once the view exists, it fills the views from that booking and
 * from app config, forwards view model navigation events to a default handler and wires the taps.
 * Phone, email, map and document taps hand off to other apps through intents. Document opening
 * goes through the view model, whose loading states are observed for the view's lifetime.
 */
package com.brivono.wallet.mwcBookingDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.common.model.LoadingState
import com.brivono.common.tools.IntentTools
import com.brivono.common.tools.canStartActivity
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.extensions.startActivityWithFade
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.common.ui.tools.showShortToast
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.databinding.FragmentMwcDetailsBinding
import com.brivono.wallet.databinding.TimeRangeItemBinding
import com.brivono.wallet.databinding.TourOperatorItemBinding
import com.brivono.wallet.mwcBookingDetails.MwcDetailsFragmentViewModel.MwcDocumentInfo
import com.brivono.wallet.mwcBookingDetails.MwcDetailsFragmentViewModel.MwcUiBooking
import javax.inject.Inject

class MwcDetailsFragment : Fragment() {

    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()

    @Inject
    lateinit var viewModelFactory: MwcDetailFragmentViewModelFactory

    /**
     * Lazy so that the factory is injected before first use; onCreate injects before it calls the
     * view model, and that order must stay.
     */
    private val viewModel: MwcDetailsFragmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MwcDetailsFragmentViewModel::class.java)
    }

    @Inject
    lateinit var appConfig: AppConfig

    private var _binding: FragmentMwcDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * Stays null when no id was passed or the view model found nothing; every UI method then skips
     * its work or falls back to hidden views.
     */
    private var mwcBooking: MwcUiBooking? = null

    /**
     * -1 marks "no id passed"; the same id is sent again when a document is opened.
     */
    private var mwcBookingId: Long = -1

    /**
     * ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than placing
     * the call; when no app handles it, a generic error toast is shown.
     */
    private fun openDialer(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                this.data = Uri.parse("tel:$phoneNumber")
            }

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            requireContext().showShortToast(getString(CommonUiR.string.toast_error_message))
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the recipient
     * goes in the EXTRA_EMAIL array.
     */
    private fun openEmail(email: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            requireContext().showShortToast(getString(CommonUiR.string.missing_email_client))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WalletComponentHolder.walletComponent.inject(this)
        arguments?.let { bundle ->
            mwcBookingId = bundle.getLong(MWC_BOOKING_ID, -1)
            val isActive = bundle.getBoolean(IS_ACTIVE, false)
            // The default of -1 fails this check, so a fragment built without arguments never
            // queries the view model.
            if (mwcBookingId > -1) {
                val mwcBooking = viewModel.getMwcBookingDetails(mwcBookingId, isActive)
                if (mwcBooking != null) {
                    this.mwcBooking = mwcBooking
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMwcDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        updateMwcData()
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }
        initClickListeners()
    }

    private fun initUi() {
        mwcBooking?.carImageUrl?.let {
            PicassoTools.loadImageWithoutScaling(
                imageUri = it,
                placeholderId = R.drawable.image_placeholder,
                imageView = binding.carImage,
            )
        }
        // A null booking turns every flag into false, so these views start hidden.
        binding.voucherText.setVisibleOrGone(mwcBooking?.shouldShowVoucherFallback ?: false)
        // The title becomes invisible but keeps its space, while the text is removed from the
        // layout.
        binding.cancellationTitle.setVisibleOrInvisible(mwcBooking?.showCancelCondition ?: false)
        binding.cancellationText.setVisibleOrGone(mwcBooking?.showCancelCondition ?: false)
        binding.paymentInfo.paymentTooltip.text = getString(R.string.mwc_payment_tooltip)
        binding.paymentInfo.totalPriceTitle.setCompoundDrawables(null, null, null, null)
        binding.contactNumber.text = appConfig.mwcSupportNumber
        binding.contactEmail.text = appConfig.mwcSupportEmail
    }

    private fun initClickListeners() {
        // A booking without a web view URL gets a generic error toast. A false result from the
        // view model gets a network error toast instead.
        binding.paymentInfo.paymentStatusC2aButton.onClick {
            mwcBooking?.mwcBookingWebViewUrl?.let { url ->
                if (viewModel.openMwcBookingInWebViewSafely(url).not()) {
                    requireActivity().showShortToast(getString(CommonUiR.string.error_network))
                }
            } ?: run {
                requireActivity().showShortToast(getString(CommonUiR.string.toast_error_message))
            }
        }
        binding.contactNumber.onClick {
            // Reads back the number that initUi took from app config, so initUi has to run before
            // these listeners can fire.
            openDialer(binding.contactNumber.text.toString())
        }
        binding.contactEmail.onClick {
            openEmail(binding.contactEmail.text.toString())
        }
    }

    private fun updateMwcData() {
        mwcBooking?.let { mwcBooking ->
            binding.carClass.text = mwcBooking.carClass
            binding.carExample.text =
                getString(R.string.carExample, mwcBooking.carExample)
            binding.bookingNumberValue.text = mwcBooking.mwcBookingId
            binding.location.text = mwcBooking.pickUpAddress
            binding.driverInformation.text =
                getString(R.string.mwc_driver_text).format(mwcBooking.customerName)
            TimeRangeItemBinding.bind(binding.timeRange).apply {
                leftMainText.text = mwcBooking.pickUpDate
                leftAdditionalText.text = getString(CommonUiR.string.time_display, mwcBooking.pickUpTime)
                rightMainText.text = mwcBooking.dropOffDate
                rightAdditionalText.text = getString(CommonUiR.string.time_display, mwcBooking.dropOffTime)
            }
            TourOperatorItemBinding.bind(binding.tourOperator).apply {
                leftText.text = mwcBooking.supplierName
                rightText.text = mwcBooking.localSupplierName
            }
            // The right-hand supplier is shown only when a local supplier name exists.
            binding.tourOperator.setRightItemVisibility(mwcBooking.localSupplierName != null)
            binding.mapC2a.setVisibleOrGone(
                mwcBooking.pickUpLatitude != null && mwcBooking.pickUpLongitude != null,
            )
            // The listener is set even while the button is hidden. The URI uses the coordinates as
            // both centre and query, so 41.38 and 2.17 give "geo:41.38,2.17?q=41.38,2.17".
            binding.mapC2a.onClick {
                showMap(
                    Uri.parse("geo:${mwcBooking.pickUpLatitude},${mwcBooking.pickUpLongitude}?q=${mwcBooking.pickUpLatitude},${mwcBooking.pickUpLongitude}"),
                )
            }
            binding.documentsCount.text =
                getString(R.string.documents_count_text).format(mwcBooking.documents?.count())
            binding.paymentInfo.totalPriceValue.text = mwcBooking.price
            // Builds the document list from the stored booking, which is the same one used above.
            initDocumentsSection()
        }
    }

    private fun initDocumentsSection() {
        // A booking with no documents, or no booking at all, yields an empty adapter.
        val documents = mwcBooking?.documents ?: emptyList()

        val adapter = DocumentsAdapter(documents) { document ->
            val privateProfileRepository =
                ProfileComponentHolder.profileComponent.privateProfileRepository
            // Opening a document needs the latest private profile's email. Without a profile or an
            // email, the tap does nothing.
            privateProfileRepository.latestPrivateProfile?.let {
                it.email?.let { email ->
                    viewModel.openDocument(mwcBookingId, document.mwcDocumentId, email)
                        .observe(viewLifecycleOwner) { loadingState ->
                            when (loadingState) {
                                is LoadingState.Ready<Uri> -> {
                                    // Only the ready and error states act; any other state is
                                    // ignored until one of those two arrives.
                                    launchDocumentReader(document, loadingState.data)
                                }
                                is LoadingState.Error -> {
                                    requireContext().showShortToast(getString(R.string.open_document_error))
                                }
                                else -> Unit
                            }
                        }
                }
            }
        }

        binding.documentsList.adapter = adapter
    }

    /**
     * The MIME type comes from the text after the last dot, so "ticket.pdf" looks up "pdf". A name
     * without a dot gives an index of -1 + 1 = 0, so the whole name is used. An unknown extension
     * leaves the type null.
     */
    private fun launchDocumentReader(document: MwcDocumentInfo, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            uri,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                document.filename.substring(
                    document.filename.lastIndexOf(".") + 1,
                ),
            ),
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Lets the receiving viewer app access the URI returned by the view model.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // When no app can handle the intent, nothing happens and no toast is shown, unlike
        // showMap.
        if (intent.canStartActivity(requireContext())) {
            requireContext().startActivityWithFade(intent)
        }
    }

    private fun showMap(geoLocation: Uri) {
        val mappingIntent = Intent(Intent.ACTION_VIEW)
        mappingIntent.data = geoLocation
        // The && short-circuits, so safeStartActivity runs only when some app resolves the intent.
        // A false from either check ends in the error toast.
        val safelyWasLaunched =
            mappingIntent.canStartActivity(requireContext()) &&
                IntentTools.safeStartActivity(requireContext(), mappingIntent)
        if (!safelyWasLaunched) {
            requireActivity().showShortToast(getString(CommonUiR.string.toast_error_message))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment holds no views after they are destroyed; binding
        // access then throws until the view is created again.
        _binding = null
    }

    companion object {

        private const val MWC_BOOKING_ID = "mwcBookingId"
        private const val IS_ACTIVE = "isActive"

        /**
         * Stores the id and the flag under the same keys that onCreate reads back.
         */
        fun newInstance(mwcBookingId: Long, isActive: Boolean): MwcDetailsFragment {
            val fragment = MwcDetailsFragment()
            val args = Bundle()
            args.putLong(MWC_BOOKING_ID, mwcBookingId)
            args.putBoolean(IS_ACTIVE, isActive)
            fragment.arguments = args
            return fragment
        }
    }
}
