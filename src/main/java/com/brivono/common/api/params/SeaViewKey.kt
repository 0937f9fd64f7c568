/*
 * Lists the sea-view options as plain constants with no attached values.
 */
package com.brivono.common.api.params

enum class SeaViewKey{
    ANY,
    SEA_VIEW,
    SIDE_SEA_VIEW
}
