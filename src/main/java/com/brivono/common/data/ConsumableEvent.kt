/*
 * Wraps a value so that a handler runs at most once, even across threads, while peek can still
 * read it.
 */
package com.brivono.common.data

import java.util.concurrent.atomic.AtomicBoolean

class ConsumableEvent<T : Any> constructor(private val event: T) {

    private val _isConsumed = AtomicBoolean(false)

    val isConsumed get() = _isConsumed.get()

    fun consume(action: ((T) -> Unit)) {
        if (!_isConsumed.getAndSet(true)) {
            action(event)
        }
    }

    fun peek() = event
}
