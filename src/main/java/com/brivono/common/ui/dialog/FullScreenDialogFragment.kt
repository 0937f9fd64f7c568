package com.brivono.common.ui.dialog

import android.os.Bundle
import android.view.ViewGroup

import com.brivono.common.ui.R
import com.brivono.common.ui.tracking.ui.TrackedDialogFragment

/**
 * A tracked dialog that covers the whole screen: it takes the FullScreenDialog style and lays its
 * window out to match the screen.
 */
abstract class FullScreenDialogFragment(screenName: String) : TrackedDialogFragment(screenName) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
