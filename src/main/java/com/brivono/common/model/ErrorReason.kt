package com.brivono.common.model

import com.auth0.android.authentication.storage.CredentialsManagerException
import io.reactivex.Single
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Why a load failed, as the screens tell it to the user.
 */
sealed class ErrorReason {
  object Unknown : ErrorReason()

  sealed class ConnectionError : ErrorReason() {
    object NoInternet : ConnectionError()
    object Unknown : ConnectionError()
  }

  sealed class AuthError : ErrorReason() {
    object NotLoggedIn : AuthError()
    object Unauthorized : AuthError()
  }

  sealed class ClientError : ErrorReason() {
    object InvalidRequest : ClientError()
    object DuplicateMilesNumber : ClientError()
  }

  fun isAuthError(): Boolean = this is AuthError
}

fun ErrorReason.isNoInternet(): Boolean = this == ErrorReason.ConnectionError.NoInternet

/**
 * Missing credentials mean no one is logged in; HTTP 401/403 an invalid login, 409 a miles number
 * that another account already holds, other 4xx a bad request. Network failures are connection
 * errors.
 */
fun Throwable.asErrorReason(): ErrorReason = when (this) {
  is CredentialsManagerException -> ErrorReason.AuthError.NotLoggedIn
  is HttpException -> when (code()) {
    401, 403 -> ErrorReason.AuthError.Unauthorized
    409 -> ErrorReason.ClientError.DuplicateMilesNumber
    in 400..499 -> ErrorReason.ClientError.InvalidRequest
    else -> ErrorReason.Unknown
  }
  is UnknownHostException, is ConnectException -> ErrorReason.ConnectionError.NoInternet
  is IOException -> ErrorReason.ConnectionError.Unknown
  else -> ErrorReason.Unknown
}

/**
 * A failed load becomes an Error state instead of an error of the stream.
 */
fun <T> Single<LoadingState<T>>.mapLoadingError(): Single<LoadingState<T>> =
  onErrorReturn { LoadingState.Error(it.asErrorReason()) }
