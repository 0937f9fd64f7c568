/*
 * Buckets pictures by parent id, travel year and month, keeping input order, then turns each
 * bucket into a TravelWithPictures built from its first picture.
 */
package com.brivono.mypictures.model

class PicturesGrouper {
    fun groupPictures(pictures: List<PictureData>): List<TravelWithPictures> =
            pictures
                    .groupBy { getGroup(it) }
                    .map { asTravelWithPictures(it) }

    private fun asTravelWithPictures(group: Map.Entry<GroupDescription, List<PictureData>>): TravelWithPictures {
        // groupBy never yields an empty list, so first() cannot throw; its date stands for the
        // whole group.
        val first = group.value.first()

        return TravelWithPictures(getParentHotel(first), first.travelDate.toLocalDate(), group.value)
    }

    private fun getGroup(picture: PictureData) =
            GroupDescription(picture.parent?.id ?: "", picture.travelDate.year, picture.travelDate.monthOfYear)

    private fun getParentHotel(picture: PictureData) = HotelInfo(
            picture.parent?.id ?: "",
            picture.parent?.name ?: "")

    data class GroupDescription(val parentId: String, val travelYear: Int, val travelMonth: Int)
}
