/*
 * Common contract for the suspend steps AppUpdateService runs in order.
 */
package com.brivono.update

interface SuspendTask {

    suspend fun run()
}
