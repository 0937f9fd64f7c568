/*
 * Wraps the outcome of a load as Loading, Ready or Error and offers quick checks on it. It also
 * lifts plain values or a Single into Ready, with Single failures routed through mapLoadingError.
 */
package com.brivono.common.model

import io.reactivex.Single

/**
 * The state of a load: still running, finished with data, or failed with a reason.
 */
sealed class LoadingState<T> {
  class Loading<T> : LoadingState<T>()

  data class Ready<T>(val data: T) : LoadingState<T>()

  data class Error<T>(val reason: ErrorReason) : LoadingState<T>()
}

inline val LoadingState<*>.isLoading: Boolean get() = this is LoadingState.Loading

inline val LoadingState<*>.isError: Boolean get() = this is LoadingState.Error

/**
 * True only for an Error whose reason reports an auth error; Loading and Ready give false.
 */
inline val LoadingState<*>.isAuthError: Boolean get() = this is LoadingState.Error && reason.isAuthError()

inline val LoadingState<*>.isReady: Boolean get() = this is LoadingState.Ready

fun <T> Single<T>.mapToLoadingState(): Single<LoadingState<T>> =
  this
    .map<LoadingState<T>> { LoadingState.Ready(it) }
    .mapLoadingError()

fun <T> T.mapToReadyState(): LoadingState<T> = LoadingState.Ready(this)

/**
 * The JVM name keeps this from clashing with the receiver form above, which compiles to the same
 * signature.
 */
@JvmName("readyStateOf")
fun <T> mapToReadyState(data: T): LoadingState<T> = LoadingState.Ready(data)
