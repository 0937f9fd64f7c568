/*
 * Defines access to stored filter settings: updating them, looking one up by an optional id, and
 * observing the latest settings as a flow.
 */
package com.brivono.destination.domain.repository

import com.brivono.common.local_datasource.model.FilterSettingsModel
import kotlinx.coroutines.flow.Flow

interface FilterSettingsRepository {
    suspend fun update(filterSettingsModel: FilterSettingsModel)
    suspend fun getById(id: Long?): FilterSettingsModel?
    fun getLatestFilterSettings(): Flow<FilterSettingsModel>
}
