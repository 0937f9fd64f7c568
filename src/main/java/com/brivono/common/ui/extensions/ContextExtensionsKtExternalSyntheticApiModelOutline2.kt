/*
 * Declares an empty abstract class with a backticked name and nothing else.
 */
package com.brivono.common.ui.extensions

abstract class `ContextExtensionsKt$$ExternalSyntheticApiModelOutline2`
