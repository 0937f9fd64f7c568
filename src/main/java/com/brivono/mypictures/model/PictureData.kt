/*
 * Immutable, serializable record of one picture contribution with travel date, optional parent,
 * text fields, status and a view count defaulting to zero.
 */
package com.brivono.mypictures.model

import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.ParentType
import java.io.Serializable
import org.joda.time.DateTime

data class PictureData(
        val uuid: String,
        val travelDate: DateTime,
        val parent: MediumParent?,
        val title: String?,
        val author: Author?,
        val description: String?,
        val status: ContributionStatus,
        val viewCount: Int = 0) : Serializable {

    /**
     * Nested parent is Serializable as well.
     */
    data class MediumParent(val id: String, val name: String?, val type: ParentType?) : Serializable
}
