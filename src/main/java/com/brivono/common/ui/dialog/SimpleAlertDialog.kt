/*
 * Shows a message with a single OK button. Both the button and a cancel notify an
 * OnDialogCloseListener, which is looked up on the target fragment first and then on the activity.
 */
package com.brivono.common.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class SimpleAlertDialog : DialogFragment(), DialogInterface.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setNeutralButton(android.R.string.ok, this)
            .create()

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // After dismissing, the listener is told the dialog closed.
        fireDialogClosing()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or outside taps reach the listener through this path too, so it hears about every
        // close.
        fireDialogClosing()
    }

    private fun fireDialogClosing() {
        findListener()?.dialogClosed()
    }

    /**
     * The target fragment takes precedence over the activity. The result is null when neither
     * implements the interface, and then nothing is notified.
     */
    private fun findListener(): OnDialogCloseListener? =
        if (targetFragment is OnDialogCloseListener)
            targetFragment as OnDialogCloseListener?
        else if (activity is OnDialogCloseListener)
            activity as OnDialogCloseListener?
        else null

    interface OnDialogCloseListener {
        fun dialogClosed()
    }

    companion object {

        private const val ARG_MESSAGE = "message"

        private const val TAG = "SimpleAlertDialog"

        fun showAlertDialog(fragmentManager: FragmentManager, message: String?) {
            SimpleAlertDialog().run {
                // The message goes in as given, so a null message is stored as null.
                arguments = bundleOf(ARG_MESSAGE to message)
                show(fragmentManager, TAG)
            }
        }
    }
}
