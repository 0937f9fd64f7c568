/*
 * Pairs each transfer option with a fixed string held in value.
 */
package com.brivono.common.api.params

enum class TransferTypeKey constructor(val value: String) {
    ANY(""),
    WITH_TRANSFER("withTransfer"),
    WITHOUT_TRANSFER("withoutTransfer"),
    WITH_RENTAL("withRental")
}
