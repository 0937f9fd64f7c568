/*
 * Pairs a list section's visible items with all its items, a total count, and two show-all flags.
 */
package com.brivono.myexperiences.model

data class ListSectionContent<T>(
    val visibleItems: List<T>,
    val allItems: List<T>,
    val totalCount: Int,
    val showAllItemsButton: Boolean,
    val showAllItemsItem: Boolean
)
