/*
 * Wraps the debug flag; reading CONFIG before it is assigned throws.
 */
package com.brivono.common.app

class BrivoNoBuildConfig(val debug: Boolean) {
    companion object {
        lateinit var CONFIG: BrivoNoBuildConfig
    }
}
