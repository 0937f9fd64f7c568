/*
 * Base fragment for auth screens that share one AuthViewModel, scoped to the host activity, and an
 * error text provider. onViewCreated fills the legal terms text from HTML and makes its links
 * clickable.
 */
package com.brivono.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.login.errors.AuthErrorTextProvider

abstract class BaseAuthFragment(private val trackedScreenName: String) : TrackedFragment(trackedScreenName) {

    override val screenName get() = trackedScreenName

    /**
     * Scoped to the activity, so every auth fragment in it sees the same instance.
     */
    protected val viewModel: AuthViewModel by lazy { ViewModelProvider(requireActivity()).get(AuthViewModel::class.java) }
    protected val textProvider: AuthErrorTextProvider by lazy { AuthErrorTextProvider(requireContext().applicationContext) }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout needs a TextView with id legalText, or this lookup fails.
        view.findViewById<TextView>(R.id.legalText).apply {
            text = UITools.fromHtml(getString(R.string.account_login_terms))
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
