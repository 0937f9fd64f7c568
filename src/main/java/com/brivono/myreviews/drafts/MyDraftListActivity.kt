/*
 * Screen for the draft list, hosting MyDraftListFragment under the "mhc/drafts" key.
 */
package com.brivono.myreviews.drafts

import com.brivono.common.ui.activity.SingleFragmentActivity

class MyDraftListActivity : SingleFragmentActivity("mhc/drafts") {

    override fun createConfig(): InitConfig = InitConfig.Ready(MyDraftListFragment())
}
