package com.brivono.tracking.consent

import com.brivono.common.condition.MutableCondition

/**
 * In this app you can decide to have simple instances that will do the real work or to opt out of
 * tracking or advertising and then would just get placeholder instances that won't do anything.
 * You can switch between the two at any time, so this class is in charge of both switching and
 * providing the active one.
 */
open class ConditionalItemProvider<T>(
        private val realItemCondition: MutableCondition,
        private val provideEmptyItem: () -> T,
        private val provideRealItem: () -> T
) {
    // lazy-by-need evaluations of the actual items
    private val emptyItem: T by lazy { provideEmptyItem() }
    /**
     * Each item is built at most once, on first selection, and reused when switching back.
     */
    private val realItem: T by lazy { provideRealItem() }

    /**
     * Must stay below the lazy delegates, since it reads them during construction.
     */
    var activeItem: T = selectItem()
        private set

    init {
        // Every condition update re-reads the condition and swaps activeItem.
        realItemCondition.listenForUpdate { updateCondition() }
    }

    private fun updateCondition() {
        activeItem = selectItem()
    }

    private fun selectItem(): T {
        return if (isRealItemAllowed()) realItem else emptyItem
    }

    private fun isRealItemAllowed(): Boolean = realItemCondition.condition()
}
