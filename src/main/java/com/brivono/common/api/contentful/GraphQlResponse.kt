/*
 * Mirrors the GraphQL reply shape: a data object holding appPageCollection.
 */
package com.brivono.common.api.contentful

import com.brivono.common.api.contentful.data.AppPageCollection

data class GraphQlResponse(val data: Data) {
    data class Data(val appPageCollection: AppPageCollection)
}
