/*
 * A recent search's display name, uuid and filter settings.
 */
package com.brivono.home.history.api

import com.brivono.common.hoteldownload.settings.FilterSettings

class LastSearch(
    val name: String,
    val uuid: String,
    val searchParams: FilterSettings
)
