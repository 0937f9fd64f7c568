/*
 * Maps API media records onto the PictureData model, filling gaps with defaults. Each conversion
 * looks up its view count by the medium's id in an optional map and falls back to 0. The published
 * path resolves its hotel parent through findHotelParent and its author through toAuthor, while
 * unpublished media get no author and keep their own parent as given.
 */
package com.brivono.mypictures.conversions

import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.ParentType
import com.brivono.common.api.asContributionStatus
import com.brivono.common.api.media.Medium
import com.brivono.common.api.media.UnpublishedMedium
import com.brivono.common.api.review.ReviewUser
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.api.user.Gender
import com.brivono.mypictures.model.Author
import com.brivono.mypictures.model.PictureData
import org.joda.time.DateTime

///////////////////////////////////////
// Helper functions
private fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V) = get(key) ?: defaultValue

/**
 * Takes the first parent of type HOTEL. When parents is null or none match, it returns a parent
 * with an empty id and a null name and type instead of null.
 */
private fun findHotelParent(medium: Medium) =
    medium.parents?.firstOrNull { it.type == ParentType.HOTEL }?.let {
        PictureData.MediumParent(it.id, it.name, ParentType.HOTEL)
    } ?: PictureData.MediumParent("", null, null)


///////////////////////////////////////
// Conversions
fun UnpublishedMedium.toPictureData(viewCounts: Map<String, Int> = emptyMap()) = PictureData(
    uuid = id,
    status = this.status.asContributionStatus(),
    description = description,
    title = title,
    author = null,
    travelDate = DateTime(travelDate),
    viewCount = viewCounts.getOrDefaultValue(id, 0),
    parent = PictureData.MediumParent(parent.id, parent.name, parent.type)
)

/**
 * A published medium with no status counts as ONLINE, and a missing user gives a null author.
 */
fun Medium.toPictureData(viewCounts: Map<String, Int> = emptyMap()) = PictureData(
    uuid = id,
    status = status?.asContributionStatus() ?: ContributionStatus.ONLINE,
    description = description,
    title = title,
    author = user?.toAuthor(),
    travelDate = DateTime(travelDate),
    viewCount = viewCounts.getOrDefaultValue(id, 0),
    parent = findHotelParent(this)
)

/**
 * A null gender or age group becomes UNKNOWN.
 */
fun ReviewUser.toAuthor() = Author(
    uuid = uuid,
    firstName = firstName,
    gender = gender ?: Gender.UNKNOWN,
    ageGroup = ageGroup ?: AgeGroup.UNKNOWN,
    pictureUrl = pictureUrl
)
