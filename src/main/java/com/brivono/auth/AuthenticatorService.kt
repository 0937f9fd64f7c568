/*
 * Hosts BrivonoAuthenticator as a bound service: onCreate builds it for this context and onBind
 * returns its binder, which is null before onCreate.
 */
package com.brivono.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.brivono.common.auth.BrivonoAuthenticator

class AuthenticatorService : Service() {

    private var authenticator: BrivonoAuthenticator? = null

    override fun onCreate() {
        super.onCreate()
        authenticator = BrivonoAuthenticator(this)
    }

    override fun onBind(intent: Intent?): IBinder? =
        authenticator?.iBinder
}
