/*
 * One loaded page of media, plus the total count reported with it.
 */
package com.brivono.media.repository

import com.brivono.common.api.media.Medium

data class MediaList(val items: List<Medium>, val total: Int)
