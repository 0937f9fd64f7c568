/*
 * Shows a destination page: it reads a destination uuid from the link that launched the activity,
 * loads the page data through a retained view model, and builds a vertical list of sections from
 * that data. Until the data arrives only the loading indicator is visible; `initRecycler` then
 * shows the list. If the data cannot be loaded, the page closes and hotel search opens for the
 * same uuid. `ActionsListener` gets clicks from the sections, sends tracking events and opens
 * links. `DestinationPageLiveData` starts the fetch when it first becomes active and publishes
 * null when the fetch fails.
 */
package com.brivono.destination.ui.destinationpage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.binding.BindingStaticSectionsRecyclerAdapter
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.setNavigationBar
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.addItemSeparations
import com.brivono.common.ui.tools.addLastItemSeparations
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.destination.R
import com.brivono.destination.api.AwayApiClient
import com.brivono.destination.api.DestinationPageApiClient
import com.brivono.destination.api.DestinationPageData
import com.brivono.destination.api.DestinationPageProvider
import com.brivono.destination.databinding.ActivityDestinationPageBinding
import com.brivono.destination.di.DestinationComponentHolder
import com.brivono.common.ui.R as CommonUiR

/**
 * Activity that shows all content on a Destination page.
 *
 * It fetches the destination's details at the beginning. Then all the rest of the page is built
 * from them.
 */
class DestinationPageActivity : TrackedActivity("destindex") {

    private lateinit var binding: ActivityDestinationPageBinding

    /**
     * Stays null when the intent has no data or the parser cannot read a uuid from it. In that
     * case the activity finishes, and `c2aClicked` does nothing.
     */
    private var destinationId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestinationPageBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        UITools.setTransparentStatus(this)

        // The content list stays hidden while the fetch runs. `initRecycler` reverses both
        // visibilities once data arrives.
        binding.content.setVisibleOrGone(false)
        binding.loadingProgress.setVisibleOrGone(true)

        initToolbar()

        val collapsingToolbarLayout = findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout
        // Sets the colour painted behind the status bar when the toolbar collapses.
        collapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(this, android.R.color.black))

        // The app bar fits system windows only when the status bar is translucent, so its content
        // is not drawn under it.
        val appBarLayout = findViewById<View>(R.id.app_bar_layout) as AppBarLayout?
        appBarLayout?.setFitsSystemWindows(UITools.hasTranslucentStatus(this))

        destinationId = getIntent().data?.let {
            WebLinkParsers.DESTINATION_PAGE_PARSER.parseLink(it)?.uuid
        }
        // Without a uuid nothing is fetched and the activity closes straight away.
        destinationId?.let {
            fetchDestination(it)
        } ?: finish()

        setNavigationBar(binding.root)
    }

    private fun initToolbar() {
        initToolbarAsBack(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Sends the toolbar home arrow through the back dispatcher, so it behaves like a
            // normal back press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs only with non-null data from the view model observer, so the list is set up after a
     * successful fetch.
     */
    private fun initRecycler(values: DestinationPageData) {
        binding.content.setVisibleOrGone(true)
        binding.loadingProgress.setVisibleOrGone(false)

        binding.content.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Leave room for the bottom C2A button below the last item.
        val bottomC2AButtonHeight = this.resources.getDimensionPixelSize(R.dimen.bottom_c2a_button_height)
        // Adds bottom padding to the last item only, equal to the C2A button height, so the button
        // does not cover the last section.
        binding.content.addLastItemSeparations(Separations(bottom = bottomC2AButtonHeight))

        // Add a common spacing to all items.
        val itemSpacing = this.resources.getDimensionPixelSize(CommonUiR.dimen.activity_border_padding)
        binding.content.addItemSeparations(Separations(bottom = itemSpacing))

        // The listener keeps the page data so later click tracking can check top destinations, the
        // destination type and the travel warning.
        val sectionsListener = ActionsListener(values)
        val screenSize = UITools.getScreenSize(this)
        val sectionBuilder = DestinationPageSectionsBuilder(applicationContext, values, sectionsListener, screenSize)
        val adapter = BindingStaticSectionsRecyclerAdapter(this)
        adapter.sections = sectionBuilder.buildDestinationPageSections()
        binding.content.adapter = adapter
    }

    /**
     * `ViewModelProvider` returns the instance it already holds for this activity when there is
     * one. The factory lambda, with its captured uuid, only runs when no instance exists yet.
     */
    private fun fetchDestination(destinationUuid: String) {
        val provider: DestinationPageProvider = DestinationComponentHolder.destinationComponent.destinationPageProvider()
        val destinationViewModel: DestinationPageViewModel = ViewModelProvider(this,
                BaseViewModelFactory { DestinationPageViewModel(destinationUuid, provider) }).get(DestinationPageViewModel::class.java)
        // A null value comes from `onError`. The page then closes and hands over to hotel search,
        // instead of staying on the loading indicator.
        destinationViewModel.destinationData.observe(this, Observer { destination: DestinationPageData? ->
            destination?.let {
                initRecycler(it)
            } ?: run {
                finish()
                openHotelSearch(destinationUuid)
            }
        })
    }

    private fun openHotelSearch(destinationUuid: String) {
        startActivity(AppNavigator.getHotelSearchIntent(destinationUuid))
    }

    fun c2aClicked(view: View) {
        // Returns without tracking or navigating when no uuid was parsed.
        val destinationId = this.destinationId ?: return
        tracker.trackEvent("primaryC2AClicked", mapOf(
                "destinationId" to destinationId
        ))
        openHotelSearch(destinationId)
    }

    inner class ActionsListener(private val destinationPageData: DestinationPageData) : DestinationPageSectionsBuilder.UserActions {

        /**
         * Clicking a destination opens that destination's deep link with an ACTION_VIEW intent, so
         * another destination page is resolved through the same link parser.
         */
        override fun destinationClicked(position: Int, item: DestinationPageApiClient.DestinationItem) {
            trackDestinationClicked(item)

            val intent = WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(item.id)
            this@DestinationPageActivity.startActivity(Intent(Intent.ACTION_VIEW, intent))
        }

        /**
         * Checks whether the clicked id matches one of this page's top destinations. For example,
         * if the top destinations have ids A and B, clicking B tracks only
         * "subDestinationClicked", because `return` leaves the function. Clicking C falls through
         * to "similarDestinationClicked".
         */
        private fun trackDestinationClicked(item: DestinationPageApiClient.DestinationItem) {
            // Either track that a sub destination was clicked...
            destinationPageData.destinationInfo?.topDestinations?.forEach {
                if (it.id == item.id) {
                    tracker.trackEvent("subDestinationClicked")
                    return
                }
            }
            // ..or that a similar destination at the same level was clicked.
            tracker.trackEvent("similarDestinationClicked")
        }

        override fun poiClicked(position: Int, item: DestinationPageApiClient.PoiItem) {

        }

        override fun imageClicked(position: Int, item: DestinationPageApiClient.ImageItem) {
            tracker.trackEvent("galleryClicked")
        }

        /**
         * The parameter keys depend on the destination type. "region", "city" and "country" each
         * give an id key and a name key when those values are present. Any other type, a null type
         * or a null destination sends the event with an empty map.
         */
        override fun descriptionClicked(isOpened: Boolean) {
            val trackingParameters = mutableMapOf<String, String>()
            destinationPageData.destination?.let {
                it.type?.let { locationType ->
                    when (locationType) {
                        "region" -> {
                            it.id?.let { trackingParameters["regionId"] = it }
                            it.name?.let { trackingParameters["regionName"] = it }
                        }
                        "city" -> {
                            it.id?.let { trackingParameters["cityId"] = it }
                            it.name?.let { trackingParameters["cityName"] = it }
                        }
                        "country" -> {
                            it.id?.let { trackingParameters["countryId"] = it }
                            it.name?.let { trackingParameters["countryName"] = it }
                        }
                    }
                }
            }
            tracker.trackEvent("readmoreDescriptionClicked", trackingParameters)
        }

        override fun awayLinkClicked(position: Int, article: AwayApiClient.ArticleItem) {
            // The position of the clicked article is sent as a Long.
            tracker.trackEvent("awayTeaserClicked", mapOf("itemPosition" to position.toLong()))

            this@DestinationPageActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(article.awayUrl)))
        }

        /**
         * The logo always opens the same fixed magazine page in a view intent.
         */
        override fun awayLogoClicked() {
            tracker.trackEvent("awayLogoClicked")

            this@DestinationPageActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/magazin/")))
        }

        override fun warningClicked() {
            tracker.trackEvent("travelWarningClicked")

            // The warning URL is completed by `makeWarningLink` before it is opened.
            this@DestinationPageActivity.startActivity(Intent(Intent.ACTION_VIEW, destinationPageData.travelWarning!!.linkUrl!!.makeWarningLink()))
        }

        private fun String.makeWarningLink(): Uri {
            val parsedLink = Uri.parse(this)
            return if (parsedLink.host?.isBlank() != false || parsedLink.scheme?.isBlank() != false) {
                // Fill in a missing host and scheme.
                parsedLink.buildUpon()
                        .apply {
                            if (parsedLink.host?.isBlank() != false) authority("www.travelportal.example")
                            if (parsedLink.scheme?.isBlank() != false) scheme("https")
                        }
                        .build()
            } else {
                parsedLink
            }
        }
    }

    /**
     * Holding the LiveData in a `ViewModel` keeps the fetched data across configuration changes,
     * so a recreated activity does not trigger a new fetch.
     */
    class DestinationPageViewModel(destinationUuid: String, provider: DestinationPageProvider) : ViewModel() {
        val destinationData: DestinationPageLiveData = DestinationPageLiveData(destinationUuid, provider)
    }

    /**
     * Acts as the provider callback, so fetch results go straight into the value that the activity
     * observes.
     */
    class DestinationPageLiveData(private val destinationUuid: String, private val provider: DestinationPageProvider) : LiveData<DestinationPageData?>(), DestinationPageProvider.DestinationPageProviderCallback {
        private var started = false

        /**
         * `onActive` runs whenever the number of active observers goes from zero to one. The
         * `started` flag lets only the first of those calls start `fetchAll`.
         */
        override fun onActive() {
            if (!started) {
                started = true
                provider.fetchAll(destinationUuid, this)
            }
        }

        override fun onSuccess(values: DestinationPageData) {
            // Setting the value delivers the data to active observers, which then build the list.
            value = values
        }

        override fun onError(throwable: Throwable?) {
            // Failures are reported as null, and the observer treats null as "close the page and
            // open hotel search".
            value = null
        }
    }

    /**
     * DestinationPageViewModel factory to inject DestinationPageProvider and destinationUuid.
     */
    class ViewModelFactory constructor(private val destinationId: String, private val provider: DestinationPageProvider) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a `DestinationPageViewModel` with the stored id and provider when that class is
         * requested. Any other class goes to `NewInstanceFactory`, which needs a no-argument
         * constructor.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because `T` is erased. The branch that builds the model only
            // runs when `modelClass` is exactly that class, so the cast matches there.
            @Suppress("UNCHECKED_CAST")
            return (
                    if (modelClass == DestinationPageViewModel::class.java) {
                        DestinationPageViewModel(destinationId, provider)
                    } else {
                        super.create(modelClass)
                    }
                    ) as T
        }
    }
}
