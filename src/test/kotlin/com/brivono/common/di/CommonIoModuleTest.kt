/*
 * Checks that a service made by CommonIoModule.createService on the graph's OkHttp client reaches
 * the backend named in a system property. The property is set before the service is made. It is
 * cleared after each test so it does not carry over to later tests in the same JVM.
 */
package com.brivono.common.di

import com.brivono.common.api.review.ContributionService
import com.brivono.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonIoModuleTest {

    @After
    fun tearDown() {
        System.clearProperty(StubBackend.PROPERTY)
    }

    @Test
    fun serviceOnTheAppClientLoadsContributionCategoriesFromTheBackendSetting() {
        // The property is set from the value start() returns, before the client or the service
        // sends anything.
        System.setProperty(StubBackend.PROPERTY, StubBackend.start())
        val service = CommonIoModule.createService(
            CommonAppComponentHolder.get().okHttpClient, "https://www.travel-portal.example/svc/", ContributionService::class.java
        )

        val categories = service.getContributionCategories().blockingGet()

        assertTrue(categories.isNotEmpty())
        // Every category must also have a non-empty name.
        assertTrue(categories.all { !it.name.isNullOrEmpty() })
    }
}
