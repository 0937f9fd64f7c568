package com.brivono.common.util

import java.util.concurrent.CancellationException

// Default to 5 seconds
const val FLOW_STOP_TIMEOUT = 5000L

/**
 * try-catch wrapper that will execute the block and handle exceptions via the [onException] method.
 *
 * Any [kotlin.coroutines.cancellation.CancellationException] is re-thrown in case the coroutine was cancelled.
 */
fun <T> executeSafelyWithCancellation(onException: (Throwable) -> T, block: () -> T): T {
    return try {
        block()
    } catch (throwable: Throwable) {
        // On the JVM the Kotlin coroutine CancellationException is this same class, so
        // cancellation is rethrown and never reaches onException.
        when (throwable) {
            is CancellationException -> {
                throw throwable
            }

            else -> {
                onException(throwable)
            }
        }
    }
}
