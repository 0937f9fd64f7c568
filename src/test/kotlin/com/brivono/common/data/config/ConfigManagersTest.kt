/*
 * Tests the web config and contribution config managers in two ways. The first test runs end to
 * end against the local backend: it loads both configs, stops the backend, re-creates the graph
 * and expects the same values from what the first graph stored. The second test builds a cache, a
 * service and a clock itself, and shows that a cache entry young enough is served without calling
 * the service.
 */
package com.brivono.common.data.config

import com.brivono.WithBackend
import com.brivono.common.api.review.ContributionCategory
import com.brivono.common.api.review.ContributionConfig
import com.brivono.common.api.review.ContributionConfigManager
import com.brivono.common.api.review.ContributionService
import com.brivono.common.cache.CacheEntry
import com.brivono.common.cache.SingleItemCache
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.time.TimeProvider
import com.brivono.stub.backend.StubBackend
import io.reactivex.Single
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's web config and contribution config: loaded from the backend, the last one kept. */
@RunWith(RobolectricTestRunner::class)
class ConfigManagersTest : WithBackend() {

    @Test
    fun configsLoadFromTheBackendAndTheLastOnesStayWhenItIsGone() {
        val app = CommonAppComponentHolder.get()
        val webConfig = app.webConfigManager.getWebConfigObservable()
            .filter { it.app.minimumAppVersion.isNotEmpty() }.timeout(20, SECONDS).blockingFirst()
        val categories = app.contributionConfigManager.configObservable.timeout(20, SECONDS).blockingFirst()
            .contributionCategories
        assertEquals("4.0.0", webConfig.app.minimumAppVersion)
        assertTrue(categories.isNotEmpty())

        // The backend goes away; a new graph (as after a restart) reads the configs it stored.
        StubBackend.stop()
        // Re-initialising the holder builds a new graph, whose managers must read the configs
        // stored by the first graph.
        CommonAppComponentHolder.init(RuntimeEnvironment.getApplication())
        val restarted = CommonAppComponentHolder.get()

        // webConfig is read directly, with no backend left to refresh it.
        assertEquals("4.0.0", restarted.webConfigManager.webConfig.app.minimumAppVersion)
        assertEquals(
            categories.map { it.name },
            restarted.contributionConfigManager.configObservable.timeout(20, SECONDS).blockingFirst()
                .contributionCategories.map { it.name }
        )
    }

    @Test
    fun aFreshCachedContributionConfigIsUsedWithoutAskingTheNetwork() {
        var fetches = 0
        // The cache always returns one category with timestamp 1,000 and ignores writes.
        val cache = object : SingleItemCache<ContributionConfig> {
            override fun get() = CacheEntry(ContributionConfig(listOf(ContributionCategory("hotel"))), 1_000L)
            override fun put(value: ContributionConfig, timestamp: Long) {}
        }
        val service = object : ContributionService {
            // fetches counts calls to the service. The Single never emits, so the config asserted
            // below cannot come from the network.
            override fun getContributionCategories() = Single.never<List<ContributionCategory>>().also { fetches++ }
        }
        val clock = object : TimeProvider { override fun currentTimeMilliseconds() = 1_200L }
        // With the clock at 1,200 the entry is 200 old, less than the 500 given to the manager,
        // and the test expects the cached config with no fetch.
        val manager = ContributionConfigManager(cache, service, 500L, clock)

        assertEquals("hotel", manager.configObservable.blockingFirst().contributionCategories.single().name)
        assertEquals(0, fetches)
    }
}
