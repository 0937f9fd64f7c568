package com.brivono.common.data

/**
 * parseLong matches on value, so keep values unique and unchanged.
 */
enum class SyncItemStatus(val value: Int) {
    DRAFT(0),
    FINISHED(1),

    // item is queued and will be uploaded soon
    QUEUED(2),

    // item is being uploaded
    UPLOAD(3),

    // item is waiting as it failed upload before and but that will be retried later
    FAILED(4),

    // item is waiting auto retry
    WAITING(5),

    /**
     * <p>
     * The entry is deleted and a {@link SyncItemTable.SYNC_STATUS_ACTIVE} entry exists with the same
     * {@link SyncItemTable.ID}.
     * <p>
     * It's just a placeholder of the deleted entry. It is used to sync the deleting to the CMS.
     */
    INACTIVE(6),

    /**
     * <p>
     * This means the entry is successfully synced to the CMS.
     * <p>
     * The {@link SyncItemTable.STATUS_GROUP} changed to
     * {@link SyncItemTable.STATUS_GROUP_REMOTE}.
     */
    ACTIVE(7),
    DELETED(8),
    HIDDEN(9),

    // item could be saved, images could not be uploaded, maybe failed/rotten references to local
    INCOMPLETE(10);

    companion object {
        /**
         * A linear scan; an unknown value throws IllegalArgumentException instead of returning a
         * default.
         */
        fun parseLong(value: Long): SyncItemStatus {
            // map serves only as a loop here; its result is discarded.
            SyncItemStatus.values().map {
                if (it.value.toLong() == value) return it
            }
            throw java.lang.IllegalArgumentException("Unknown status: $value")
        }
    }
}
