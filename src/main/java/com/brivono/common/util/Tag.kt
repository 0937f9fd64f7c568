package com.brivono.common.util

/**
 * The log tag of the receiver, as [TAG] gives it.
 */
@JvmName("getTagOfReceiver")
fun Any.getTAG(): String = TAG

/**
 * The log tag of the given object, as [TAG] gives it.
 */
fun getTAG(any: Any): String = any.TAG
