/*
 * Runs the first step of the media funnel. On start it hides the flow's main button. On the first
 * resume of a fresh instance it clears any earlier media selection. The step's own button opens
 * the system photo picker for images only. The picker's result is added to the shared selection,
 * and the step either asks the flow controller for the next step or shows a toast when nothing is
 * selected.
 */
package com.brivono.review.funnel

import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.brivono.R
import com.brivono.common.ui.tools.showShortToast
import com.brivono.databinding.MediaFunnelOnboardingFragmentBinding
import com.brivono.review.funnel.viewmodel.OnboardingStepViewModel
import kotlinx.coroutines.launch

class MediaFunnelOnboardingFragment : MediaFunnelStepFragment(screenName = SCREEN_NAME) {

    companion object {
        private const val SCREEN_NAME = "picturefunnel/onboarding"

        /**
         * Cap used when the platform cannot report its own picker limit.
         */
        private const val FALLBACK_MAX_SELECTED_IMAGES_COUNT = 20
    }


    /**
     * Worked out once, at construction. The SDK_INT check short-circuits, so getExtensionVersion
     * is reached only on API 33+. On other devices the cap is 20.
     */
    private val maxImagesCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    } else {
        FALLBACK_MAX_SELECTED_IMAGES_COUNT
    }

    private var _binding: MediaFunnelOnboardingFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * True only for a newly created instance, so a restored fragment keeps the selection it
     * already had.
     */
    private var shouldClearSelection = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MediaFunnelOnboardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingStepVM = OnboardingStepViewModel(userActions)
        // Runs before the first onResume, so a restored instance skips the clear there.
        if (savedInstanceState != null) shouldClearSelection = false

        // Registered while the view is created, before onStart, which is when the launcher must
        // exist. The callback runs the selection update in lifecycleScope.
        pickMultipleMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxImagesCount)) { uriList ->
            lifecycleScope.launch {
                // An empty list, for example from a cancelled picker, leaves the current selection
                // untouched.
                if (uriList.isNotEmpty()) {
                    dataFragment.addSelectedMedia(uriList)
                }
                // Checks the whole selection, not just this result: with 3 images picked earlier
                // and the picker then cancelled, the flow still moves on.
                if (dataFragment.hasSelectedMedia()) {
                    flowController?.requestNextStep()
                } else {
                    requireActivity().showShortToast(requireContext().getString(R.string.media_funnel_no_picture_selected))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        flowController?.setMainButtonVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // The first time the step resumes, it drops any previous selection.
        if (shouldClearSelection) {
            shouldClearSelection = false
            dataFragment.clearSelection()
        }
    }

    /**
     * Returns an error count: 1 while no media is selected, otherwise 0.
     */
    override fun validate() = if (!dataFragment.hasSelectedMedia()) 1 else 0

    /**
     * Initialised during construction, so it already exists when onViewCreated passes it to the
     * view model.
     */
    private val userActions = object : OnboardingStepViewModel.UserActions {

        override fun mainButtonClicked() {
            tracker.trackScreen("picturefunnel/gallery")
            pickMultipleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

    }

}
