/*
 * Wraps a list in a Single that, once subscribed, maps each item with the given mapper and pairs
 * the result with the input size as its total.
 */
package com.brivono.common.db_old_helper

import com.brivono.common.data.ListWithTotal
import com.brivono.common.data.toListWithTotal
import io.reactivex.Single

class LoadListFromDatabase<DBT, T>(private val mapper: (DBT) -> T) {

    fun loadWithTotal(queryBase: List<DBT>): Single<ListWithTotal<T>> {
        return Single.fromCallable { internalLoadWithTotal(queryBase) }
    }

    private fun internalLoadWithTotal(queryBase: List<DBT>): ListWithTotal<T> {
        val total = queryBase.size
        val list: List<T> = queryBase.map(mapper)
        return list.toListWithTotal(total)
    }
}
