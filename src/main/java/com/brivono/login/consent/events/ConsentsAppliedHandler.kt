/*
 * Binds ConsentsAppliedEvent to a ConsentsAppliedAction through BaseNavigationHandler, passing the
 * fragment lambda on so the action resolves the fragment when executed.
 */
package com.brivono.login.consent.events

import androidx.fragment.app.Fragment
import com.brivono.common.ui.navigator.handlers.BaseNavigationHandler

class ConsentsAppliedHandler(provideFragment: () -> Fragment) :
    BaseNavigationHandler<ConsentsAppliedEvent>(
        action = ConsentsAppliedAction(provideFragment),
        eventClass = ConsentsAppliedEvent::class.java
    )
