/*
 * Shows the profile tab as a Compose screen inside a fragment, choosing what to draw from the view
 * model's loading state: a spinner while loading, the logged-in profile when ready, and the
 * logged-out screen on error. User actions go to the view model. The view model's navigation
 * events come back through navigationEvents and are passed to a navigation handler that can also
 * show the logout dialog. Injection in onCreate must happen before the first access to viewModel,
 * because the lazy view model reads the injected factory.
 */
package com.brivono.profile.overview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.profile.navigator.handlers.ShowLogoutDialogEventHandler
import com.brivono.profile.presentation.ui.LoggedInUserScreenContent
import com.brivono.profile.presentation.ui.NotLoggedInUserScreenContent
import javax.inject.Inject

class ProfileOverviewFragment : TrackedFragment(screenName = "profile") {
    /**
     * Set by ProfileComponentHolder in onCreate; reading it earlier throws, because lateinit has
     * no value until injection.
     */
    @Inject
    internal lateinit var profileOverviewViewModelFactory: ProfileOverviewViewModelFactory

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so the fragment keeps
     * no reference to a destroyed view.
     */
    private var binding: ComposeViewFragmentBinding? = null

    private val pushNotificationLayerManager: PushNotificationLayerManager by lazy {
        CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager
    }


    /**
     * Scoped to the activity through requireActivity(), so it survives the fragment's view being
     * recreated and is shared with anything else that requests it from the same activity. The
     * first access needs the fragment attached and the factory injected.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            profileOverviewViewModelFactory
        ).get(ProfileOverviewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onCreateView, so the factory is ready when the
        // composition first reads viewModel.
        ProfileComponentHolder.profileComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        val root = binding?.root
        binding?.composeView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val context = LocalContext.current
                // Reading .value here makes the whole when block recompose on every new state.
                // Collection pauses while the lifecycle is below STARTED.
                val profileUiState = viewModel.profileStateFlow.collectAsStateWithLifecycle().value
                val isHiddenSettingShown = viewModel.isHiddenSettingShown
                    .collectAsStateWithLifecycle()
                when (profileUiState) {
                    is LoadingState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            CircularProgressIndicator(
                                color = BrivoNoTheme.colors.primaryBlue,
                                modifier = Modifier.align(alignment = Alignment.Center)
                            )
                        }
                    }
                    is LoadingState.Ready -> {
                        // Runs during composition, so the flag is cleared right after showing the
                        // push-permission dialog. Without that, every recomposition in the Ready
                        // state would show the dialog again.
                        if (viewModel.isLoginAttemptFromProfileTab) {
                            pushNotificationLayerManager.showPushNotificationPermissionDialog(
                                parentFragmentManager
                            )
                            viewModel.updateLoginAttemptFromProfileTabState(isLoginAttemptFromProfileTab = false)
                        }
                        // Every loyalty field uses a null-safe chain, so a missing loyalty, level
                        // or points object passes null for each field that depends on it.
                        LoggedInUserScreenContent(
                            profileImageUrl = profileUiState.data.privateProfileData.largeProfilePicture,
                            username = "${profileUiState.data.privateProfileData.firstName ?: ""} ${profileUiState.data.privateProfileData.lastName ?: ""}",
                            isPremiumUser = profileUiState.data.isPremiumMember,
                            currentClubLevel = profileUiState.data.privateProfileData.loyalty?.level?.current,
                            nextClubLevel = profileUiState.data.privateProfileData.loyalty?.level?.next,
                            activePoints = profileUiState.data.privateProfileData.loyalty?.points?.active,
                            pendingPoints = profileUiState.data.privateProfileData.loyalty?.points?.prebooked,
                            currentMinPoints = profileUiState.data.privateProfileData.loyalty?.level?.currentMinPoints,
                            nextMinPoints = profileUiState.data.privateProfileData.loyalty?.level?.nextMinPoints,
                            canViewHiddenSettings = isHiddenSettingShown.value,
                            onMyPremiumClick = {
                                if (!viewModel.isPremiumManagerClickSuccess()) {
                                    // Network error toast is shown when the view model reports
                                    // that the premium click could not be handled.
                                    context.showShortToast(getString(R.string.error_network))
                                }
                            },
                            onMyBookingsClick = { viewModel.bookingManagerClicked() },
                            onMyVouchersClick = {
                                if (!viewModel.isBookingVouchersClickSuccess()) {
                                    // Same toast rule as premium, applied to the vouchers click.
                                    context.showShortToast(getString(R.string.error_network))
                                }
                            },
                            onShowProfileClick = { viewModel.showProfileClicked() },
                            onSettingsClick = { viewModel.settingsButtonClicked() },
                            onClubDetailsClick = {
                                if (!viewModel.isClubDetailsClickSuccess()) {
                                    // Same toast rule, applied to the club details click.
                                    context.showShortToast(getString(R.string.error_network))
                                }
                            },
                            onClubPointsOverviewClick = {
                                if (!viewModel.isClubPointsClickSuccess()) {
                                    // Same toast rule, applied to the club points overview click.
                                    context.showShortToast(getString(R.string.error_network))
                                }
                            },
                            onHelpClick = { viewModel.helpAndFeedbackButtonClicked() },
                            onHiddenSettingsClick = { navigateToHiddenSettingsScreen() },
                            onDebugSettingsClick = { navigateToDebugSettingsScreen() },
                            onLogoutClick = { viewModel.logoutClicked() }
                        )
                    }
                    is LoadingState.Error -> {
                        // Any Error state is shown as the logged-out screen, with login, settings,
                        // help and the optional hidden/debug entries.
                        NotLoggedInUserScreenContent(
                            canViewHiddenSettings = isHiddenSettingShown.value,
                            onLoginTextClick = { viewModel.loginClicked() },
                            onSettingsClick = { viewModel.settingsButtonClicked() },
                            onHiddenSettingsClick = { navigateToHiddenSettingsScreen() },
                            onHelpClick = { viewModel.helpAndFeedbackButtonClicked() },
                            onDebugSettingsClick = { navigateToDebugSettingsScreen() }
                        )
                    }
                }
            }
        }

        return root
    }

    /**
     * The flag is reset here, before the ComposeView is attached and first composed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the fragment is displayed, always set this to false.
        viewModel.updateLoginAttemptFromProfileTabState(isLoginAttemptFromProfileTab = false)

        // Observed with viewLifecycleOwner, so events stop reaching the handler once the view is
        // destroyed.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationEventHandler.handleEvent(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any push-permission dialog opened from the Ready branch so it does not outlive
        // the view, then drops the binding.
        pushNotificationLayerManager.dismissPushNotificationPermissionDialog()
        binding = null
    }

    /**
     * Built when the fragment is constructed. The lambda defers reading parentFragmentManager
     * until a logout event is handled, when the fragment is attached.
     */
    private val navigationEventHandler = makeDefaultNavigationHandler {
        withHandler(ShowLogoutDialogEventHandler { parentFragmentManager })
    }

    /**
     * Builds an intent from an action string limited to this app's package, and hands it to the
     * view model instead of starting it here.
     */
    internal fun navigateToDebugSettingsScreen() {
        viewModel.navigationClicked(
            Intent("com.brivono.ui.DebugSettingsActivity")
                .setPackage(requireContext().packageName)
        )
    }

    /**
     * Same pattern as the debug screen, with the hidden settings action; reached from both the
     * logged-in and logged-out screens.
     */
    internal fun navigateToHiddenSettingsScreen() {
        viewModel.navigationClicked(
            Intent("com.brivono.settings.hidden.settings.HiddenSettingsActivity")
                .setPackage(requireContext().packageName)
        )
    }
}
