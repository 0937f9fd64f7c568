/*
 * The contract for loading one page of media as a Single MediaList.
 */
package com.brivono.media.repository

import io.reactivex.Single

interface MediaLoadTask {
    fun loadMedia(): Single<MediaList>
}
