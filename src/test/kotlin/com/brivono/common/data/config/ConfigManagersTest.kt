package com.brivono.common.data.config

import com.brivono.WithBackend
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.stub.backend.StubBackend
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
        CommonAppComponentHolder.init(RuntimeEnvironment.getApplication())
        val restarted = CommonAppComponentHolder.get()

        assertEquals("4.0.0", restarted.webConfigManager.webConfig.app.minimumAppVersion)
        assertEquals(
            categories.map { it.name },
            restarted.contributionConfigManager.configObservable.timeout(20, SECONDS).blockingFirst()
                .contributionCategories.map { it.name }
        )
    }
}
