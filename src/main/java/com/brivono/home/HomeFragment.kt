/*
 * Builds the home screen by inflating a view binding, injecting its fields from the home component
 * holder, and connecting each section to an activity-scoped view model through a presenter or a
 * view. The sections are the hero area, the marketing banner, the promo sliders, recommendations,
 * destinations, last seen hotels, last searches and a seasonal banner. User clicks go to view
 * model methods, and the view model's navigation events come back to navigationHandler. Call order
 * matters: injection runs first in onViewCreated, then initViewModel, because every later init
 * reads appConfig, the injected presenter or viewModel. The binding exists only from onCreateView
 * until onDestroyView.
 */
package com.brivono.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.isVisible
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setInvisible
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.home.databinding.CustomSearchViewBinding
import com.brivono.home.databinding.HomeFragmentBinding
import com.brivono.home.destinations.DestinationsSectionPresenter
import com.brivono.home.destinations.DestinationsSectionTexts
import com.brivono.home.di.HomeScreenComponentHolder
import com.brivono.home.history.HotelsSectionPresenter
import com.brivono.home.history.LastSearchSectionPresenter
import com.brivono.home.history.LastSearchesSectionTexts
import com.brivono.home.history.LastSeenHotelsSectionTexts
import com.brivono.home.marketing.presentation.PromoDealsSectionTexts
import com.brivono.home.presentation.HomeScreenListPresenter
import com.brivono.home.presentation.HomeScreenViewModel
import com.brivono.home.presentation.PromoDealsSectionPresenter
import com.brivono.home.recommendation.presentation.RecommendationSectionTexts
import com.brivono.home.ui.compose.BlackWeekMainSaleBanner
import com.brivono.home.ui.compose.BlackWeekPresaleBanner
import com.squareup.picasso.Picasso
import dagger.Lazy
import javax.inject.Inject
import org.joda.time.LocalDate

class HomeFragment : TrackedFragment(screenName = "home") {
    private var _binding: HomeFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that outlives the
     * view must not touch it.
     */
    private val binding: HomeFragmentBinding get() = _binding!!

    private lateinit var viewModel: HomeScreenViewModel
    private val navigationHandler = makeDefaultNavigationHandler()
    @Inject internal lateinit var authenticationManager: AuthenticationManager
    @Inject internal lateinit var appConfig: AppConfig
    @Inject internal lateinit var deepLinkStarter: DeepLinkStarter
    /**
     * Wrapped in dagger Lazy, so the presenter is built on the first get() call; every section
     * init asks it only for item sizes.
     */
    @Inject internal lateinit var homeScreenListPresenter: Lazy<HomeScreenListPresenter>
    /**
     * Built lazily because requireContext throws before the fragment is attached; its first use is
     * in initToolbar, during onViewCreated.
     */
    private val otaController: OtaBannerController by lazy { OtaBannerController(requireContext(), tracker) }

    /**
     * Recomputed on every read from the activity's default display; only animateShowPagers reads
     * it.
     */
    private val displayMetrics: DisplayMetrics
        get() {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            return metrics
        }

    private fun initViewModel() {
        // Runs only when the activity's store has no HomeScreenViewModel yet; otherwise the
        // existing instance is returned.
        val viewModelProducer = { HomeScreenComponentHolder.homeScreenComponent.homeScreenViewModel }
        // Keyed to the activity, so the same instance survives this fragment's view being
        // destroyed and recreated.
        viewModel = ViewModelProvider(
                requireActivity(),
                BaseViewModelFactory(viewModelProducer)
        ).get(HomeScreenViewModel::class.java)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { navigationHandler.handleEvent(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The injected lateinit fields are unset until this line, so nothing earlier in the
        // lifecycle may read them.
        HomeScreenComponentHolder.homeScreenComponent.inject(this)

        initViews()
        initViewModel()
        initHeroArea()
        initMarketingBanner()
        initPromoDeals()
        applyPromoTheme()
        initRecommendations()
        initTopDestinations()
        initLastSeenHotels()
        initLastSearches()
        initBlackWeekBanner()
        // Credentials are refreshed only for a logged-in user; a logged-out user skips the call.
        if (authenticationManager.isUserLoggedIn()) {
            authenticationManager.refreshCredentials()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner follows login changes, for example after returning
        // from the login screen opened by the presale banner.
        setBlackWeekBannerVisibility()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the background.
        viewModel.viewStarted()
    }

    private fun initHeroArea() {
        // Falls back to the bundled string when the view model supplies no hero text.
        binding.headlineAlex.text = viewModel.getHeroAreaText() ?: getString(R.string.home_screen_main_text)

        // The bundled drawable and the backup file are both passed in for when the remote image is
        // unavailable; successAction is called back by PicassoTools.
        PicassoTools.loadImageInto(viewModel.getHeroImageUri(), viewModel.getBackupFile(),
                ContextCompat.getDrawable(requireContext(), R.drawable.home_background), binding.heroImage, viewModel::successAction)
    }

    private fun initMarketingBanner() {
        // The banner needs both a config check for today's local date and a non-null deeplink; if
        // either fails, the container is gone.
        if (appConfig.shouldShowHomeMarketingBanner(LocalDate.now())) {
            val promoDealsBannerUri = viewModel.getPromoDealsBannerUri()
            val bannerDeeplink = appConfig.bannerDeeplink

            val promoDealsBannerImage = binding.promoDealsBanner

            if (bannerDeeplink != null) {
                Picasso.get().load(promoDealsBannerUri)
                        .into(promoDealsBannerImage)
                binding.promoBannerContainer.setVisible()
                promoDealsBannerImage.onClick {
                    // A false return means the click was not handled, and a network error toast is
                    // shown.
                    if (!viewModel.promoDealsBannerClicked(bannerDeeplink)) {
                        requireContext().showShortToast(getString(CommonUiR.string.error_network))
                    }
                }
            } else {
                binding.promoBannerContainer.setGone()
            }
        } else {
            binding.promoBannerContainer.setGone()
        }
    }

    private fun initPromoDeals() {
        // Outside a campaign the sliders are never observed, so no updates reach them.
        if (!appConfig.isDuringPromoCampaign()) return

        val promoDealsSectionPresenter = PromoDealsSectionPresenter(requireContext(),
                listOf(binding.hotelSlider1, binding.hotelSlider2, binding.hotelSlider3, binding.hotelSlider4),
                PromoDealsSectionTexts(), homeScreenListPresenter.get().getItemSizeForHotel(requireContext()),
                viewModel::promoDealHotelClicked,
                { viewModel.promoHotelShareClicked(it) },
                { viewModel.promoHotelFavoriteClicked(it) },
                { viewModel.retryLoadingPromoDeals() })
        // The index passed here is the slider's position in the list above, 0 to 3, and each
        // LiveData feeds its own slider.
        viewModel.promoHotelSlider1.observeNotNull(viewLifecycleOwner) { promoDealsSectionPresenter.updateHotelSlider(0, it) }
        viewModel.promoHotelSlider2.observeNotNull(viewLifecycleOwner) { promoDealsSectionPresenter.updateHotelSlider(1, it) }
        viewModel.promoHotelSlider3.observeNotNull(viewLifecycleOwner) { promoDealsSectionPresenter.updateHotelSlider(2, it) }
        viewModel.promoHotelSlider4.observeNotNull(viewLifecycleOwner) { promoDealsSectionPresenter.updateHotelSlider(3, it) }
    }

    private fun applyPromoTheme() {
        updateSearchUi()
        updateHeroAreaPromoUi()
    }

    private fun updateHeroAreaPromoUi() {
        // With no badge URI the badge is made invisible, so it keeps its layout space; the
        // gradient below is made gone instead.
        viewModel.getPromoDealsBadgeUri()?.also {
            Picasso.get()
                    .load(it)
                    .into(binding.promoDealsBadge)
            binding.promoDealsBadge.setVisible()
        } ?: binding.promoDealsBadge.setInvisible()
        appConfig.heroArea?.subText?.also {
            binding.promoDealsTitle.text = it
            binding.promoDealsGradientOverlay.setVisible()
        } ?: binding.promoDealsGradientOverlay.setGone()
        // The headline color changes only when the color pack has this color; otherwise the layout
        // color stays.
        appConfig.promoColorPack?.promoDealsHeroAreaMainTextColor?.toInt()?.also {
            binding.headlineAlex.setTextColor(it)
        }
    }

    private fun updateSearchUi() {
        // This local binding shadows the fragment's binding and binds the views inside the
        // included search view.
        val binding = CustomSearchViewBinding.bind(binding.customSearchView)
        appConfig.promoColorPack?.promoDealsSearchColor?.toInt()?.also {
            binding.customSearchButton.setBackgroundColor(it)
            // The white tint is applied only together with the promo background, so the default
            // button keeps its own colors.
            binding.customSearchButton.setColorFilter(ContextCompat.getColor(requireContext(), CommonUiR.color.primary_white))
        }
    }

    private fun initRecommendations() {
        val hotelsSectionPresenter = HotelsSectionPresenter(requireContext(), binding.sectionHotelRecommendations,
                RecommendationSectionTexts(), homeScreenListPresenter.get().getItemSizeForHotel(requireContext()),
                { viewModel.recommendedHotelClicked(it) },
                { viewModel.recommendedHotelShareClicked(it) },
                { viewModel.recommendedHotelFavoriteClicked(it) },
                { viewModel.retryLoadingRecommendations() })

        // Runs before the first state arrives; the guard in animateShowPagers keeps it from
        // starting again.
        animateShowPagers()
        viewModel.recommendedHotelsState.observeNotNull(viewLifecycleOwner) { recommendedHotels ->
            hotelsSectionPresenter.updateState(recommendedHotels)
        }
    }

    private fun initTopDestinations() {
        val destinationsSectionPresenter = DestinationsSectionPresenter(binding.sectionDestinations,
                DestinationsSectionTexts(), homeScreenListPresenter.get().getItemSizeForDestinationElement(requireContext()),
                { viewModel.seeAllDestinationsClicked() },
                { viewModel.destinationElementClicked(it) },
                { viewModel.retryLoadingTopDestinations() })
        viewModel.topDestinationsState.observeNotNull(viewLifecycleOwner, destinationsSectionPresenter::updateState)
    }

    private fun initLastSeenHotels() {
        val lastSeenHotelsPresenter = HotelsSectionPresenter(requireContext(),
                binding.sectionLastSeenHotels,
                LastSeenHotelsSectionTexts(),
                homeScreenListPresenter.get().getItemSizeForHotel(requireContext()),
                { viewModel.lastSeenHotelClicked(it) },
                { viewModel.lastSeenHotelShareClicked(it) },
                { viewModel.lastSeenHotelFavoriteClicked(it) },
                { })
        viewModel.lastSeenHotelsState.observeNotNull(viewLifecycleOwner, lastSeenHotelsPresenter::updateState)
    }

    private fun initLastSearches() {
        val lastSearchesSectionPresenter = LastSearchSectionPresenter(requireContext(),
                binding.sectionLastSearches,
                LastSearchesSectionTexts(),
                homeScreenListPresenter.get().getLastSearchItemSize(requireContext()),
                { viewModel.lastSearchClicked(it) },
                {})
        viewModel.lastSearches.observeNotNull(viewLifecycleOwner, lastSearchesSectionPresenter::updateState)
    }

    private fun initBlackWeekBanner() {
        // When both flags are true the presale banner wins; when neither is true the composition
        // stays empty.
        binding.blackWeekBanner.setContent {
            when {
                appConfig.isBlackWeekPreSaleDay -> BlackWeekPresaleBanner(onClick = { viewModel.navigateToLoginScreen() })
                appConfig.isBlackWeekMainSaleDay -> BlackWeekMainSaleBanner()
            }
        }
        // Kept hidden here; onResume sets the real visibility once login state is known.
        binding.blackWeekBanner.visibility = View.GONE
    }

    private fun setBlackWeekBannerVisibility() {
        // On a main sale day the banner shows whatever the login state; on a presale day it shows
        // only while logged out, so a logged-in user sees nothing.
        binding.blackWeekBanner.visibility =
                if (appConfig.isBlackWeekMainSaleDay || (appConfig.isBlackWeekPreSaleDay && !authenticationManager.isUserLoggedIn())) View.VISIBLE else View.GONE
    }

    private fun initViews() {
        applyToolbarTopInset()
        initToolbar()
        configureSearchView()
        adjustDimLayout()
        initHctBanner()
    }

    private fun applyToolbarTopInset() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { _, insets ->
            (binding.toolbarContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = insets.systemWindowInsetTop
            insets
        }
    }

    private fun initToolbar() {
        binding.toolbar.inflateMenu(R.menu.start_activity)

        val callOtaMenuItem = binding.toolbar.menu.findItem(R.id.actionbar_call_ota)
        // The same tag is passed here and in the click handler.
        otaController.initMenuItem(callOtaMenuItem, "POPUP_SCREEN_START")

        binding.toolbar.setOnMenuItemClickListener {
            // Returns false for any other item, so the click is not consumed.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.actionbar_call_ota -> otaController.handleMenuItemClick(parentFragmentManager, "POPUP_SCREEN_START")
                else -> false
            }
        }
    }

    private fun initHctBanner() {
        binding.hctBanner.setVisibleOrGone(appConfig.isHctBannerEnabled())
    }

    private fun configureSearchView() {
        binding.customSearchView.setOnClickListener {
            viewModel.navigateToSearchScreen()
        }
    }

    private fun adjustDimLayout() {
        val screenDimOverlay = binding.screenDimOverlay
        val nestedScrollView = binding.nestedScrollView
        // Posted so that the sizes are read after layout, when the scroll view has real
        // dimensions; the overlay then matches them exactly.
        nestedScrollView.post {
            val layoutParams = screenDimOverlay.layoutParams
            layoutParams.width = nestedScrollView.width
            layoutParams.height = nestedScrollView.height
            screenDimOverlay.layoutParams = layoutParams
        }
    }

    private fun animateShowPagers() {
        val pagersContainer = binding.pagersContainer
        // Returns early when the container is already visible, so the slide-in happens at most
        // once for each view.
        if (pagersContainer.isVisible()) return
        pagersContainer.setVisible()
        // With a screen height of 2000 px the container starts 800 px lower and slides up to 0
        // over 700 ms, after a 200 ms delay.
        pagersContainer.translationY = (0.4 * displayMetrics.heightPixels).toFloat()
        pagersContainer.animate()
                .translationY(0F)
                .setStartDelay(200)
                .setDuration(700)
                .setInterpolator(DecelerateInterpolator()).start()
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments; all its state comes from injection and the
         * activity-scoped view model.
         */
        fun create(): HomeFragment = HomeFragment()
    }
}
