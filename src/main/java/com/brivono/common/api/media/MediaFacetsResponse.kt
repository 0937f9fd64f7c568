/*
 * Wraps optional MediaFacets; @JvmOverloads adds a no-argument constructor for Java callers.
 */
package com.brivono.common.api.media

data class MediaFacetsResponse @JvmOverloads constructor(
        val facets: MediaFacets? = null
)
