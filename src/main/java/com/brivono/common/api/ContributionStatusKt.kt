/*
 * Maps each UnpublishStatus case to the ContributionStatus of the same name, except WAITING, which
 * becomes EMAIL_NOT_CONFIRMED; DRAFT and ONLINE never result from this mapping.
 */
package com.brivono.common.api

fun UnpublishStatus.asContributionStatus(): ContributionStatus {
    return when (this) {
        UnpublishStatus.UNKNOWN -> ContributionStatus.UNKNOWN
        UnpublishStatus.WAITING -> ContributionStatus.EMAIL_NOT_CONFIRMED
        UnpublishStatus.CHECK -> ContributionStatus.CHECK
        UnpublishStatus.CONSULTATION -> ContributionStatus.CONSULTATION
        UnpublishStatus.REJECTED -> ContributionStatus.REJECTED
        UnpublishStatus.VERIFICATION -> ContributionStatus.VERIFICATION
    }
}
