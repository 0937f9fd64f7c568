/*
 * Result codes with fixed integers: OK is 0, failures 1 to 5.
 */
package com.brivono.common.api

enum class ErrorCode(val value: Int) {
    OK(0),
    ERROR_NETWORK(1),
    ERROR_PARSE(2),
    ERROR_AUTH(3),
    ERROR_AUTH_EXPIRED(4),
    ERROR_AUTH_NOT_FOUND(5)
}
