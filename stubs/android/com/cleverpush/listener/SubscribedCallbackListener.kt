// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. The outcome of CleverPush.subscribe.
package com.cleverpush.listener

interface SubscribedCallbackListener {
    fun onSuccess(subscriptionId: String)

    fun onFailure(exception: Throwable)
}
