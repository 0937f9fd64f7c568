package com.brivono.permissify

/**
 * How one call that needs a permission behaves. An option left unset in the builder takes the
 * value of [PermissifyConfig]'s default options.
 */
class PermissionCallOptions private constructor(
    internal val defaultRationaleDialog: Boolean?,
    internal val defaultDenyDialog: Boolean?,
    internal val rationaleEnabled: Boolean?
) {

    /** This call's options, with each unset one taken from [defaults]. */
    internal fun withDefaults(defaults: PermissionCallOptions?): PermissionCallOptions =
        PermissionCallOptions(
            defaultRationaleDialog ?: defaults?.defaultRationaleDialog ?: false,
            defaultDenyDialog ?: defaults?.defaultDenyDialog ?: false,
            rationaleEnabled ?: defaults?.rationaleEnabled ?: false
        )

    class Builder {
        private var defaultRationaleDialog: Boolean? = null
        private var defaultDenyDialog: Boolean? = null
        private var rationaleEnabled: Boolean? = null

        /** Whether the library shows its own rationale dialog before asking again. */
        fun withDefaultRationaleDialog(enabled: Boolean) = apply { defaultRationaleDialog = enabled }

        /** Whether the library shows its own dialog, leading to the app settings, once denied for good. */
        fun withDefaultDenyDialog(enabled: Boolean) = apply { defaultDenyDialog = enabled }

        /** Whether a rationale is given at all before the permission is asked again. */
        fun withRationaleEnabled(enabled: Boolean) = apply { rationaleEnabled = enabled }

        fun build() = PermissionCallOptions(defaultRationaleDialog, defaultDenyDialog, rationaleEnabled)
    }
}
