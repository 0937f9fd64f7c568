/*
 * A no-argument function that fetches the MediaItemLocalDataSource from the common app component
 * on every call, rather than holding one instance.
 */
package com.brivono.review.funnel.fragment

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource

internal object MediaItemLocalDataSourceLookup : () -> MediaItemLocalDataSource {

    override fun invoke(): MediaItemLocalDataSource =
        CommonAppComponentHolder.get().mediaItemLocalDataSource
}
