/*
 * Callback for a click on the Miles & More section.
 */
package com.brivono.review.channel.detail.listener

interface MilesAndMoreClickListener {
    fun milesAndMoreClicked()
}
