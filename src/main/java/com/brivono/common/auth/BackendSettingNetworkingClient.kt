package com.brivono.common.auth

import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Auth0's requests under the backend setting, as CommonIoModule sends the app's others: with the
 * system property brivono.backend set (the stand-in sign-in service in stubs/backend), a request to
 * the Auth0 domain (a *.example host) goes to that server; unset, every URL stays.
 */
internal class BackendSettingNetworkingClient(
    private val client: NetworkingClient = DefaultClient()
) : NetworkingClient {

    override fun load(url: String, options: RequestOptions): ServerResponse {
        val backend = System.getProperty("brivono.backend")?.toHttpUrlOrNull()
        val target = url.toHttpUrl()
        if (backend == null || !target.host.endsWith(".example")) return client.load(url, options)
        val redirected = target.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return client.load(redirected.toString(), options)
    }
}
