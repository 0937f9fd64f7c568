package com.brivono.common.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivono.common.db_room.entity.SearchSuggestionEntity

// Default number of history entries returned per suggestion group
private const val historyLimit: Int = 6

@Dao
interface SearchSuggestionDao {

    @Query(
        """SELECT * FROM search_suggestions
         WHERE text_case_lower LIKE '%' || :textLowerCase || '%' AND type = :type
         ORDER BY text_case_lower = :textLowerCase DESC"""
    )
    /**
     * Substring match on the lowercased column, so the caller must pass lowercase text. "par"
     * matches both "paris" and "parma", and with several matches only one row comes back, an exact
     * match first. A % or _ in the text acts as a wildcard.
     */
    suspend fun findByTypeAndTextCase(type: String, textLowerCase: String): SearchSuggestionEntity?

    @Query("SELECT * FROM search_suggestions WHERE uuid = :uuid AND type = :type LIMIT 1")
    suspend fun findByTypeAndUuid(type: String, uuid: String): SearchSuggestionEntity?

    @Query(
        """
    SELECT * FROM search_suggestions
    WHERE type IN ('REGION', 'CITY', 'COUNTRY')
    ORDER BY datetime(last_selection_date) DESC
    LIMIT :limit"""
    )
    /**
     * Newest selection first, limited to historyLimit (6) rows by default.
     */
    suspend fun getSuggestionsForCitiesRegionsAndCountries(limit: Int = historyLimit): List<SearchSuggestionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(suggestion: SearchSuggestionEntity): Long

    @Query(
        """SELECT * FROM search_suggestions
        WHERE type = 'HOTEL'
        ORDER BY
            datetime(last_selection_date) DESC
        LIMIT :limit"""
    )
    /**
     * Same ordering and default limit, for hotel entries only.
     */
    suspend fun getSuggestionsForHotels(limit: Int = historyLimit): List<SearchSuggestionEntity>

    @Update
    suspend fun update(searchSuggestionEntity: SearchSuggestionEntity)

    /**
     * Covers every type and has no limit.
     */
    @Query("SELECT * FROM search_suggestions ORDER BY last_selection_date DESC")
    suspend fun getSuggestionOrderedByTimestamp(): List<SearchSuggestionEntity>

    @Query("DELETE FROM search_suggestions")
    suspend fun deleteAll()
}
