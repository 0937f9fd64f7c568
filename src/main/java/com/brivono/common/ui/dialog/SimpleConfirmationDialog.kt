/*
 * Builds a two-button confirmation dialog from an arguments bundle filled by prepare. showDialog
 * shows the fragment and then applies the retained setting. onCreateDialog reads the texts back,
 * falling back to defaults. A click is routed to an OnConfirmationCallback found on the target
 * fragment, the activity or the parent fragment, in that order.
 */
package com.brivono.common.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Dialog to give options to the user. Callback will be given on click
 * action and then the conclusion can be taken according to the button clicked.
 *
 *
 * Response is directed to the use case using [OnConfirmationCallback] interface. When the fragment
 * runs inside a parent activity/fragment, then it is the responsibility of the caller to implement
 * the required methods.
 */
class SimpleConfirmationDialog : RetainSupportDialogFragment("simpleconfirmationdialog"),
    DialogInterface.OnClickListener {

    companion object {

        // TAG
        private const val TAG = "SimpleConfirmationDialog"

        // Arguments
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_TEXT_CANCEL = "button.text.cancel"
        private const val ARG_TEXT_CONFIRM = "button.text.confirm"

        fun showDialog(
            activity: FragmentActivity, title: String?, message: String?,
            txtButtonConfirm: String?, txtButtonCancel: String?
        ) {
            // The activity overload always asks for a retained dialog.
            showDialog(activity.supportFragmentManager, title, message, txtButtonConfirm, txtButtonCancel, true)
        }

        fun showDialog(
            fragmentManager: FragmentManager, title: String?, message: String?,
            txtButtonConfirm: String?, txtButtonCancel: String?, retained: Boolean
        ) {
            prepare(title, message, txtButtonConfirm, txtButtonCancel).let {
                it.show(fragmentManager, TAG)
                // The setting is applied after show. FragmentTransaction.commit runs later, so the
                // value is already in place when onCreate reads it.
                it.setRetained(retained)
            }
        }

        private fun prepare(
            title: String?, message: String?,
            txtButtonConfirm: String?, txtButtonCancel: String?
        ): SimpleConfirmationDialog {
            val out = SimpleConfirmationDialog()

            // Prepare arguments
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_TEXT_CONFIRM, txtButtonConfirm)
            args.putString(ARG_TEXT_CANCEL, txtButtonCancel)
            // Null texts are stored as null entries, which getArgumentText replaces with defaults.
            out.arguments = args
            return out
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title and message default to empty text, and the buttons default to the platform OK
        // and Cancel labels.
        val title = getArgumentText(ARG_TITLE, "")
        val message = getArgumentText(ARG_MESSAGE, "")
        val confirm = getArgumentText(ARG_TEXT_CONFIRM, getString(android.R.string.ok))
        val cancel = getArgumentText(ARG_TEXT_CANCEL, getString(android.R.string.cancel))
        // The fragment and the dialog are both non-cancelable, so only a button press closes it.
        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirm, this)
            .setNegativeButton(cancel, this)
            .setCancelable(false)
            .create()
    }

    private fun getArgumentText(key: String, defaultString: String): String {
        val args = arguments
        if (args != null) {
            // Bundle.getString with a default returns the default for a missing key and also for a
            // stored null. For example, a null txtButtonCancel gives the platform Cancel label.
            return args.getString(key, defaultString)
        }
        // With no arguments at all, every text falls back to its default.
        return defaultString
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no callback found, the click reports nothing, and the AlertDialog still closes.
        getCallback()?.let {
            // Any button other than positive counts as cancel; here that is the negative button.
            if (DialogInterface.BUTTON_POSITIVE == which) {
                it.onConfirmed()
            } else {
                it.onCancelled()
            }
        }
    }

    /**
     * The checks run in order, so a target fragment that implements the interface wins over the
     * activity, and the activity wins over the parent fragment.
     */
    private fun getCallback(): OnConfirmationCallback? {
        var out: OnConfirmationCallback? = null
        if (targetFragment is OnConfirmationCallback) {
            out = targetFragment as OnConfirmationCallback?
        } else if (activity is OnConfirmationCallback) {
            out = activity as OnConfirmationCallback?
        } else if (parentFragment != null && parentFragment is OnConfirmationCallback) {
            out = parentFragment as OnConfirmationCallback?
        }
        return out
    }

    /**
     * Callback interface that can be implemented to handle confirmation/cancelation
     * of the action
     */
    interface OnConfirmationCallback {
        fun onCancelled()
        fun onConfirmed()
    }
}
