/*
 * Carries one optional Question, which is null when the response has none.
 */
package com.brivono.common.api.review

data class ReviewStatusResponse(val question: Question? = null)
