/*
 * Delegates every call to the filter settings local data source: a flow of the latest settings, a
 * lookup by id and an update, with no logic of its own.
 */
package com.brivono.destination.data

import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.destination.domain.repository.FilterSettingsRepository
import kotlinx.coroutines.flow.Flow

class FilterSettingsRepositoryImpl(
    private val filterSettingsLocalDataSource: FilterSettingsLocalDataSource
) : FilterSettingsRepository {

    override fun getLatestFilterSettings(): Flow<FilterSettingsModel> {
        return filterSettingsLocalDataSource.latestFilterAsFlow()
    }

    /**
     * A null id and a missing result are both passed through unchanged.
     */
    override suspend fun getById(id: Long?): FilterSettingsModel? {
        return filterSettingsLocalDataSource.getById(id)
    }

    override suspend fun update(filterSettingsModel: FilterSettingsModel) {
        filterSettingsLocalDataSource.update(filterSettingsModel)
    }
}
