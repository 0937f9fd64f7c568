/*
 * Turns one FullScreenImageInfo into display values for binding. Every value is computed once,
 * when the object is built, so a later change to the medium or to the signed-in user does not show
 * until a new model is made. Each click listener passes the medium to the optional UserActions and
 * does nothing when that is null.
 */
package com.brivono.common.ui.view

import android.view.View

import androidx.databinding.ObservableInt

import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.tool.UITools

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FullscreenPictureViewModel(val medium: FullScreenImageInfo,
                                 val bottomInfoVisibility: ObservableInt,
                                 private val userActions: UserActions?,
                                 private val authenticationManager: AuthenticationManager) {

    val userViewModel = ReviewUserViewModel(medium.author)

    val videoIndicatorVisibility: Int = UITools.visibleOrGone(medium.isPlayable)

    val videoIndicatorListener: View.OnClickListener = View.OnClickListener { userActions?.playButtonClicked(medium) }

    val mediaUrl = medium.selectImageSource(null, false)

    val onPictureClick: View.OnClickListener = View.OnClickListener { userActions?.itemClicked(medium) }

    val onReportClick: View.OnClickListener = View.OnClickListener { userActions?.reportClicked(medium) }

    val reportButtonVisibility: Int = calculateReportButtonVisibility()

    val title: String? = medium.title

    val titleVisibility: Int = UITools.visibilityGoneIfEmpty(title)

    val description: String? = medium.description

    /**
     * Hidden when it equals the title, so the same text is not shown twice; two null values also
     * count as equal.
     */
    val descriptionVisibility: Int =
            if (title == description) View.GONE else UITools.visibilityGoneIfEmpty(description)

    /**
     * Formatted as the full month name and the year, or an empty string when there is no travel
     * time.
     */
    val travelTime: String = medium.travelTime?.let { dateFormatter.print(it) } ?: ""

    private fun calculateReportButtonVisibility(): Int {
        val currentUserUuid = authenticationManager.userUuid
        val authorUserUuid = medium.author?.uuid

        // The button is shown only for a known author who is not the current user; a viewer who is
        // not signed in (null uuid) sees it for any known author.
        return if (authorUserUuid != null && (currentUserUuid == null || currentUserUuid != authorUserUuid)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    interface UserActions {
        fun itemClicked(medium: FullScreenImageInfo)
        fun reportClicked(medium: FullScreenImageInfo)
        fun playButtonClicked(medium: FullScreenImageInfo)
    }

    companion object {
        /**
         * Shared by all instances, which is possible because Joda formatters are immutable.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMMM y")
    }


}
