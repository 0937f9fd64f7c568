/*
 * Implemented by input actions that expose a string key.
 */
package com.brivono.common.tracking

interface TrackedInputAction {
    val key: String
}
