/*
 * Shows a confirmation dialog before logout while favorites are not synced, and sends a tracker
 * event when it is shown and on each button choice. Confirming removes the current account if
 * there is one, opens the home screen and finishes the hosting activity. Cancelling only dismisses
 * the dialog.
 */
package com.brivono.favorites.ui.dialog

import android.accounts.Account
import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.dialog.RetainSupportDialogFragment
import com.brivono.favorites.R

class FavoritesNotSyncedWarningDialog :
    RetainSupportDialogFragment("favoritesnotsyncedwarningdialog") {

    companion object {
        private const val TAG = "LogoutDialog"

        fun showDialog(fragmentManager: FragmentManager) {
            FavoritesNotSyncedWarningDialog().show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        tracker.trackEvent("logoutWithUnsyncedFavoritesWarningShown")

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.logout_favorites_not_synced_title)
            .setMessage(R.string.logout_favorites_not_synced_message)
            .setPositiveButton(R.string.logout_favorites_not_synced_logout) { _, _ ->
                tracker.trackEvent("loggedOutWithUnsyncedFavorites")
                // getAccount can give null; logout then skips account removal but still navigates
                // home.
                logout(BrivonoAuthenticator.getAccount(activity))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                tracker.trackEvent("logoutWithUnsyncedFavoritesCancelled")
                dismiss()
            }
            .create()
    }

    private fun logout(account: Account?) {
        if (account != null) {
            BrivonoAuthenticator.removeAccount(account, requireContext())
        }
        // Navigation and finish run whether or not an account was removed, so confirming always
        // leaves the current screen.
        startActivity(AppNavigator.getHomeActivityIntent())
        requireActivity().finish()
    }

}
