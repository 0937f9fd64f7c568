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

fun LoadingState<*>.isLoading(): Boolean = this is LoadingState.Loading

fun LoadingState<*>.isError(): Boolean = this is LoadingState.Error

/**
 * True only for an Error whose reason reports an auth error.
 */
fun LoadingState<*>.isAuthError(): Boolean = this is LoadingState.Error && reason.isAuthError()

fun LoadingState<*>.isReady(): Boolean = this is LoadingState.Ready

/**
 * Success becomes Ready; failures go through mapLoadingError.
 */
fun <T> Single<T>.mapToLoadingState(): Single<LoadingState<T>> =
  this
    .map<LoadingState<T>> { LoadingState.Ready(it) }
    .mapLoadingError()

fun <T> T.mapToReadyState(): LoadingState<T> = LoadingState.Ready(this)

@JvmName("readyStateOf")
fun <T> mapToReadyState(data: T): LoadingState<T> = LoadingState.Ready(data)
