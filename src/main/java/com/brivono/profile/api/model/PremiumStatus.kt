/*
 * Four singleton premium states; being sealed, a when over them is exhaustive.
 */
package com.brivono.profile.api.model

sealed class PremiumStatus {
    object Undefined : PremiumStatus()
    object UserIsPremiumMember : PremiumStatus()
    object UserIsNotPremiumMember : PremiumStatus()
    object UserIsNotFound : PremiumStatus()
}
