/*
 * Stores reviews through a review DAO, turning domain models into entities on write and back into
 * models on read. Reading by id and listing drafts also fetch the linked hotel through the hotel
 * DAO and attach it to each returned model. getAll skips that hotel lookup. Writes and deletes go
 * straight to the review DAO.
 */
package com.brivono.common.local_datasource.review

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.db_room.dao.HotelDao
import com.brivono.common.db_room.dao.ReviewDao
import com.brivono.common.local_datasource.mapper.toDomainModel
import com.brivono.common.local_datasource.mapper.toEntity
import com.brivono.common.local_datasource.model.ReviewModel

class ReviewLocalDataSourceImpl(
    private val reviewDao: ReviewDao,
    private val hotelDao: HotelDao
) : ReviewLocalDataSource {

    override suspend fun insertOrReplace(reviewModel: ReviewModel): Long {
        return reviewDao.insertOrReplace(reviewModel.toEntity())
    }

    override suspend fun getById(id: Long?): ReviewModel? {
        // A null id skips the query and yields null.
        val reviewEntity = id?.let { reviewDao.getById(it) }
        // A missing hotelId or an unknown hotel leaves hotel null.
        val hotel = reviewEntity?.hotelId?.let { hotelId ->
            hotelDao.getById(hotelId.toLong())?.toDomainModel()
        }
        return reviewEntity?.toDomainModel()?.copy(hotel = hotel)
    }

    override suspend fun update(reviewModel: ReviewModel) {
        reviewDao.update(reviewModel.toEntity())
    }

    override suspend fun fetchDrafts(limit: Int): List<ReviewModel> {
        // Despite the name, the listing covers five statuses: draft, finished, queued, upload and
        // failed.
        val statuses = listOf(
            SyncItemStatus.DRAFT.value,
            SyncItemStatus.FINISHED.value,
            SyncItemStatus.QUEUED.value,
            SyncItemStatus.UPLOAD.value,
            SyncItemStatus.FAILED.value,
        )
        // Each returned entity costs one more hotel query, so a limit of 20 can mean up to 21
        // queries.
        return reviewDao.fetchDrafts(
            statuses,
            limit
        ).map { entity ->
            val hotel = entity.hotelId?.let { hotelId ->
                hotelDao.getById(hotelId.toLong())?.toDomainModel()
            }

            entity.toDomainModel().copy(
                hotel = hotel
            )
        }
    }

    override suspend fun delete(reviewModel: ReviewModel) {
        reviewDao.delete(reviewModel.toEntity())
    }

    override suspend fun deleteById(id: Long) {
        reviewDao.deleteById(id)
    }

    override suspend fun getAll(): List<ReviewModel> {
        return reviewDao.getAll().map { it.toDomainModel() }
    }

    /**
     * The default threshold is inherited from the interface, because an override cannot declare
     * its own default.
     */
    override suspend fun cleanupSentReviews(minStatusValue: Int) {
        reviewDao.cleanupSentReviews(minStatusValue)
    }
}
