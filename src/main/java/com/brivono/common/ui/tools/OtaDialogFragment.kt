/*
 * Shows a bottom-sheet dialog built from a serialized `WebConfig.Ota.Banner` that `showDialog`
 * stores in the fragment arguments. In `onViewCreated` the banner is read back and rendered
 * through a Compose component; if it cannot be read, the dialog closes at once. The dial action
 * tracks the click, opens the banner's deep link and closes the dialog. The contact action asks
 * the view model to push a web-view navigation event, which the observer set up in `onViewCreated`
 * hands to the navigation handler. A toast is shown if no event could be pushed.
 */
package com.brivono.common.ui.tools

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.OtaDialogFragmentBinding
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.ota.OtaModalBottomSheetComponent
import com.brivono.common.ui.tracking.ui.TrackedDialogFragment

class OtaDialogFragment: TrackedDialogFragment("ota/popup") {
    /**
     * Created on first access and scoped to this fragment through `ViewModelProvider(this)`, so
     * the same instance survives configuration changes.
     */
    private val viewModel: OtaDialogViewModel by lazy {
        ViewModelProvider(this)[OtaDialogViewModel::class.java]
    }

    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()

    /**
     * Set only between `onCreateView` and `onDestroyView`; reading `binding` outside that window
     * throws a NullPointerException.
     */
    private var _binding: OtaDialogFragmentBinding? = null
    private val binding get() = _binding!!
    private var callClicked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OtaDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val banner = requireBanner()
        if (banner != null) {
            binding.composeView.apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed, so
                // each recreated view gets a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BrivoNoTheme {
                        OtaModalBottomSheetComponent(
                            otaMainText = banner.textTitle,
                            otaNumber = banner.textHighlight,
                            onDialClick = { onDialClick(banner) },
                            onContactClick = { onContactClick() },
                            onDismiss = { dismiss() },
                            otaSecondaryText = banner.textSubtitle,
                        )
                    }
                }
            }
        } else {
            // A missing or wrongly typed argument reaches this branch, because `requireBanner`
            // returns null in both cases.
            Log.i(TAG, "Banner data could not be provided. Closing dialog.")
            dismiss()
        }

        // Bound to `viewLifecycleOwner`, so delivery stops when the view is destroyed; this
        // observer is registered even when the dialog is dismissing.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { navigationHandler.handleEvent(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    companion object {
        /**
         * Used both as the log tag and as the fragment-manager tag in `showDialog`.
         */
        private const val TAG = "OtaDialogFragment"
        /**
         * Key shared by `showDialog`, which writes the banner, and `requireBanner`, which reads it
         * back.
         */
        private const val ARG_BANNER = "banner"

        fun showDialog(fragmentManager: FragmentManager, banner: WebConfig.Ota.Banner) {
            val fragment = OtaDialogFragment().apply {
                arguments = Bundle().withSerializable(ARG_BANNER, banner)
            }
            fragment.show(fragmentManager, TAG)
        }
    }

    internal fun onDialClick(
        banner: WebConfig.Ota.Banner
    ) {
        // Opens `banner.deeplink` through the app component's deep-link starter and then closes
        // the dialog; `requireContext` throws if the fragment is detached.
        callClicked = true
        tracker.trackEvent("telephoneNumberButtonClick")
        CommonAppComponentHolder.get().deepLinkStarter.start(requireContext(), banner.deeplink)
        dismiss()
    }

    internal fun onContactClick() {
        tracker.trackEvent("contactButtonClick")
        // show WebView
        if (!viewModel.onContactClicked()) {
            requireContext().showShortToast(requireContext().getText(R.string.error_network))
        }
        dismiss()
    }

    /**
     * On API 33+ uses the typed `getSerializable` overload; older versions use the untyped call
     * with a safe cast, so a value of another type yields null instead of throwing.
     */
    private fun requireBanner(): WebConfig.Ota.Banner? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_BANNER, WebConfig.Ota.Banner::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_BANNER) as? WebConfig.Ota.Banner
        }
    }
}
