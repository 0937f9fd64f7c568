/*
 * Converts two API shapes, a hotel's parent entry and a search destination, into the domain
 * Destination by copying id and name and attaching the type the caller passes in.
 */
package com.brivono.destination.data.mapper

import com.brivono.common.api.ParentType
import com.brivono.common.api.search.model.ApiHotel
import com.brivono.destination.domain.model.Destination

fun ApiHotel.Parent.toDomainDestination(destinationType: ParentType) =
    Destination(id, name, destinationType)

fun com.brivono.common.api.search.model.Destination.toDomainDestination(destinationType: ParentType) =
    Destination(id, name, destinationType)
