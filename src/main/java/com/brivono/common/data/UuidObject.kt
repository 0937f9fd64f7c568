/*
 * Marks objects that carry a string uuid, which may be null.
 */
package com.brivono.common.data

interface UuidObject {

    val uuid : String?

}
