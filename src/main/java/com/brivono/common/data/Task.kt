/*
 * Wraps a function that runs either on the calling thread through execute or on an AsyncTask
 * worker through enqueue, whose callback then runs on the main thread.
 */
package com.brivono.common.data

import android.os.AsyncTask

/**
 * A basic implementation of a Task
 */
@Suppress("DEPRECATION")
class Task<out T> constructor(private val task: () -> T) {

    fun execute(): T = task.invoke()

    fun enqueue(onResult: (T) -> Unit) {
        WorkerTask(task, onResult).execute()
    }

    class WorkerTask<T>(val task: (() -> T), val onResult: ((T) -> Unit)) : AsyncTask<Void, Void, T>() {

        override fun doInBackground(vararg params: Void?): T = task.invoke()
        override fun onPostExecute(result: T) {
            onResult.invoke(result)
        }
    }
}
