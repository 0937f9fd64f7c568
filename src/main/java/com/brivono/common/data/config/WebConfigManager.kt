/*
 * Keeps the current WebConfig in a BehaviorSubject, mirrors it to LiveData, and refreshes it once
 * its timestamp is older than maintenanceTimeout. Each public accessor calls fetchIfOutdated
 * first, which takes a newer disk entry and asks WebConfigProvider when nothing fresh is found.
 * The provider calls fetchFinished with a downloaded config and updateTimestamp after a successful
 * HEAD check, and both write to memory and to the disk cache.
 */
package com.brivono.common.data.config

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.cache.CacheEntry
import com.brivono.common.cache.SingleItemCache
import com.brivono.common.time.BasicTimeProvider
import com.brivono.common.time.TimeProvider
import com.brivono.common.util.addTo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Memory cache, storage and fetching of the web config, depending on timestamp comparison.
 */
class WebConfigManager(
    private val webConfigCache: SingleItemCache<WebConfig>,
    webConfigService: WebConfigService,
    private val maintenanceTimeout: Long,
    private val timeProvider: TimeProvider = BasicTimeProvider()
) {

    private val compositeDisposable = CompositeDisposable()

    private val currentTimeMilliseconds: Long
        get() = timeProvider.currentTimeMilliseconds()

    /**
     * Starting at Long.MIN_VALUE / 2 makes the default outdated for any non-negative timeout
     * without overflow, and older than any stored timestamp of 0 or more, so the first access
     * checks the disk cache.
     */
    private val webConfigSubject: BehaviorSubject<WebConfigInfo> =
        BehaviorSubject.createDefault(WebConfigInfo(WebConfig(), Long.MIN_VALUE / 2))
    private val webConfigLiveData = MutableLiveData<WebConfig?>()

    private val webConfigProvider = WebConfigProvider(webConfigService, ::fetchFinished, ::updateTimestamp)


    class WebConfigInfo(
        val webConfig: WebConfig,
        var timestamp: Long
    ) {
        fun isOutdated(now: Long, timeout: Long): Boolean {
            // Example: timestamp 1000, timeout 500 and now 1500 give 1500 <= 1500, so the entry
            // counts as outdated.
            return timestamp + timeout <= now
        }

        fun isNewerThan(time: Long): Boolean {
            return timestamp > time
        }
    }

    init {
        // postValue can be called from any thread. The subject emits its default value on
        // subscription, so the LiveData starts with an empty WebConfig.
        webConfigSubject.subscribe { info -> webConfigLiveData.postValue(info?.webConfig) }.addTo(compositeDisposable)
    }

    val webConfig: WebConfig
        get() {
            fetchIfOutdated()

            return webConfigSubject.value?.webConfig ?: WebConfig()
        }

    fun getWebConfigLiveData(): LiveData<WebConfig?> {
        fetchIfOutdated()

        return webConfigLiveData
    }

    fun getWebConfigObservable(): Observable<WebConfig> {
        fetchIfOutdated()

        return webConfigSubject.map { it.webConfig }
    }

    /**
     * Force fetching new web config version from the network.
     */
    fun forceFetch() {
        // Passing 0 skips the disk cache and lets any Last-Modified after the epoch start the GET.
        fetchRemote(0L)
    }

    private fun fetchIfOutdated() {
        val lastTimestamp = webConfigSubject.value?.timestamp ?: Long.MIN_VALUE
        if (webConfigSubject.value == null || webConfigSubject.value!!.isOutdated(currentTimeMilliseconds, maintenanceTimeout)) {
            fetchNewer(lastTimestamp)
        }
    }

    private fun fetchNewer(lastTimestamp: Long, forceLoadRemote: Boolean = false) {
        val configInfo = webConfigCache.get()
        if (configInfo != null) {
            val info = asInfo(configInfo)

            if (info.isNewerThan(lastTimestamp)) {
                updateMemoryCache(info)

                // A newer disk entry is shown at once and ends the work only if it is still within
                // the timeout. Otherwise the network is asked, using the memory timestamp that was
                // passed in.
                if (!forceLoadRemote && !info.isOutdated(currentTimeMilliseconds, maintenanceTimeout)) {
                    return
                }
            }
        }
        fetchRemote(lastTimestamp)
    }

    private fun updateMemoryCache(newInfo: WebConfigInfo) {
        webConfigSubject.onNext(newInfo)
    }

    private fun fetchRemote(lastTimestamp: Long) {
        webConfigProvider.fetch(lastTimestamp)
    }

    @VisibleForTesting
    fun fetchFinished(newConfig: WebConfig?) {
        if (newConfig != null) {
            val timestamp = currentTimeMilliseconds
            webConfigSubject.onNext(WebConfigInfo(newConfig, timestamp))
            webConfigCache.put(newConfig, timestamp)
        }
    }

    @VisibleForTesting
    fun updateTimestamp() {
        // Changes the timestamp in place without onNext, so observers get no emission, but the
        // next accessor sees a fresh entry.
        webConfigSubject.value?.let {
            it.timestamp = currentTimeMilliseconds
            webConfigCache.put(it.webConfig, currentTimeMilliseconds)
        }
    }

    private fun asInfo(entry: CacheEntry<WebConfig>): WebConfigInfo {
        return WebConfigInfo(entry.item, entry.timestamp)
    }
}
