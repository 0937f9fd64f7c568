/*
 * Adds a text form to filter rows: the public getTextValue reads the row's value through readValue
 * and passes it, with the formatter, to the subclass's protected getTextValue.
 */
package com.brivono.filter.handler

import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues

abstract class FilterTextualRowHandler<V> protected constructor(filterAction: FilterAction) :
    FilterRowHandler<V>(filterAction) {

    fun getTextValue(
        filterSettingsValues: FilterSettingsValues,
        formatter: FilterFormatter,
    ): String {
        return getTextValue(readValue(filterSettingsValues), formatter)
    }

    protected abstract fun getTextValue(selected: V, formatter: FilterFormatter): String
}
