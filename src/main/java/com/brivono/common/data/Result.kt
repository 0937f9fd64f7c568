/*
 * Holds either a success value or a failure, and fold, map and flatMap chain work on it so that a
 * failure passes through untouched. Value and Failure put Nothing on the unused side, so through
 * covariance either one fits any Result type.
 */
package com.brivono.common.data

sealed class Result<out A, out B> {

    class Value<A>(val value: A) : Result<A, Nothing>()
    class Failure<B>(val failure: B) : Result<Nothing, B>()

    val isSuccess get() = this is Value
    val isFailure get() = this is Failure

    fun <C> fold(ifSuccess: ((A) -> C), ifFailure: ((B) -> C)): C {
        return when (this) {
            is Value -> ifSuccess(value)
            is Failure -> ifFailure(failure)
        }
    }

    fun <C> map(transform: (A) -> C): Result<C, B> {
        return when (this) {
            is Value -> success(transform(value))
            is Failure -> this
        }
    }

    companion object {
        fun <V> success(value: V): Result<V, Nothing> = Value(value)
        fun <F> failure(value: F): Result<Nothing, F> = Failure(value)
    }
}

fun <A> Result<A, *>.getOrElse(default: A): A =
    when (this) {
        is Result.Value -> this.value
        is Result.Failure -> default
    }

fun <A, B, C> Result<A, B>.flatMap(f: (A) -> Result<C, B>): Result<C, B> =
    when (this) {
        is Result.Value -> f(this.value)
        is Result.Failure -> this
    }

fun <A> A.toSuccess(): Result<A, Nothing> = Result.success(this)
fun <A> A.toFailure(): Result<Nothing, A> = Result.failure(this)
