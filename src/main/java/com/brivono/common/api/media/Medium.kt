/*
 * Published picture or video with entry and travel timestamps; isPlayable is true only for VIDEO,
 * and travelDateTime builds a new Joda DateTime from travelDate, read as epoch milliseconds, on
 * each access.
 */
package com.brivono.common.api.media

import com.brivono.common.api.UnpublishStatus
import com.brivono.common.api.review.ReviewUser
import org.joda.time.DateTime
import java.io.Serializable

data class Medium(
    val id: String,
    val type: MediumType,
    val entryDate: Long,
    val travelDate: Long,
    val title: String?,
    val description: String?,
    val parents: List<MediumParent>?,
    val user: ReviewUser?,
    val status: UnpublishStatus?
) : Serializable {

    val isPlayable: Boolean
        get() = MediumType.VIDEO == type

    val travelDateTime: DateTime
        get() = DateTime(travelDate)
}
