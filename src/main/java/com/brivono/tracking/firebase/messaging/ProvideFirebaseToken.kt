/*
 * Fetches the Firebase Messaging token and exposes it as a Maybe. The blocking await runs inside
 * Single.fromCallable, and errors are logged and then turned into an empty completion.
 */
package com.brivono.tracking.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Maybe
import io.reactivex.Single

class ProvideFirebaseToken {

    fun provideToken(): Maybe<String> {
        return Single.fromCallable(::awaitFirebaseToken)
            .logError().toMaybe().onErrorComplete()
    }

    private fun awaitFirebaseToken(): String {
        val task = FirebaseMessaging.getInstance().token
        // Blocks the subscribing thread; a null or empty token becomes an IllegalStateException.
        return Tasks.await(task)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("Token is empty")
    }

    private fun Single<String>.logError() =
        doOnError { Log.w(TAG, "getInstanceId failed", it) }

    companion object {
        private const val TAG = "ProvideFirebaseToken"
    }
}
