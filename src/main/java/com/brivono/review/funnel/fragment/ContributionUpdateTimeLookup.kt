/*
 * A no-argument function that fetches the ContributionUpdateTime from the common app component
 * each time it is invoked.
 */
package com.brivono.review.funnel.fragment

import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.di.CommonAppComponentHolder

internal object ContributionUpdateTimeLookup : () -> ContributionUpdateTime {

    override fun invoke(): ContributionUpdateTime =
        CommonAppComponentHolder.get().contributionUpdateTime
}
