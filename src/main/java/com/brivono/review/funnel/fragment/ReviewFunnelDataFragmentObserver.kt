/*
 * Wraps a function as a LiveData observer that forwards each change to it, and bases equality and
 * hash on that function, so two wrappers of one function match.
 */
package com.brivono.review.funnel.fragment

import androidx.lifecycle.Observer

internal class ReviewFunnelDataFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ReviewFunnelDataFragmentObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
