/*
 * Keeps the active tour operators for the user's site in three layers: a weakly held in-memory
 * copy, a JSON file in app storage and the offer list REST service. getInfo returns what memory or
 * the file gives at once. When nothing usable is found, or the file is older than two hours, it
 * starts an OperatorsLoaderTask. That task rereads the file off the main thread, publishes a stale
 * copy as progress, then fetches from the service, sorts both operator arrays by name and writes
 * them to memory and file. Results reach callers through ActiveTourOperatorsCallback, which the
 * task holds weakly.
 */
package com.brivono.common.cache

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tools.IoTools
import com.brivono.common.tools.RetrofitTools
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit

class TourOperatorsCache private constructor() {

    /**
     * Weak, so the garbage collector may drop the in-memory copy; cachedInfo then reads null and
     * getInfo falls back to the file.
     */
    private var cached: WeakReference<ActiveTourOperators>? = null

    interface ActiveTourOperatorsCallback {
        fun onActiveTourOperatorsChanged(info: TaskResult?)
    }

    /**
     * Returns the operators available right now, possibly null. It reports through the callback at
     * once for a memory hit or a fresh matching file, and otherwise later from the background
     * task. The site id comes from the configured user locale, so a file written for another site
     * fails infoValid and forces a reload.
     */
    fun getInfo(context: Context,
                callback: ActiveTourOperatorsCallback?): ActiveTourOperators? {
        val userLocale = CommonAppComponentHolder.get().appConfig.userLocale
        val siteId = OffersApiValueMapper.siteIdForLocale(userLocale)

        var info = cachedInfo

        if (info == null) {
            val cacheResult = loadFromFile(context, siteId)

            info = cacheResult.info
            // Reload when the file is missing, belongs to another site or is older than the
            // timeout; a stale but valid file is still returned here and is reported by the task
            // as progress.
            if (info == null || cacheResult.shouldUpdate) {
                val operatorsTask = OperatorsLoaderTask(context, callback, WeakReference(this@TourOperatorsCache))
                operatorsTask.execute(siteId)
            } else {
                callback?.onActiveTourOperatorsChanged(cacheResult)
            }

        } else {
            // Memory hits are reported as not needing an update, without checking age or site.
            callback?.onActiveTourOperatorsChanged(TaskResult(info, false))
        }
        return info
    }

    /**
     * Combines the file's age check with its site check, and puts a valid result into memory so
     * the first file read warms the memory cache. Example: a matching file modified one hour ago
     * gives shouldUpdate false; the same file three hours old gives true.
     */
    private fun loadFromFile(context: Context, siteId: UUID): TaskResult {
        val info = getInfoFromFile(context)
        var reload = shouldCheck(context)

        if (infoValid(info, siteId)) {
            updateMemoryCache(info)
        } else {
            reload = true
        }
        return TaskResult(info, reload)
    }

    private fun infoValid(info: ActiveTourOperators?, siteId: UUID): Boolean {
        return info != null && siteId == info.siteId
    }

    /**
     * Pairs the operators, possibly null, with whether a service load is needed.
     */
    class TaskResult(val info: ActiveTourOperators?, val shouldUpdate: Boolean) {
        fun shouldUpdate(): Boolean = shouldUpdate
    }

    /**
     * Updates memory first, then persists the same object as JSON under FILE_NAME so a later
     * process can read it back.
     */
    private fun updateCache(context: Context, activeTourOperators: ActiveTourOperators) {
        updateMemoryCache(activeTourOperators)
        IoTools.writeJsonFile(context, FILE_NAME, activeTourOperators)
    }

    private fun updateMemoryCache(info: ActiveTourOperators?) {
        cached = WeakReference(info)
    }

    private val cachedInfo: ActiveTourOperators?
        get() = if (cached == null) null else cached!!.get()

    private fun getInfoFromFile(context: Context): ActiveTourOperators? =
        IoTools.readJsonFile(context, FILE_NAME, ActiveTourOperators::class.java)

    /**
     * File.lastModified returns 0 for a missing file, which counts as due; otherwise the file is
     * due once older than FILE_CACHE_TIMEOUT, 2 hours or 7,200,000 ms.
     */
    private fun shouldCheck(context: Context): Boolean {
        val file = context.getFileStreamPath(FILE_NAME)
        val lastModified = file.lastModified()
        val now = System.currentTimeMillis()
        return lastModified == 0L || now - lastModified > FILE_CACHE_TIMEOUT
    }

    /**
     * Context and callback are held weakly so the task does not keep them reachable; progress and
     * the final result both go through informCallback on the main thread.
     */
    private class OperatorsLoaderTask internal constructor(context: Context,
                                                          callback: ActiveTourOperatorsCallback?,
                                                          cache: WeakReference<TourOperatorsCache>) : AsyncTask<UUID, TaskResult, TaskResult>() {

        private val weakContext: WeakReference<Context> = WeakReference(context)
        private val weakCallback: WeakReference<ActiveTourOperatorsCallback?> = WeakReference(callback)
        private val offerListRestService = CommonAppComponentHolder.get().offerListRestService
        /**
         * Resolved once at construction; if the cache is already gone this is null and
         * doInBackground returns null.
         */
        val cache: TourOperatorsCache? = cache.get()


        /**
         * Rereads the file in the background, since the state may have changed since getInfo. A
         * stale non-null copy is published first so the callback can show it while the service
         * call runs. A null result means the context or the cache was gone.
         */
        override fun doInBackground(vararg params: UUID): TaskResult? {
            val siteId = params[0]
            val context = weakContext.get()
            context?.let {
                cache?.let { cache ->
                    val cacheResult = cache.loadFromFile(context, siteId)
                    if (cacheResult.shouldUpdate) {
                        if (cacheResult.info != null) {
                            publishProgress(cacheResult)
                        }
                        return loadFromService(siteId)
                    } else {
                        return cacheResult
                    }
                }
            }

            Log.w(TAG, "Context not valid anymore.")
            return null
        }

        override fun onPostExecute(result: TaskResult?) {
            informCallback(result)
        }

        override fun onProgressUpdate(vararg values: TaskResult?) {
            informCallback(values.firstOrNull())
        }

        fun informCallback(result: TaskResult?) {
            val callback = weakCallback.get()
            callback?.onActiveTourOperatorsChanged(result)

            if (callback == null) {
                Log.w(TAG, "Info callback not valid anymore.")
            }
        }

        /**
         * The result is always marked as not needing an update, so a failed service call reaches
         * the callback as TaskResult(null, false). Data is stored only when its siteId matches the
         * requested one.
         */
        fun loadFromService(siteId: UUID): TaskResult {
            val activeTourOperators = loadOperators(siteId)

            val context = weakContext.get()
            if (context != null && activeTourOperators != null) {
                cache?.let {
                    if (activeTourOperators != null && cache.infoValid(activeTourOperators, siteId)) {
                        sortOperators(activeTourOperators)
                        cache.updateCache(context, activeTourOperators)
                    }
                }
            }

            return TaskResult(activeTourOperators, false)
        }

        /**
         * Returns null when the service gives no call, and logs any exception instead of
         * rethrowing it.
         */
        fun loadOperators(siteId: UUID): ActiveTourOperators? {
            try {
                var result: ActiveTourOperators? = null
                offerListRestService.activeTourOperators(siteId.toString())?.let {
                    result = RetrofitTools.executeOrEmpty(it)
                }

                return result
            } catch (e: Exception) {
                Log.e(TAG, "error retrieving tour operators for " + siteId, e)
            }
            return null
        }

        fun sortOperators(activeTourOperators: ActiveTourOperators?) {
            activeTourOperators?.run {
                val comparator = TourOperatorNameComparator()
                sortOperators(hotelOnlyOperators, comparator)
                sortOperators(packageOperators, comparator)
            }
        }

        /**
         * Sorts in place, so the arrays later written to memory and file are in name order; null
         * arrays are skipped.
         */
        fun sortOperators(tourOperators: Array<TourOperator>?, comparator: Comparator<TourOperator>) {
            tourOperators ?: return

            if (tourOperators.isNotEmpty()) {
                Arrays.sort(tourOperators, comparator)
            }
        }
    }

    /**
     * Orders operators by name, ignoring case.
     */
    private class TourOperatorNameComparator : Comparator<TourOperator> {
        override fun compare(lhs: TourOperator?, rhs: TourOperator?): Int {
            return String.CASE_INSENSITIVE_ORDER.compare(lhs?.name, rhs?.name)
        }

    }

    companion object {
        private val TAG = "TourOperatorsCache"

        /**
         * lazy is synchronized by default, so every caller shares one cache; the JvmName keeps
         * this getter from clashing with getInstance on the JVM.
         */
        @get:JvmName("instance")
        val instance: TourOperatorsCache by lazy {
            TourOperatorsCache()
        }

        fun getInstance(): TourOperatorsCache = instance

        private val FILE_NAME = "tourOperators.json"
        private val FILE_CACHE_TIMEOUT = TimeUnit.HOURS.toMillis(2)
    }
}
