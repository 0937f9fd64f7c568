package com.brivono.common.auth

import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import com.brivono.common.di.CommonIoModule
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Auth0's requests under the backend setting, by the same rule as the app's others
 * (CommonIoModule.underBackendSetting): with the system property brivono.backend set (the stand-in
 * sign-in service in stubs/backend), a request to the Auth0 domain (a *.example host) goes to that
 * server; unset, every URL stays.
 */
internal class BackendSettingNetworkingClient(
    private val client: NetworkingClient = DefaultClient()
) : NetworkingClient {

    override fun load(url: String, options: RequestOptions): ServerResponse {
        val target = url.toHttpUrl()
        val routed = CommonIoModule.underBackendSetting(target)
        return client.load(if (routed == target) url else routed.toString(), options)
    }
}
