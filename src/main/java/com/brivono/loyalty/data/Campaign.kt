/*
 * Holds one campaign entry with nullable id, type and PointValue detail.
 */
package com.brivono.loyalty.data

data class Campaign(val id: String?, val type: String?, val detail: PointValue?)
