/*
 * Maps filter settings between domain models and Room entities through the DAO. getLatest and
 * latestFilterAsFlow fall back to a default FilterSettingsModel when there is no row.
 * insertOrUpdate keeps state per instance: its first call inserts a new row and stores the
 * generated id, and later calls on the same instance overwrite that row.
 */
package com.brivono.common.local_datasource.filter_settings

import com.brivono.common.db_room.dao.FilterSettingsDao
import com.brivono.common.local_datasource.mapper.toDomainModel
import com.brivono.common.local_datasource.mapper.toEntity
import com.brivono.common.local_datasource.model.FilterSettingsModel
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FilterSettingsLocalDataSourceImpl(
    private val filterSettingsDao: FilterSettingsDao
) : FilterSettingsLocalDataSource {

    /**
     * Starts true, so the first insertOrUpdate on this instance inserts; it is set false only
     * after that insert returns.
     */
    private var isNewSearchEntryPending: Boolean = true

    /**
     * The id Room generated for this instance's search entry; later saves update that row.
     */
    private var newSearchEntryId: Long? = null

    override suspend fun insert(filterSettingsModel: FilterSettingsModel) =
        filterSettingsDao.insertOrReplace(filterSettingsModel.toEntity())

    /**
     * A null id returns null without querying the DAO.
     */
    override suspend fun getById(id: Long?) =
        if (id == null) null
        else filterSettingsDao.getById(id)?.toDomainModel()

    override suspend fun getLatest(): FilterSettingsModel =
        filterSettingsDao.getLatest()?.toDomainModel() ?: FilterSettingsModel()

    /**
     * Each emission with no row becomes a default model rather than null.
     */
    override fun latestFilterAsFlow(): Flow<FilterSettingsModel> =
        filterSettingsDao.latestFilterAsFlow().map {
            it?.toDomainModel() ?: FilterSettingsModel()
        }

    override suspend fun update(filterSettingsModel: FilterSettingsModel) {
        filterSettingsDao.update(filterSettingsModel.toEntity())
    }

    override suspend fun insertOrUpdate(filterSettingsModel: FilterSettingsModel) {
        if(isNewSearchEntryPending) {
            // first save of this search: store as a new row with a fresh timestamp
            val newEntry = filterSettingsModel.copy(
                id = null,
                updatedAt = Date(System.currentTimeMillis())
            ).toEntity()

            // Keeps the row id the DAO returns, which the else branch then reuses for every later
            // save.
            newSearchEntryId = filterSettingsDao.insertOrReplace(newEntry)

            isNewSearchEntryPending = false
        } else {
            // Updates the row the earlier insert created, whatever id the caller's model has.
            val updateEntry = filterSettingsModel.copy(
                id = newSearchEntryId,
                updatedAt = Date(System.currentTimeMillis())
            ).toEntity()

            filterSettingsDao.update(updateEntry)
        }
    }

    override suspend fun clearData() {
        filterSettingsDao.clearData()
    }

}
