package com.brivono.booking.payment.api

/**
 * The "authorize" detail of a transaction status. The app reads none of its values.
 */
class Payment
