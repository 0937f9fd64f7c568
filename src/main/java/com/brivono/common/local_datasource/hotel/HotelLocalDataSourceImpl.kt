package com.brivono.common.local_datasource.hotel

import com.brivono.common.db_room.dao.HotelDao
import com.brivono.common.local_datasource.mapper.toDomainModel
import com.brivono.common.local_datasource.mapper.toEntity
import com.brivono.common.local_datasource.model.HotelModel

class HotelLocalDataSourceImpl(private val hotelDao: HotelDao) : HotelLocalDataSource {
    /**
     * The Long from the DAO insert is returned to the caller unchanged.
     */
    override suspend fun insertOrReplace(hotelModel: HotelModel) = hotelDao.insertOrReplace(
        hotelModel.toEntity(),
    )

    // A null id yields null without querying the database
    override suspend fun getById(id: Long?) = id?.let { hotelDao.getById(it)?.toDomainModel() }

    /**
     * Each entity is mapped one to one, so the size and order are whatever the DAO returns.
     */
    override suspend fun getByIds(ids: List<Long>) = hotelDao.getByIds(ids).map { it.toDomainModel() }

    override suspend fun getByUuid(uuid: String) = hotelDao.getByUuid(uuid)?.toDomainModel()

    override suspend fun getLastViewedByUuid(uuid: String) = hotelDao.getLastViewedByUuid(uuid)?.toDomainModel()

    override suspend fun update(hotelModel: HotelModel) {
        hotelDao.update(hotelModel.toEntity())
    }

    override suspend fun getFavorites() = hotelDao.getFavorites().map { it.toDomainModel() }

    /**
     * The limit goes to the DAO unchanged; zero or negative values are not checked here.
     */
    override suspend fun getLastViewed(limit: Int) = hotelDao.getLastViewed(limit).map { it.toDomainModel() }

    override suspend fun clearLastViewed() {
        hotelDao.clearLastViewed()
    }

    override suspend fun removeAllFavorites() {
        hotelDao.removeAllFavorites()
    }
}
