/*
 * Lists six unpublish states as plain constants with no attached values.
 */
package com.brivono.common.api

enum class UnpublishStatus {
    UNKNOWN,
    WAITING,
    CHECK,
    CONSULTATION,
    REJECTED,
    VERIFICATION,
}
