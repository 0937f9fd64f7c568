/*
 * Snapshot of one upload group's progress, tied to a hotel, with its counts and the ids of
 * uploaded and current items.
 */
package com.brivono.mypictures.uploads

data class UploadGroupItem(
    val hotelUuid: String,
    val hotelName: String,
    val status: Status,
    val groupId: String,
    val totalCount: Int,
    val processedCount: Int,
    val uploaded: Set<Long>,
    val uploadingId: Long?
) {
    /**
     * True once all items are processed but status is still UPLOADING, e.g. 5 of 5.
     */
    val isFinalizing: Boolean
        get() = status == Status.UPLOADING && totalCount == processedCount

    enum class Status {
        UPLOADING,
        FINISHED,
        CANCELLED,
        ERROR
    }
}
