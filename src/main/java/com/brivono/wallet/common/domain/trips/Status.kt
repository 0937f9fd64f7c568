/*
 * Models voucher-code and service states as sealed hierarchies of singleton objects, and each
 * object holds in value a string equal to its own name.
 */
package com.brivono.wallet.common.domain.trips

sealed class Status(val value: String) {
    /**
     * UNDEFINED here and ServiceStatus.UNDEFINED are distinct objects with equal value strings, so
     * comparing value alone cannot tell the two families apart.
     */
    sealed class VoucherCodeStatus(value: String) : Status(value) {
        object ACTIVE : VoucherCodeStatus("ACTIVE")
        object CLAIMED : VoucherCodeStatus("CLAIMED")
        object BANK_ACCOUNT_REQUESTED : VoucherCodeStatus("BANK_ACCOUNT_REQUESTED")
        object BANK_ACCOUNT_SUBMITTED : VoucherCodeStatus("BANK_ACCOUNT_SUBMITTED")
        object PAYMENT_RUN : VoucherCodeStatus("PAYMENT_RUN")
        object DEACTIVATED : VoucherCodeStatus("DEACTIVATED")
        object PAID : VoucherCodeStatus("PAID")
        object PRECHECK : VoucherCodeStatus("PRECHECK")
        object UNDEFINED : VoucherCodeStatus("UNDEFINED")
    }

    /**
     * A when over Status is exhaustive only if it covers both nested families.
     */
    sealed class ServiceStatus(value: String) : Status(value) {
        object BOOKED : ServiceStatus("BOOKED")
        object WISHED : ServiceStatus("WISHED")
        object ORDER : ServiceStatus("ORDER")
        object NOT_WISHED : ServiceStatus("NOT_WISHED")
        object CANCELLED : ServiceStatus("CANCELLED")
        object INCLUDED : ServiceStatus("INCLUDED")
        object UNDEFINED : ServiceStatus("UNDEFINED")
    }
}
