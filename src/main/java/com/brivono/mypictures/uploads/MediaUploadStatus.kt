/*
 * Lists the stages an upload moves through, from waiting to finished.
 */
package com.brivono.mypictures.uploads

enum class MediaUploadStatus {
    WAITING,
    UPLOADING,
    UPLOADED,
    FINALIZING,
    ERROR,
    CANCELLED,
    FINISHED
}
