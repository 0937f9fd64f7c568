/*
 * Declares suspending save, lookup and clear operations for filter settings, and a Flow that keeps
 * observers up to date with the latest settings.
 */
package com.brivono.common.local_datasource.filter_settings

import com.brivono.common.local_datasource.model.FilterSettingsModel
import kotlinx.coroutines.flow.Flow

interface FilterSettingsLocalDataSource {

    suspend fun insert(filterSettingsModel: FilterSettingsModel): Long
    suspend fun update(filterSettingsModel: FilterSettingsModel)
    suspend fun insertOrUpdate(filterSettingsModel: FilterSettingsModel)


    suspend fun getById(id: Long?): FilterSettingsModel?
    suspend fun getLatest(): FilterSettingsModel
    fun latestFilterAsFlow(): Flow<FilterSettingsModel>

    suspend fun clearData()

}
