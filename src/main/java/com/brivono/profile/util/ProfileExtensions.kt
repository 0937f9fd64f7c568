package com.brivono.profile.util

import com.brivono.common.model.LoadingState
import com.brivono.profile.api.model.PremiumStatus

/**
 * Both checks are false for any state other than Ready, so while loading or after an error neither
 * holds; they are not negations of each other.
 */
fun LoadingState<PremiumStatus>.isPremiumMember() =
        this is LoadingState.Ready && this.data is PremiumStatus.UserIsPremiumMember

fun LoadingState<PremiumStatus>.isNotPremiumMember() =
        this is LoadingState.Ready && this.data is PremiumStatus.UserIsNotPremiumMember
