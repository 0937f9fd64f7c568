/*
 * Contribution states, some reached from UnpublishStatus via asContributionStatus.
 */
package com.brivono.common.api

enum class ContributionStatus {
    UNKNOWN,
    EMAIL_NOT_CONFIRMED,
    CHECK,
    CONSULTATION,
    REJECTED,
    DRAFT,
    ONLINE,
    VERIFICATION
}
