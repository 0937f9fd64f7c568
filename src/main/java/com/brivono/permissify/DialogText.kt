package com.brivono.permissify

import androidx.annotation.StringRes

/**
 * The texts that the default dialogs of a permission show: the rationale shown before the
 * permission is asked again, and the message of the dialog shown once it is denied for good.
 */
class DialogText(
    @StringRes val rationaleMsg: Int,
    @StringRes val denyDialogMsg: Int
)
