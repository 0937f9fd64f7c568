/*
 * Buffers tracking events in a cache and hands them to background work when the cache reports its
 * soft capacity reached, or when the app process stops or is destroyed. Each flush enqueues a
 * one-time UbtWorker request that waits for a connected network and carries a force-run flag:
 * false for capacity flushes, true for lifecycle flushes.
 */
package com.brivono.tracking.ubt

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brivono.tracking.common.EventTrackingService
import com.brivono.tracking.common.TrackingEvent
import com.brivono.tracking.util.TrackingEventCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UbtTrackingService(
    private val cache: TrackingEventCache,
    private val context: Context
) : EventTrackingService {

    private val appLifecycleListener = AppLifecycleListener()
    private val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    init {
        // Lifecycle observers must be added on the main thread, so registration is posted there
        // and may finish after the constructor returns.
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleListener)
        }
    }

    override fun trackEvent(event: TrackingEvent) {
        cache.cacheEvent(event)
        if (cache.isSoftCapacityReached()) {
            trackCachedEvents()
        }
    }

    /**
     * The worker reads the flag under FORCE_RUN_KEY.
     */
    private fun trackCachedEvents(forceRun: Boolean = false) {
        val data = Data.Builder()
            .putBoolean(FORCE_RUN_KEY, forceRun)
            .build()

        val trackingRequest = OneTimeWorkRequest.Builder(UbtWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()

        // Plain enqueue, so each call adds a separate request.
        WorkManager.getInstance(context).enqueue(trackingRequest)
    }

    companion object {
        private const val FORCE_RUN_KEY = "force_run"
    }

    inner class AppLifecycleListener : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // Fires when the whole app leaves the foreground, flushing the cache on backgrounding.
            trackCachedEvents(forceRun = true)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            trackCachedEvents(forceRun = true)
        }
    }
}
