/*
 * Four salutations, each with a string value equal to its constant name.
 */
package com.brivono.wallet.common.domain.trips

enum class Salutation(val value: String) {
    MR("MR"),
    MS("MS"),
    CHILD("CHILD"),
    UNDEFINED("UNDEFINED")
}
