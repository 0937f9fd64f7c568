/*
 * Shows a single-choice dialog with two archive filter options and reports the choice as a
 * boolean. The companion builds the fragment with the current setting stored as an item index in
 * its arguments, and onCreateDialog reads that index back to preselect an item. A tap dismisses
 * the dialog and sends whether the show-all option was picked to a listener. That listener is the
 * target fragment or, failing that, the host activity.
 */
package com.brivono.review.channel.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent
import com.brivono.review.channel.R

class ReviewArchivedFilterDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments or a missing key both fall back to index 0, the show-latest option.
        val selected = arguments?.getInt(ARG_SELECTED, 0) ?: 0
        val title = getString(R.string.review_archived_filter)
        val items = resources.getStringArray(R.array.review_filter_state_items)

        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setSingleChoiceItems(items, selected, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dismiss()
        // Only index 1 counts as showing archived items; every other index reports false.
        fireFilterSettingsChanged(which == OPTION_SHOW_ALL)
    }

    private fun fireFilterSettingsChanged(showArchived: Boolean) {
        // The target fragment takes precedence over the activity; if neither implements the
        // listener, the choice is dropped silently.
        val listener: ReviewArchivedFilterListener? =
            targetFragment as? ReviewArchivedFilterListener
                ?: activity as? ReviewArchivedFilterListener
        listener?.archivedFilterChanged(showArchived)
    }

    interface ReviewArchivedFilterListener {
        fun archivedFilterChanged(selectedArchived: Boolean)
    }

    companion object {
        private const val TAG = "ReviewArchivedFilterDialogFragment"
        private const val ARG_SELECTED = "ARG_SELECTED"
        private const val OPTION_SHOW_LATEST = 0
        private const val OPTION_SHOW_ALL = 1

        fun navigationEvent(showArchived: Boolean): NavigationEvent =
            ShowDialogFragmentEvent(TAG) {
                createFragment(showArchived)
            }

        internal fun createFragment(showArchived: Boolean) =
            ReviewArchivedFilterDialogFragment().withArguments {
                // true becomes 1 and false becomes 0, the same indices that onClick decodes.
                putInt(ARG_SELECTED, if (showArchived) OPTION_SHOW_ALL else OPTION_SHOW_LATEST)
            }
    }
}
