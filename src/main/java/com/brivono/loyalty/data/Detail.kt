/*
 * Groups an item's campaigns with its points, and either may be null.
 */
package com.brivono.loyalty.data

data class Detail(val campaigns: List<Campaign>?, val points: Points?)
