/*
 * Lists the kinds of entity; HOTEL is the only one.
 */
package com.brivono.common.review.api

enum class EntityType {
    HOTEL
}
