package com.brivono.common.local_datasource.search_suggestion

import com.brivono.common.db_room.dao.SearchSuggestionDao
import com.brivono.common.local_datasource.mapper.toDomainModel
import com.brivono.common.local_datasource.mapper.toEntity
import com.brivono.common.local_datasource.model.SearchSuggestionModel

class SearchSuggestionLocalDataSourceImpl(
    private val searchSuggestionDao: SearchSuggestionDao
) : SearchSuggestionLocalDataSource {

    override suspend fun insertOrReplace(suggestion: SearchSuggestionModel): Long {
        return searchSuggestionDao.insertOrReplace(suggestion.toEntity())
    }

    override suspend fun getSuggestionOrderedByTimestamp(): List<SearchSuggestionModel> {
        return searchSuggestionDao.getSuggestionOrderedByTimestamp().map { it.toDomainModel() }
    }

    override suspend fun getSuggestionsForCitiesRegionsAndCountries(limit: Int): List<SearchSuggestionModel> {
        // limit is passed to the DAO unchanged, and each entity maps to one model, so an empty DAO
        // result gives an empty list.
        return searchSuggestionDao.getSuggestionsForCitiesRegionsAndCountries(limit).map { it.toDomainModel() }
    }

    override suspend fun getSuggestionsForHotels(limit: Int): List<SearchSuggestionModel> {
        return searchSuggestionDao.getSuggestionsForHotels(limit).map { it.toDomainModel() }
    }

    override suspend fun findByTypeAndIgnoreTextCase(type: String, text: String): SearchSuggestionModel? {
        // Only text is lowercased before the DAO call, so "Paris" and "PARIS" both reach the query
        // as "paris", while type is passed as given.
        val textCase = text.lowercase()
        return searchSuggestionDao.findByTypeAndTextCase(type, textCase)?.toDomainModel()
    }

    override suspend fun findByTypeAndUuid(type: String, uuid: String): SearchSuggestionModel? {
        // Here type, not uuid, is lowercased, so "Hotel" reaches the DAO as "hotel" and uuid keeps
        // its case.
        val typeToLowerCase = type.lowercase()
        return searchSuggestionDao.findByTypeAndUuid(typeToLowerCase, uuid)?.toDomainModel()
    }

    override suspend fun update(searchSuggestionModel: SearchSuggestionModel) {
        searchSuggestionDao.update(searchSuggestionModel.toEntity())
    }

    override suspend fun deleteAll() {
        return searchSuggestionDao.deleteAll()
    }
}
