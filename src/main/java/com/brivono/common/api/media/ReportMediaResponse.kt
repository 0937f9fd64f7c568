/*
 * Lists the missing and the invalid string entries, and each defaults to an empty list.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class ReportMediaResponse(
        val missing: List<String> = emptyList(),
        val invalid: List<String> = emptyList()
    ) : Serializable
