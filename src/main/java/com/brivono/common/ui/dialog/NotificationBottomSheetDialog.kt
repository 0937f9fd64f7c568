/*
 * Bottom sheet that asks the user to turn on push notifications. Confirm either requests the
 * notification permission or opens the system settings. Both paths set toBeDismissed, and onResume
 * reads it when the user comes back. If the permission is still missing, onResume reschedules the
 * periodic check and closes the sheet. Otherwise it refreshes the push messaging config and plays
 * a completion animation that closes the sheet when it ends. The flag is saved with instance state
 * and cleared in onDismiss, so the flow finishes once per opening.
 */
package com.brivono.common.ui.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.NotificationBottomSheetBinding
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.tools.setGone

class NotificationBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: NotificationBottomSheetBinding
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The manager is read from CommonUiComponentHolder on first access, not when the fragment is
     * constructed.
     */
    private val pushNotificationLayerManager: PushNotificationLayerManager by lazy {
        CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager
    }
    /**
     * True once the user has been through the permission prompt or sent to settings. Only onResume
     * acts on it, and onDismiss resets it.
     */
    private var toBeDismissed: Boolean = false

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because androidx requires registration before the
        // fragment is started. The callback only records the outcome, and onResume does the
        // follow-up.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The permission may be granted while single notification channels are still turned off
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    pushNotificationLayerManager.isAnyNotificationChannelDisabled()
                ) {
                    launchNotificationSettings()
                }
            } else {
                // Each denial counts toward the limit that requestPermission checks through
                // isDenyLimitExceeded.
                pushNotificationLayerManager.incrementDenyCounter()
            }
            toBeDismissed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = NotificationBottomSheetBinding.inflate(inflater, container, false)
        // Back presses and outside taps are ignored, so only the buttons or the onResume flow
        // close the sheet.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            pushNotificationLayerManager.trackAcceptClicked()
            // On Android 13 and above, posting notifications needs a runtime permission, so it is
            // requested first. The early return stops the settings screen opening at the same
            // time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                pushNotificationLayerManager.isPushNotificationPermissionDisabled()) {
                requestPermission()
                return@setOnClickListener
            }
            // With the permission already granted, or on older APIs, Android 8 and above opens
            // settings where channels can be enabled. Below that, the click only records tracking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                launchNotificationSettings()
            }
        }
        binding.declineButton.setOnClickListener {
            pushNotificationLayerManager.trackDismissed()
            // Declining restarts the periodic check before closing, so the prompt can come back
            // later.
            pushNotificationLayerManager.resetPeriodicNotificationCheck()
            scheduleNotificationCheck()
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TO_BE_DISMISSED, toBeDismissed)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A fresh sheet with no saved state starts with the flag false.
        toBeDismissed = savedInstanceState?.getBoolean(TO_BE_DISMISSED, false) ?: false
    }

    override fun onResume() {
        super.onResume()
        // For example, the user denies the system dialog: the callback increments the deny counter
        // and sets the flag, and here the missing permission leads to a rescheduled check and
        // dismissal.
        if (toBeDismissed) {
            if (!pushNotificationLayerManager.isPermissionGranted()) {
                pushNotificationLayerManager.resetPeriodicNotificationCheck()
                scheduleNotificationCheck()
                dismiss()
            } else {
                // The permission is now granted, so the messaging config is updated before the
                // success animation.
                CommonUiComponentHolder.commonUiComponent.messageHandler.updatePushMessagingConfig()
                actionCompleteAnimation()
            }
        }
    }

    private fun scheduleNotificationCheck() = pushNotificationLayerManager.scheduleNotificationCheck()

    private fun actionCompleteAnimation() {
        binding.confirmButton.updateButtonWithAnimation()
        hideButtonWithAnimation()
    }

    private fun hideButtonWithAnimation() {
        val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_fade_out)
            .apply {
                // Overrides the loaded fade's duration with 1200 ms.
                duration = COMPLETION_ANIMATION_DURATION
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) { }

                    override fun onAnimationEnd(animation: Animation) {
                        binding.declineButton.setGone()
                        // Dismissal waits until the fade ends so the completion animation stays
                        // visible.
                        this@NotificationBottomSheetDialog.dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animation) { }
                })
            }
        binding.declineButton.startAnimation(hideAnimation)
    }

    private fun launchNotificationSettings() {
        // With no context no settings screen opens, but the flag is still set, so the next resume
        // ends the flow.
        context?.packageName?.let { startActivity(AppNavigator.getAndroidSettingsIntent(it)) }
        toBeDismissed = true
    }

    private fun requestPermission() {
        // Once the deny limit is exceeded, open the app settings instead of the system dialog
        if (pushNotificationLayerManager.isDenyLimitExceeded()) {
            launchNotificationSettings()
        } else {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing here stops a later onResume from repeating the completion steps.
        toBeDismissed = false
    }

    companion object {
        private const val COMPLETION_ANIMATION_DURATION = 1200L
        private const val TO_BE_DISMISSED: String = "toBeDismissed"
    }
}
