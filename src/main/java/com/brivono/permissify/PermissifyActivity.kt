package com.brivono.permissify

import androidx.appcompat.app.AppCompatActivity

/**
 * The base activity of the permission handling: it holds the [PermissifyManager] of its screen
 * and hands the permission results to it.
 */
abstract class PermissifyActivity : AppCompatActivity() {

    val permissifyManager: PermissifyManager by lazy { PermissifyManager(this) }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (!permissifyManager.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
