/*
 * Wraps one optional Double point value; null means no value.
 */
package com.brivono.loyalty.data

data class PointValue(val value: Double?)
