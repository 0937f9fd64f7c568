/*
 * Gives a fragment a new Bundle of arguments filled by a lambda, returning that same fragment.
 */
package com.brivono.common.ui.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArguments(prepareBundle: Bundle.() -> Unit) = this.apply { arguments = Bundle().apply(prepareBundle) }
