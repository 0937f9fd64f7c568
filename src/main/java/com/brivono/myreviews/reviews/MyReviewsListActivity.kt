/*
 * Opens the reviews list by handing the base activity a MyReviewsListFragment in a configuration
 * that is already ready.
 */
package com.brivono.myreviews.reviews

import com.brivono.common.ui.activity.SingleFragmentActivity

class MyReviewsListActivity : SingleFragmentActivity("mhc/reviews") {

    override fun createConfig(): InitConfig {

        return InitConfig.Ready(MyReviewsListFragment())
    }
}
