/*
 * Names the three consent groups whose approval ConsentSettings stores separately.
 */
package com.brivono.common.consent

enum class ConsentGroup {
    CLEVERPUSH_MESSAGING,
    FIREBASE_ANALYTICS,
    BRIVONO
}
