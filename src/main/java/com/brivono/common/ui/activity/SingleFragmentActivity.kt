/*
 * A base activity that hosts one fragment in content_frame. On a fresh start it asks the subclass
 * for an InitConfig and either shows the fragment or shows the error in a toast and finishes. The
 * status and navigation bars are set up on every creation.
 */
package com.brivono.common.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.brivono.common.ui.R
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedActivity

abstract class SingleFragmentActivity(override val screenName: String) : TrackedActivity(screenName) {

    sealed class InitConfig {
        data class Ready(val fragment: Fragment) : InitConfig()
        data class InvalidConfig(val errorMessage: String) : InitConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        // On recreation the fragment manager restores the earlier fragment, so createConfig is not
        // called again and no second instance replaces it.
        if (savedInstanceState == null) {
            initContent()
        }

        val rootView = findViewById<View>(R.id.content_frame)
        setStatusAndNavBar(rootView)
    }

    private fun initContent() {
        val config = createConfig()
        if (config is InitConfig.Ready)
            showFragment(config.fragment)
        else if (config is InitConfig.InvalidConfig)
            informAndClose(config.errorMessage)
    }

    abstract fun createConfig(): InitConfig

    private fun showFragment(fragment: Fragment) {
        // Replace removes anything already in the frame; the commit runs asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .commit()
    }

    private fun informAndClose(errorMessage: String) {
        this.showShortToast(errorMessage)
        finish()
    }

}
