package com.brivono.permissify

/**
 * The app-wide settings of the permission handling: the default options of each call and the
 * texts of the default dialogs, by permission or by permission group.
 */
class PermissifyConfig private constructor(
    val defaultPermissionCallOptions: PermissionCallOptions,
    val defaultTextForPermissions: Map<String, DialogText>
) {

    class Builder {
        private var callOptions: PermissionCallOptions = PermissionCallOptions.Builder().build()
        private var texts: Map<String, DialogText> = emptyMap()

        fun withDefaultPermissionCallOptions(options: PermissionCallOptions) = apply { callOptions = options }

        fun withDefaultTextForPermissions(textForPermissions: Map<String, DialogText>) =
            apply { texts = HashMap(textForPermissions) }

        fun build() = PermissifyConfig(callOptions, texts)
    }

    companion object {
        private var default: PermissifyConfig? = null

        /** Sets the config that every [PermissifyManager] uses. */
        @JvmStatic
        fun initDefault(config: PermissifyConfig) {
            default = config
        }

        /** The config set by [initDefault], or one with no texts and the builder's options. */
        @JvmStatic
        fun get(): PermissifyConfig = default ?: Builder().build().also { default = it }
    }
}
