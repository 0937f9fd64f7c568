package com.brivono.common.data

/**
 * A page of items with the total count that the source holds, which may be more than the page.
 */
data class ListWithTotal<T>(
    val items: List<T> = emptyList(),
    val total: Int = items.size,
) : List<T> by items {

    fun hasMoreItems(): Boolean = total > items.size

    fun <R> mapItems(transform: (T) -> R): ListWithTotal<R> = ListWithTotal(items.map(transform), total)

    /**
     * Appends the next page; its total replaces this one.
     */
    fun addOverrideTotal(next: ListWithTotal<T>): ListWithTotal<T> = ListWithTotal(items + next.items, next.total)

    /**
     * Joins the items of another source; the totals of both add up.
     */
    fun addWithTotal(other: ListWithTotal<T>): ListWithTotal<T> = ListWithTotal(items + other.items, total + other.total)

    fun takeWithTotal(count: Int): ListWithTotal<T> = ListWithTotal(items.take(count), total)
}

/**
 * The total defaults to this list's size; customTotal overrides it.
 */
fun <T> List<T>.toListWithTotal(customTotal: Int = size) = ListWithTotal(this, customTotal)
