/*
 * Lists the media kinds a request can filter by: pictures or videos.
 */
package com.brivono.media.repository

enum class MediaTypeFilter {
    PICTURES,
    VIDEOS
}
