/*
 * Listens for account-change broadcasts and hands each matching one to AccountUpdateService as
 * queued work; any other action is ignored.
 */
package com.brivono.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AccountCleanupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "android.accounts.LOGIN_ACCOUNTS_CHANGED",
            "com.brivono.auth.action.ACCOUNT_CHANGED" -> {
                AccountUpdateService.enqueueWork(context)
            }
        }
    }
}
