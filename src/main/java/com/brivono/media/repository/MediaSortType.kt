/*
 * Lists the orders media can be sorted in: by entry date or by aesthetics.
 */
package com.brivono.media.repository

enum class MediaSortType {
    ENTRY_DATE,
    AESTHETICS
}
