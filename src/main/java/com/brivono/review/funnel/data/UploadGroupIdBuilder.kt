/*
 * Builds strings that group media by email, first name, hotel and travel year-month. A missing
 * travel date becomes the text null.
 */
package com.brivono.review.funnel.data

import com.brivono.common.local_datasource.model.MediaItemModel

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object UploadGroupIdBuilder {

    private val yearMonthFormat: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern("YYYY-MM")
    }

    fun asGroupingString(item: MediaItemModel): String {
        val yearMonth = item.travelDate?.let { yearMonthFormat.print(it.time) } ?: "null"
        return "${item.email}${item.firstName}${item.hotelUuid}$yearMonth"
    }

    fun asGroupingString(
        email: String?,
        firstName: String?,
        hotelUuid: String?,
        travelDate: Date?,
        now: DateTime
    ): String {
        val yearMonth = travelDate?.let { yearMonthFormat.print(it.time) } ?: "null"
        // Unlike the model form, this one joins the fields with :: and appends now, so calls made
        // at different times give different strings.
        return "$email::$firstName::$hotelUuid::$yearMonth::$now"
    }
}
