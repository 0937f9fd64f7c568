/*
 * Hosts the review flow web page, opened with a required URL and an optional booking id taken from
 * the intent. The fragment's URL listener calls onFlaggedAsCompleted when the page signals
 * completion. That call records the finish, marks the booking's review as completed, starts
 * loading club points and overlays a Compose confirmation dialog. Tracker events frame the flow:
 * started in onCreate, closed through the close action and finished on completion.
 */
package com.brivono.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.utils.getResponsiveDialogMinHeight
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.fragment.WebViewFragment
import com.brivono.di.component.AppComponentHolder
import com.brivono.review.funnel.tracking.ReviewFunnelTracker
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReviewFunnelWebViewActivity : AuthorizedUserWebActivity(
    "reviewfunnelwebview"
) {

    companion object {
        /**
         * The url extra is required, and without it the activity finishes; the bookingId extra may
         * be absent.
         */
        private const val KEY_INTENT_URL = "url"
        private const val KEY_INTENT_BOOKING_ID = "bookingId"
    }

    @Inject
    lateinit var viewModelFactory: ReviewFunnelWebViewViewModelFactory

    /**
     * Built on first use through the injected factory, so it must not be read before inject runs
     * in onCreate.
     */
    private val viewModel: ReviewFunnelWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReviewFunnelWebViewViewModel::class.java)
    }

    /**
     * Wraps the base class tracker lazily; its first use is trackFunnelStarted in onCreate.
     */
    private val reviewFunnelTracker: ReviewFunnelTracker by lazy {
        ReviewFunnelTracker(tracker)
    }

    /**
     * Resolved when the activity is constructed, from the wallet component holder rather than by
     * injection.
     */
    private val updateReviewStatusUseCase = WalletComponentHolder.walletComponent.updateReviewStatusUseCase()

    /**
     * Read by the fragment's makePageLink; assigned in onCreate only when the intent carries a
     * url.
     */
    lateinit var url: String

    private var bookingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so viewModelFactory is usable only from this point
        // on.
        AppComponentHolder.appComponent.inject(this)

        val urlParam = intent.getStringExtra(KEY_INTENT_URL)
        val bookingId = intent.getStringExtra(KEY_INTENT_BOOKING_ID)
        // When the url is missing, an error toast is shown, finish is requested and bookingId
        // stays null.
        if (urlParam != null) {
            url = urlParam
            this.bookingId = bookingId
        } else {
            Toast.makeText(this.getContext(), resources.getString(R.string.toast_error_message), Toast.LENGTH_SHORT).show()
            finish()
        }

        reviewFunnelTracker.trackFunnelStarted()
        // Hooks the closed event into the base class close handling, so closing is reported apart
        // from finishing.
        setOnCloseAction {
            reviewFunnelTracker.trackFunnelClosed()
        }
    }

    /**
     * The fragment calls this whenever a page URL contains the completion marker, so it can run
     * more than once. hotelId is null if no URL carried an entityId, and the review status is only
     * sent when a bookingId was given.
     */
    fun onFlaggedAsCompleted(hotelId: String?) {
        reviewFunnelTracker.trackFunnelFinished()
        bookingId?.let {
            // Runs outside the activity's scope, so it still completes if the activity is destroyed first.
            GlobalScope.launch {
                updateReviewStatusUseCase(it, TripFeature.ReviewStatus.COMPLETED)
            }
        }
        // Starts the points load before the dialog exists; the dialog collects clubPointsState and
        // recomposes when it changes.
        viewModel.loadClubPointsForHotelReview(hotelId)
        showConfirmationDialog()
    }

    private fun showConfirmationDialog() {
        // The dialog is a ComposeView added to the window's root view, not a separate dialog
        // window; its composition is disposed when the view tree's lifecycle is destroyed.
        val dialogComposeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val clubPoints by viewModel.clubPointsState.collectAsStateWithLifecycle()
                // Hides the dialog locally. Every button except the club banner also finishes the
                // activity, while the banner opens club details and leaves this screen in place.
                var openDialog by remember { mutableStateOf(true) }
                if (openDialog) {
                    ReviewFunnelConfirmationDialog(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = getResponsiveDialogMinHeight())
                            .verticalScroll(rememberScrollState()),
                        onDismiss = {
                            openDialog = false
                            finish()
                        },
                        onPictureUploadClick = {
                            openDialog = false
                            startActivity(AppNavigator.getMediaUploadIntent())
                            finish()
                        },
                        onShowReviewClick = {
                            openDialog = false
                            startActivity(AppNavigator.myReviewsIntent)
                            finish()
                        },
                        onClubBannerCTAClick = {
                            startActivity(AppNavigator.clubDetailsIntent)
                        },
                        isClubMember = viewModel.isClubMember(),
                        clubPointsState = clubPoints
                    )
                }
            }
        }
        (window.decorView.rootView as? ViewGroup)?.addView(dialogComposeView)
    }

    override fun createFragment(): WebViewFragment {
        return ReviewFunnelWebViewFragment.create()
    }

}
