/*
 * Shows MyPicturesListFragment as the screen's only fragment, handed to the base activity
 * ready-made.
 */
package com.brivono.mypictures

import com.brivono.common.ui.activity.SingleFragmentActivity

class MyPicturesListActivity : SingleFragmentActivity("mhc/pictures") {

    override fun createConfig(): InitConfig = InitConfig.Ready(MyPicturesListFragment())
}
