/*
 * Pairs each payment method with the global type code string it reports.
 */
package com.brivono.booking.domain.entity

enum class PaymentType(val globalType: String) {
    CreditCard("GT18-CC"),
    DirectDebit("GT18-DD"),
    DirectDebitInt("GT18-DDI"),
    BankTransfer("GT18-TI"),
    ByPhone("GT18-PHO"),
    InHotel("GT18-INH"),
    Unknown("")
}
