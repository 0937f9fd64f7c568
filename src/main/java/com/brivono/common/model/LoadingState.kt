package com.brivono.common.model

import io.reactivex.Single

inline val LoadingState<*>.isLoading: Boolean get() = this is LoadingState.Loading

inline val LoadingState<*>.isError: Boolean get() = this is LoadingState.Error

/**
 * True only for an Error whose reason reports an auth error.
 */
inline val LoadingState<*>.isAuthError: Boolean get() = this is LoadingState.Error && reason.isAuthError()

inline val LoadingState<*>.isReady: Boolean get() = this is LoadingState.Ready

/**
 * Success becomes Ready; failures go through mapLoadingError.
 */
fun <T> Single<T>.mapToLoadingState(): Single<LoadingState<T>> =
  this
    .map<LoadingState<T>> { LoadingState.Ready(it) }
    .mapLoadingError()

fun <T> T.mapToReadyState(): LoadingState<T> = LoadingState.Ready(this)
