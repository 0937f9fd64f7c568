package com.brivono.common.app

import android.content.Context

object BrivoNoAppContractProvider {
    /**
     * The running application, which implements the contract.
     */
    fun fromContext(context: Context): BrivoNoAppContract = context.applicationContext as BrivoNoAppContract
}
