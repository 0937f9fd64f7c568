/*
 * Serves the contribution config from the cache and refetches it from ContributionService when the
 * cached copy is missing, empty or older than maintenanceTimeout. Each read of configObservable
 * runs that check. Results go into a BehaviorSubject, which mirrors them into LiveData for
 * synchronous reads. Fetched configs are cached with the current time before they are emitted.
 */
package com.brivono.common.api.review

import androidx.lifecycle.MutableLiveData
import com.brivono.common.cache.SingleItemCache
import com.brivono.common.time.BasicTimeProvider
import com.brivono.common.time.TimeProvider
import com.brivono.common.util.addTo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ContributionConfigManager(
    private val contributionConfigCache: SingleItemCache<ContributionConfig>,
    private val contributionService: ContributionService,
    private val maintenanceTimeout: Long,
    private val timeProvider: TimeProvider = BasicTimeProvider()
) {
    private val currentTimeMilliseconds: Long
        get() = timeProvider.currentTimeMilliseconds()
    private val disposable = CompositeDisposable()

    private val contributionConfigLiveData = MutableLiveData<ContributionConfig>()
    private val contributionConfigSubject: BehaviorSubject<ContributionConfig> = BehaviorSubject.create()

    init {
        // postValue is needed because fetch results are emitted on an io scheduler thread.
        contributionConfigSubject
            .subscribe { contributionConfigLiveData.postValue(it) }
            .addTo(disposable)
    }

    /**
     * Every access re-reads the cache and may start a network fetch; incomplete configs reach the
     * subject but are filtered out here.
     */
    val configObservable: Observable<ContributionConfig>
        get() {
            fetchIfIncomplete()
            return contributionConfigSubject.filter { it.isIncomplete.not() }
        }

    /**
     * Null until a first value is posted, and may briefly lag the subject.
     */
    val configOrEmpty: ContributionConfig?
        get() = contributionConfigLiveData.value

    private fun fetchIfIncomplete() {
        val contributionConfigCacheEntry = contributionConfigCache.get()
        val contributionConfig = contributionConfigCacheEntry?.item
        contributionConfig?.let {
            contributionConfigSubject.onNext(contributionConfig)

            // check if contribution config is fine (not empty nor outdated since it was cached)
            with(ContributionConfig(contributionConfig.contributionCategories, contributionConfigCacheEntry.timestamp)) {
                if (!isIncomplete && !isOutdated(currentTimeMilliseconds, maintenanceTimeout)) {
                    return
                }
            }
        }
        // Reached when nothing is cached or the cached config is empty or stale; errors are
        // swallowed, leaving the last value.
        contributionService.getContributionCategories()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onFetchFinished(ContributionConfig(it)) },
                { /* currently not handled */ }
            )
            .addTo(disposable)
    }

    /**
     * Caching before emitting means subscribers reacting to the new value already find it cached.
     */
    private fun onFetchFinished(newConfig: ContributionConfig) {
        contributionConfigCache.put(newConfig, currentTimeMilliseconds)
        contributionConfigSubject.onNext(newConfig)
    }
}
