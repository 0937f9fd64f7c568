/*
 * Tracks an app usage session as a start time and a last-activity time. The session expires after
 * 30 minutes with no update(), and reading it through started or checked() after that restarts it
 * at the current time. The contract provider holds the live instance. initSession refreshes it, or
 * replaces it from saved state, then marks activity, and saveSession stores it in the Bundle as a
 * Parcelable.
 */
package com.brivono.common.tracking

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.app.BrivoNoAppContractProvider

class AppSession : Parcelable {

    // raw start time, read without the expiry check
    private var startedAt: Long = 0

    /**
     * Reading this can restart the session, so the raw startedAt is used where that side effect
     * must be avoided.
     */
    val started: Long
        get() {
            if (expired()) reset()
            return startedAt
        }

    private var updated: Long = 0

    constructor() {
        reset()
    }

    /**
     * Restores both fields exactly as written, with no expiry check.
     */
    constructor(source: Parcel) {
        this.startedAt = source.readLong()
        this.updated = source.readLong()
    }

    fun update() {
        updated = System.currentTimeMillis()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startedAt)
        dest.writeLong(updated)
    }

    private fun expired(): Boolean {
        // The comparison is strict, so an update exactly 1,800,000 ms ago is not yet expired.
        return System.currentTimeMillis() - updated > EXPIRE_TIMEOUT
    }

    fun checked(): AppSession {
        if (expired()) reset()
        return this
    }

    private fun reset() {
        val now = System.currentTimeMillis()
        startedAt = now
        updated = now
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val STATE_APPLICATION_SESSION = "application.session"
        private const val EXPIRE_TIMEOUT = 1000L * 60 * 30 // expires after 30 minutes of inactivity
        @JvmField
        val CREATOR: Parcelable.Creator<AppSession> = object : Parcelable.Creator<AppSession> {
            override fun createFromParcel(source: Parcel): AppSession {
                return AppSession(source)
            }

            override fun newArray(size: Int): Array<AppSession?> {
                return arrayOfNulls(size)
            }
        }

        fun initSession(context: Context, savedInstanceState: Bundle?): AppSession {
            val contractProvider = BrivoNoAppContractProvider.fromContext(context)
            var session = contractProvider.appSession
            if (savedInstanceState == null) {
                session = session.checked()
            } else {
                session = session.checked()
                val restoredSession = savedInstanceState.getParcelable<AppSession>(STATE_APPLICATION_SESSION)
                // The restored session wins only if its start, after its own expiry check, is
                // older than the current one. An expired restored session resets to now, so it
                // loses.
                if (restoredSession != null && restoredSession.started < session.startedAt) {
                    restoredSession.update()
                    contractProvider.appSession = restoredSession
                    session = restoredSession
                }
            }
            session.update()
            return session
        }

        fun saveSession(context: Context, outState: Bundle) {
            val contractProvider = BrivoNoAppContractProvider.fromContext(context)
            outState.putParcelable(STATE_APPLICATION_SESSION, contractProvider.appSession)
        }
    }
}
