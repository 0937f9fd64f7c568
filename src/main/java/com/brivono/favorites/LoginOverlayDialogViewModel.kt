/*
 * Backs the login overlay dialog: a login tap calls openAuthorization through navigation support
 * delegated to WithNavigationBase.
 */
package com.brivono.favorites

import androidx.lifecycle.ViewModel
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openAuthorization

class LoginOverlayDialogViewModel : ViewModel(), WithNavigation by WithNavigationBase() {

    fun loginClicked() = openAuthorization()

}
