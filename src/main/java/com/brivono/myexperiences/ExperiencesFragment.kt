/*
 * Hosts the "my experiences" screen, which shows loyalty, reviews, drafts, drafts-reminder and
 * pictures sections, plus a floating-action-button group. The view binding and section controllers
 * are built first, then an activity-scoped view model whose state, navigation, FAB and
 * review-deletion streams are observed against the view lifecycle. Each state emission first
 * adjusts the login, error and loading views, then goes to every section controller. Clicks from
 * the controllers, the FAB group and the error and login views are forwarded to the view model. A
 * popup offering a new review is shown at most while a stored counter is below two, and at most
 * once across configuration changes.
 */
package com.brivono.myexperiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.tools.IntentTools
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.requestInAppReviewDialog
import com.brivono.common.ui.navigator.handlers.ShowFullScreenPicturesHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.myexperiences.databinding.FragmentExperiencesBinding
import com.brivono.myexperiences.di.ExperiencesComponentHolder
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.FabGroupState
import com.brivono.myexperiences.pictures.PicturesSectionController
import com.brivono.myexperiences.reviews.DraftsReminderSectionController
import com.brivono.myexperiences.reviews.DraftsSectionController
import com.brivono.myexperiences.reviews.LoyaltySectionController
import com.brivono.myexperiences.reviews.ReviewsSectionController
import com.brivono.myexperiences.ui.formatter.isError
import com.brivono.myexperiences.ui.formatter.isLoading
import com.brivono.myexperiences.ui.formatter.isLoginRequired
import com.brivono.myexperiences.view.FabViewsController
import com.brivono.myexperiences.view.NewReviewFunnelPopupDialog
import com.brivono.myreviews.di.MyReviewsComponentHolder
import com.brivono.myreviews.model.ReviewDeletionState
import javax.inject.Inject

class ExperiencesFragment :
    TrackedFragment("mhc/mycontent") {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentExperiencesBinding? = null
    private val binding: FragmentExperiencesBinding get() = _binding!!

    private lateinit var viewModel: ExperiencesViewModel
    private lateinit var loyaltySectionController: LoyaltySectionController
    private lateinit var reviewsSectionController: ReviewsSectionController
    private lateinit var draftSectionController: DraftsSectionController
    private lateinit var draftsReminderSectionController: DraftsReminderSectionController
    private lateinit var picturesSectionController: PicturesSectionController
    private lateinit var fabViewsController: FabViewsController

    /**
     * Adds a full-screen pictures handler to the default navigation handling; the fragment manager
     * is supplied through a lambda instead of being read while fields are initialized.
     */
    private val navigationHandler = makeDefaultNavigationHandler {
        withHandler(ShowFullScreenPicturesHandler {
            parentFragmentManager
        })
    }

    /**
     * Loaded from preferences in onViewCreated; updateVisibilities compares it against two to
     * decide whether the popup may still be shown.
     */
    var numberOfPopupViews = 0
    val numberOfPopupViewsKey = "numberOfExperiencesScreenViewsKey"

    @Inject
    lateinit var sharedPrefs: SharedPreferencesManager

    /**
     * Held in the companion object so the flag outlives a fragment instance that is recreated
     * after a configuration change, which stops the popup from reappearing after a rotation.
     */
    companion object {
        private var popupShownBeforeConfigurationChange = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExperiencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Views and controllers are built before the view model is created, so the click lambdas read
     * viewModel only when a click fires. sharedPrefs must be injected before updateVisibilities
     * runs, because that method reads and writes the popup counter through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()

        ExperiencesComponentHolder.experiencesComponent.inject(this)
        numberOfPopupViews = sharedPrefs.getInt(numberOfPopupViewsKey, 0)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the in-app review request repeats for as long as the view
        // model reports a highly rated last review; it is skipped when no activity is attached.
        if (viewModel.isLastReviewHighlyRated()) {
            activity?.let {
                it.requestInAppReviewDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // On a configuration change the flag and the registered CTA callback are left in place, so
        // the popup is not shown again by the recreated fragment. A real exit clears both, and the
        // popup may then appear on a later visit.
        if (!requireActivity().isChangingConfigurations) {
            popupShownBeforeConfigurationChange = false
            NewReviewFunnelPopupDialog.unregisterCtaClickCallback()
        }
    }

    private fun initViews() {
        initLoyaltySection()
        initReviewsSection()
        initDraftsSection()
        initDraftsReminderSection()
        initPicturesSection()
        initSpecialCasesViews()
        initSwipeToRefreshView()
        initFab()
    }

    /**
     * Scoped to the activity, so the same view model instance is returned to a recreated view and
     * the factory lambda only runs when no instance exists yet.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                ExperiencesViewModel(
                    ExperiencesComponentHolder.experiencesComponent.getExperiencesRepository(),
                    CommonAppComponentHolder.get().authStateHolder,
                    CommonAppComponentHolder.get().contributionUpdateTime,
                    MyReviewsComponentHolder.myReviewsComponent.draftTexts
                )
            }
        ).get(ExperiencesViewModel::class.java)
        // Each stream is tied to viewLifecycleOwner, so observers stop when the view is destroyed
        // and are attached again for the next view.
        viewModel.state.observeNotNull(viewLifecycleOwner, ::updateState)
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner, navigationHandler::handleEvent)
        viewModel.fabGroupState.observeNotNull(viewLifecycleOwner, ::updateFabState)
        viewModel.reviewDeletionState.observeNotNull(viewLifecycleOwner, ::updateReviewDeletionState)
    }

    private fun initLoyaltySection() {
        loyaltySectionController = LoyaltySectionController(
            loyaltySectionView = binding.loyaltyBannerComposeView,
        ) {
            IntentTools.safeStartActivity(requireContext(), AppNavigator.clubDetailsIntent)
        }
    }

    // The view model is created after the views, so the callbacks read it lazily.
    private fun initReviewsSection() {
        reviewsSectionController = ReviewsSectionController(
            context = requireContext(),
            reviewsSectionView = binding.sectionReviews.root,
            onReviewClick = { viewModel.onReviewClick(it) },
            onReviewDeleteClick = { viewModel.onReviewDeleteClick(it) },
            onItemShowAllClick = { viewModel.itemShowAllReviewsClick() },
            showAllReviewsButtonClicked = { viewModel.showAllReviewsButtonClicked() }
        )
    }

    private fun initDraftsSection() {
        draftSectionController = DraftsSectionController(
            context = requireContext(),
            draftSectionView = binding.sectionDrafts.root,
            onDraftClick = { viewModel.onDraftClick(it) },
            onDraftDeleteClick = { viewModel.onDraftDeleteClick(it) },
            onItemShowAllClick = { viewModel.itemShowAllDraftsClick() },
            showAllDraftsButtonClicked = { viewModel.showAllDraftsClick() },
        )
    }

    private fun initDraftsReminderSection() {
        draftsReminderSectionController = DraftsReminderSectionController(
            context = requireContext(),
            draftsReminderSectionView = binding.sectionDraftsReminder.root,
            onClick = { viewModel.draftsReminderActionClick() }
        )
    }

    private fun initPicturesSection() {
        picturesSectionController = PicturesSectionController(
            context = requireContext(),
            picturesSectionView = binding.sectionPictures.root,
            onPictureClick = { hotelWithPictures, pictureItem ->
                viewModel.onPictureClick(hotelWithPictures, pictureItem)
            },
            onItemShowAllClick = { viewModel.onItemShowAllPicturesClick() },
            showAllPicturesButtonClicked = { viewModel.showAllPicturesButtonClicked() }
        )
    }

    private fun initSpecialCasesViews() {
        binding.loginRequiredView.onloginClickListener = { viewModel.loginButtonClicked() }
        binding.errorView.onReloadButtonClick = { viewModel.retryButtonClicked() }
    }

    private fun initSwipeToRefreshView() {
        binding.swipeContainer.setOnRefreshListener { viewModel.refreshRequested() }
    }

    private fun initFab() {
        fabViewsController = FabViewsController(
            mainFab = binding.experiencesFabSection.fabNewContribution,
            sceneRoot = binding.experiencesFabSection.fabSceneRoot,
            dimOverlay = binding.experiencesFabSection.fabDimOverlay,
            onMainFabClick = { viewModel.mainFabClicked() },
            onCreateReviewFabClick = { viewModel.sendReviewFabClicked() },
            onCreatePictureFabClick = { viewModel.sendPicturesFabClicked() },
            onDimOverlayClick = { viewModel.fabOverlayClicked() },
        )
        // Hidden until updateVisibilities sees the first state that is neither login-required,
        // loading nor error.
        binding.experiencesFabSection.fabNewContribution.isVisible = false
    }

    /**
     * Only the four outcomes listed here show a long toast with their message; any other deletion
     * state leaves the UI unchanged.
     */
    fun updateReviewDeletionState(reviewDeletionState: ReviewDeletionState) {
        when (reviewDeletionState) {
            ReviewDeletionState.DELETION_SUCCESS -> {
                val text = requireContext().getString(R.string.review_deletion_success)
                showDeletionResponse(text)
            }
            ReviewDeletionState.DELETION_ERROR -> {
                val text = requireContext().getString(R.string.review_deletion_error)
                showDeletionResponse(text)
            }
            ReviewDeletionState.CREDENTIALS_ERROR -> {
                val text = requireContext().getString(R.string.review_deletion_credentials_error)
                showDeletionResponse(text)
            }
            ReviewDeletionState.CONNECTION_ERROR -> {
                val text = requireContext().getString(R.string.review_deletion_connection_error)
                showDeletionResponse(text)
            }
            else -> {
                //Do nothing
            }
        }
    }

    private fun showDeletionResponse(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Only COLLAPSED and EXPANDED switch the FAB scene; any other value keeps the current scene.
     */
    fun updateFabState(fabGroupState: FabGroupState) {
        when (fabGroupState) {
            FabGroupState.COLLAPSED -> fabViewsController.showCollapsedScene()
            FabGroupState.EXPANDED -> fabViewsController.showExpandedScene()
            else -> {/* Do nothing */}
        }
    }

    /**
     * Visibility is updated first, then every section controller receives the same state object.
     */
    fun updateState(state: ExperiencesState) {
        updateVisibilities(state)

        loyaltySectionController.updateState(state)
        reviewsSectionController.updateState(state)
        draftSectionController.updateState(state)
        picturesSectionController.updateState(state)
        draftsReminderSectionController.updateState(state)
    }

    private fun updateVisibilities(state: ExperiencesState) {
        // The popup and FAB are handled only for a content state, meaning one that is neither
        // login-required, loading nor error.
        if (!state.isLoginRequired() && !state.isLoading() && !state.isError()) {

            // For example, a stored count of 0 shows the popup and writes 1. The next view
            // creation reads 1, shows the popup again and writes 2. From then on the check fails.
            if (numberOfPopupViews < 2 && !popupShownBeforeConfigurationChange) {
                NewReviewFunnelPopupDialog.show(parentFragmentManager)

                // The in-memory count is left unchanged here. Within this view, repeat showings
                // are blocked by the companion flag instead.
                sharedPrefs.putInt(numberOfPopupViewsKey, (numberOfPopupViews + 1)).apply()

                popupShownBeforeConfigurationChange = true
                // The popup's CTA starts the review funnel through the view model. The callback is
                // removed in onDestroyView only when the fragment is really leaving, not during a
                // configuration change.
                NewReviewFunnelPopupDialog.registerCtaClick {
                    viewModel.startReviewFunnel()
                }
            }
            
            // Nothing in this method hides the FAB again afterwards, so once it is shown it stays
            // visible through later loading or error states of the same view.
            binding.experiencesFabSection.fabNewContribution.isVisible = true
        }
        binding.loginRequiredView.setVisibleOrGone(state.isLoginRequired())
        binding.errorView.setVisibleOrGone(state.isError())
        binding.loadingIndicator.setVisibleOrGone(state.isLoading())

        // Ends the swipe-to-refresh spinner once any state other than loading arrives, whether
        // that state is content, error or login-required.
        if (!state.isLoading()) {
            binding.swipeContainer.isRefreshing = false
        }
    }
}
