/*
 * Adds opening and closing of category selection and hotel selection to the contribution flow
 * controller.
 */
package com.brivono.review.funnel.actions

import com.brivono.mypictures.model.MediaUploadInfoItem

interface MediaFlowController : ContributionFlowController {

    fun showCategorySelectionInfo()
    fun showCategorySelectionDialog(startItem: MediaUploadInfoItem)
    fun categorySelectionClosed()

    fun requestHotel()
    fun hotelSelectionClosed()
}
