/*
 * Lists three gender constants; UNKNOWN is declared last, at ordinal 2.
 */
package com.brivono.common.api.user

enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN
}
