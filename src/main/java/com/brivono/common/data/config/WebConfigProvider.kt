package com.brivono.common.data.config

import androidx.annotation.VisibleForTesting
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Responsible for fetching of the web config.
 * There is a HEAD (maintenance) call and a GET call (the same path). One of the HEAD call's purposes
 * is to be able to validate the cache without fetching the whole result each time.
 *
 * The HEAD call uses a last-modified header.
 */
class WebConfigProvider(
    private val webConfigService: WebConfigService,
    private val onFinished: (WebConfig?) -> Unit,
    private val updateTimestamp: () -> Unit
) {
    /**
     * Ongoing request to the webserver to fetch the new config.
     */
    private var ongoingRequest: Disposable? = null

    /**
     * Ongoing request to the webserver to check the HEAD of the config. Is used to decide if loading
     * the main config is necessary.
     */
    private var ongoingMetadataRequest: Disposable? = null

    fun fetch(lastTimestamp: Long) {
        fetchHeader(lastTimestamp)
    }

    private fun fetchHeader(lastTimestamp: Long) {
        // At most one HEAD call runs at a time. Calls made while it is pending are dropped, along
        // with their lastTimestamp.
        ongoingMetadataRequest = ongoingMetadataRequest?.takeUnless { it.isDisposed }
            ?: startMetadataCall(lastTimestamp)
    }

    @VisibleForTesting
    internal fun startCall(): Disposable {
        return webConfigService.fetchRx()
            .toMaybe()
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .doOnComplete { onCompleted() }
            .subscribe { webConfig -> onLoaded(webConfig) }
    }

    private fun startMetadataCall(lastTimestamp: Long): Disposable {
        return webConfigService.fetchConfigMetadata()
            .toMaybe()
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .doOnComplete {
                // This handles the error path only. A successful Maybe does not complete, so
                // success clears the marker in subscribe.
                ongoingMetadataRequest = null
            }
            .map { response ->
                val lastModified = response.headers().getDate("last-modified")

                // A missing Last-Modified header, or one not after lastTimestamp, means no GET is
                // made.
                if (lastModified != null && lastModified.time > lastTimestamp) {
                    ongoingRequest = ongoingRequest ?: startCall()
                }
            }
            .subscribe {
                ongoingMetadataRequest = null
                // The timestamp is refreshed even while a GET is still running.
                updateTimestamp()
            }
    }

    private fun onCompleted() {
        ongoingRequest = null
    }

    @VisibleForTesting
    internal fun onLoaded(webConfig: WebConfig) {
        ongoingRequest = null
        onFinished(webConfig)
    }
}
