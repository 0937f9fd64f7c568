package com.brivono.common.data

/**
 * The total defaults to this list's size; customTotal overrides it.
 */
fun <T> List<T>.toListWithTotal(customTotal: Int = size) = ListWithTotal(this, customTotal)
