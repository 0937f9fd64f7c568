package com.brivono.common.api.media

import com.google.gson.Gson
import javax.inject.Inject

/**
 * Reports a medium through the review report API; the Gson instance reads its answers. Built by
 * ReportMediaUseCase_Factory.
 */
class ReportMediaUseCase @Inject constructor(
    private val reviewReportApiService: ReviewReportApiService,
    private val gson: Gson,
)
