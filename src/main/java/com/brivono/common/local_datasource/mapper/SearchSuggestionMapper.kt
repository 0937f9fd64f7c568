/*
 * Maps search suggestions between the Room entity and the local-data-source model, copying all
 * nine fields unchanged in both directions.
 */
package com.brivono.common.local_datasource.mapper

import com.brivono.common.db_room.entity.SearchSuggestionEntity
import com.brivono.common.local_datasource.model.SearchSuggestionModel

internal fun SearchSuggestionEntity.toDomainModel(): SearchSuggestionModel =
    SearchSuggestionModel(
        id = this.id,
        timestamp = this.timestamp,
        text = this.text,
        textLowerCase = this.textLowerCase,
        textExtra = this.textExtra,
        itemUuid = this.itemUuid,
        itemType = this.itemType,
        visible = this.visible,
        filterSettingsId = this.filterSettingsId
    )

/**
 * textLowerCase is copied, not recomputed from text, so keeping the two consistent is up to
 * whoever builds the model. filterSettingsId also passes through as given.
 */
internal fun SearchSuggestionModel.toEntity(): SearchSuggestionEntity =
    SearchSuggestionEntity(
        id = this.id,
        timestamp = this.timestamp,
        text = this.text,
        textLowerCase = this.textLowerCase,
        textExtra = this.textExtra,
        itemUuid = this.itemUuid,
        itemType = this.itemType,
        visible = this.visible,
        filterSettingsId = this.filterSettingsId
    )
