/*
 * Describes one question about an entity, with its aspect, input type, text and required
 * ReviewCategory list; every other field may be null.
 */
package com.brivono.common.api.review

data class Question(
        val entityId: String? = null,
        val entityType: String? = null,
        val entityName: String? = null,
        val aspect: String? = null,
        val mandatory: Boolean? = null,
        val inputType: String? = null,
        val categories: List<ReviewCategory>,
        val text: String? = null,
        val contributionId: String? = null
)
