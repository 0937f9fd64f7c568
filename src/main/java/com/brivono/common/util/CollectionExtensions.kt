package com.brivono.common.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@ExperimentalContracts
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    contract {
        // Lets callers use the receiver as non-null after a true result without a cast.
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return this != null && this.isNotEmpty()
}

fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    // A key that is mapped to null also returns defaultValue, not only a missing key.
    return (this[key] ?: defaultValue)
}

fun <T, R> Set<T>.mapToSet(transformation: (T) -> R): HashSet<R> {
    val destination: HashSet<R> = HashSet()
    for (item in this) {
        destination.add(transformation(item))
    }
    return destination
}

/**
 * Optimised version of takeIf + isNotEmpty for Arrays.
 */
fun <E> Array<E>.takeUnlessEmpty() = if (isEmpty()) null else this

/**
 * Returns a list containing all elements of the original collection, with the element at the given [index]
 * replaced by [elem]. If [index] is out of bounds, the elements are returned unchanged.
 */
public fun <T> Iterable<T>.updated(index: Int, elem: T): List<T> {
    return mapIndexed { i, t -> if (i == index) elem else t }
}
