/*
 * Pairs an ErrorCode with the payload returned alongside it.
 */
package com.brivono.common.api

class ApiResult<T>(val errorCode: ErrorCode, val payload: T) {
    override fun toString(): String = "ApiResult{$errorCode, $payload}"
}
