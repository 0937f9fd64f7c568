/*
 * Update step that logs a message, then calls forceFetch on the shared web config manager.
 */
package com.brivono.update

import android.util.Log
import com.brivono.common.di.CommonAppComponentHolder

class WebConfigUpdateTask: SuspendTask {

    override suspend fun run() {
        Log.i("WebConfigUpdateTask", "Updating configuration...")
        CommonAppComponentHolder.get().webConfigManager.forceFetch()
    }

}
