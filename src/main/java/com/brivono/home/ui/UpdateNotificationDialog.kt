/*
 * A dialog that shows an update message with update and ignore buttons, where the update button
 * opens the app's store page. showUpdateDialog stores the message in the fragment arguments so
 * onCreateDialog can read it back.
 */
package com.brivono.home.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.brivono.common.tools.IntentTools
import com.brivono.home.R

class UpdateNotificationDialog :
    DialogFragment(),
    DialogInterface.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or empty message falls back to the default maintenance text, for example when
        // the caller passes "".
        val message = arguments?.getString(EXTRA_UPDATE_MESSAGE).takeIf { !it.isNullOrEmpty() }
            ?: requireContext().getString(R.string.maintenance_update_message)

        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.maintenance_update_button, this)
            .setNegativeButton(R.string.maintenance_ignore_button, null)
            .create()
    }

    /**
     * Only the positive button reaches this listener, since the negative button has a null
     * listener, so which is not checked.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        requireContext().let {
            IntentTools.openAppPlayStorePage(it, APPLICATION_ID)
        }
    }

    companion object {
        private val TAG = "UpdateNotificationDlg"
        private const val APPLICATION_ID = "com.brivono"
        private const val EXTRA_UPDATE_MESSAGE = "EXTRA_UPDATE_MESSAGE"

        /**
         * Passing the message as arguments rather than a constructor parameter keeps it when the
         * framework recreates the fragment.
         */
        fun showUpdateDialog(supportFragmentManager: FragmentManager, updateMessage: String) {
            val arguments = Bundle()
            arguments.putString(EXTRA_UPDATE_MESSAGE, updateMessage)

            val dialog = UpdateNotificationDialog()
            dialog.arguments = arguments
            dialog.show(supportFragmentManager, TAG)
        }
    }
}
