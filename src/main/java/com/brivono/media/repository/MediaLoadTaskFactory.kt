/*
 * Builds the MediaLoadTask that fetches a given MediaRequest.
 */
package com.brivono.media.repository

interface MediaLoadTaskFactory {

    fun createLoadTask(mediaRequest: MediaRequest): MediaLoadTask
}
