package com.brivono.common.model

/*
 * The checks of LoadingState.kt in call form, for the callers that ask state.isReady().
 */

fun LoadingState<*>.isLoading(): Boolean = isLoading

fun LoadingState<*>.isError(): Boolean = isError

fun LoadingState<*>.isAuthError(): Boolean = isAuthError

fun LoadingState<*>.isReady(): Boolean = isReady
