/*
 * Presents the review sort options as a single-choice dialog and reports the picked sort key. The
 * current ReviewSortKey is passed in the arguments as a Serializable, and onCreateDialog maps it
 * to a list position through ReviewsSortOption. A tap dismisses the dialog, and the tapped
 * position is mapped back to a key. That key goes to a listener on the target fragment or the host
 * activity.
 */
package com.brivono.review.channel.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent
import com.brivono.review.channel.R
import com.brivono.review.channel.domain.ReviewsSortOption

class ReviewSortDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Re-read from the arguments on every access; a missing value or one that is not a
     * ReviewSortKey throws IllegalStateException.
     */
    private val sortKeyArgument: ReviewSortKey
        get() = arguments?.getSerializable(ARG_SORT_KEY) as? ReviewSortKey
                ?: throw IllegalStateException("Missing or incorrect $ARG_SORT_KEY")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A negative index is replaced with 0, so the first option is preselected.
        val selected = ReviewsSortOption.selectedIndex(sortKeyArgument).orFirstIndex()

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.review_sort_title)
            .setSingleChoiceItems(ReviewsSortOption.makeOptions(requireContext()), selected, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dismiss()
        fireSortSettingsChanged(ReviewsSortOption.selectedSortKey(which))
    }

    private fun fireSortSettingsChanged(selectedSortKey: ReviewSortKey) {
        val listener =
            targetFragment as? ReviewSortListener ?: activity as? ReviewSortListener
        listener?.onSortSettingsChanged(selectedSortKey)
    }

    interface ReviewSortListener {
        fun onSortSettingsChanged(selectedSortKey: ReviewSortKey)
    }

    companion object {
        private const val TAG = "ReviewSortDialogFragment"
        private const val ARG_SORT_KEY = "ARG_SORT_KEY"

        fun navigationEvent(reviewSortKey: ReviewSortKey): NavigationEvent =
            ShowDialogFragmentEvent(TAG) {
                createFragment(reviewSortKey)
            }

        internal fun createFragment(reviewSortKey: ReviewSortKey) =
            ReviewSortDialogFragment().withArguments {
                putSerializable(ARG_SORT_KEY, reviewSortKey)
            }

        /**
         * For example, -1 becomes 0, while 2 stays 2.
         */
        private fun Int.orFirstIndex(): Int = if (this < 0) 0 else this
    }
}
