package com.brivono.wallet.common.domain.trips

/**
 * Both groups define an UNDEFINED with value "UNDEFINED", so the string alone cannot tell which
 * group a status came from. Entries are singleton objects and compare by identity.
 */
sealed class Status(val value: String) {
    sealed class VoucherCodeStatus(value: String) : Status(value) {
        object ACTIVE : Status("ACTIVE")
        object CLAIMED : Status("CLAIMED")
        object BANK_ACCOUNT_REQUESTED : Status("BANK_ACCOUNT_REQUESTED")
        object BANK_ACCOUNT_SUBMITTED : Status("BANK_ACCOUNT_SUBMITTED")
        object PAYMENT_RUN : Status("PAYMENT_RUN")
        object DEACTIVATED : Status("DEACTIVATED")
        object PAID : Status("PAID")
        object PRECHECK : Status("PRECHECK")
        object UNDEFINED : Status("UNDEFINED")
    }

    sealed class ServiceStatus(value: String) : Status(value) {
        object BOOKED : Status("BOOKED")
        object WISHED : Status("WISHED")
        object ORDER : Status("ORDER")
        object NOT_WISHED : Status("NOT_WISHED")
        object CANCELLED : Status("CANCELLED")
        object INCLUDED : Status("INCLUDED")
        object UNDEFINED : Status("UNDEFINED")
    }
}
