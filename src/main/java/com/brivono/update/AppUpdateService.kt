/*
 * Runs the app's update steps as background work: each enqueued request runs the listed suspend
 * tasks in order on the IO dispatcher, then the automatic login step, and returns only when all
 * have ended.
 */
package com.brivono.update

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.brivono.common.app.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppUpdateService : JobIntentService() {

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Order matters, since the tasks run in this list order; the list is built on first use and
     * reused by later requests.
     */
    private val tasks: List<SuspendTask> by lazy {
        listOf<SuspendTask>(
            WebConfigUpdateTask(),
            CleanupSentReviewsTask(),
            UpdateMediaDatabaseTask(),
            CopyFavoritesToNewRepository(),
        )
    }

    override fun onHandleWork(intent: Intent) {
        // runBlocking plus join keeps onHandleWork from returning early, as the job counts as done
        // once it returns; a task that throws skips the remaining tasks and the login step.
        runBlocking {
            serviceScope.launch {
                tasks.forEach { it.run() }
                AuthUpdateTask(applicationContext).run()
            }.join()
        }
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        fun enqueueWork(context: Context) {
            // The job id constant must stay the same for every enqueue of this service.
            enqueueWork(
                context,
                AppUpdateService::class.java,
                AppConstants.JOB_ID_APP_UPDATE,
                Intent(context, AppUpdateService::class.java)
            )
        }
    }

}
