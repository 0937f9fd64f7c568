/*
 * Shows a logout confirmation dialog. On confirmation it checks for favorites that have not been
 * synchronized and either shows a warning dialog instead, or tracks the logout, clears the push
 * login attribute and removes the stored account. Cancel only dismisses.
 */
package com.brivono.profile.logout

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.RetainSupportDialogFragment
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.favorites.ui.dialog.FavoritesNotSyncedWarningDialog
import com.brivono.profile.R

class LogoutDialog : RetainSupportDialogFragment("logoutdialog") {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.profile_button_logout)
            .setMessage(R.string.profile_dialog_logout)
            .setPositiveButton(android.R.string.ok) { _, _ -> onLogoutButtonClicked() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .create()

    /**
     * Logout goes ahead only when no favorites are pending; otherwise only the warning is shown
     * and the account stays.
     */
    private fun onLogoutButtonClicked() {
        if (favoritesNotSynchronized()) {
            showFavoriteLogoutWarning()
        } else {
            performLogout()
        }
    }

    private fun favoritesNotSynchronized() =
        FavoritesComponentHolder.favoritesComponent.favoritesRepository.hasNotSyncedFavorites()

    /**
     * The isAdded check skips the warning once this fragment is detached, because
     * parentFragmentManager throws when there is no manager.
     */
    private fun showFavoriteLogoutWarning() {
        if (isAdded) FavoritesNotSyncedWarningDialog.showDialog(parentFragmentManager)
    }

    private fun performLogout() {
        tracker.trackEvent("logoutSuccess")
        CommonUiComponentHolder.commonUiComponent.cleverPushManager.updateLoginAttribute(false)
        // When no account is stored, the removal is skipped, but tracking and the attribute update
        // have already run.
        BrivonoAuthenticator.getAccount(requireContext())?.let {
            BrivonoAuthenticator.removeAccount(it, requireContext())
        }
    }

    companion object {
        private const val TAG = "LogoutDialog"

        fun showDialog(fragmentManager: FragmentManager) {
            LogoutDialog().showAllowingStateLoss(fragmentManager, TAG)
        }
    }
}
