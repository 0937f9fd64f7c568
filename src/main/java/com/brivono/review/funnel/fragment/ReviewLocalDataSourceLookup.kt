/*
 * A no-argument function that fetches the ReviewLocalDataSource from the common app component each
 * time it is invoked.
 */
package com.brivono.review.funnel.fragment

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.review.ReviewLocalDataSource

internal object ReviewLocalDataSourceLookup : () -> ReviewLocalDataSource {

    override fun invoke(): ReviewLocalDataSource =
        CommonAppComponentHolder.get().reviewLocalDataSource
}
