/*
 * Wraps a single nullable Feature under the property name key.
 */
package com.brivono.wallet.common.domain.trips

data class Key(
    var key: Feature?
)
