/*
 * Runs media upload tasks one at a time, in the order they were enqueued. enqueueTask and
 * cancelTask run under a coroutine Mutex, while the queue and ongoingTask are also guarded by this
 * object's monitor, which startNextIfIdle and taskFinished hold through @Synchronized. An enqueued
 * task's items are saved as WAITING, then startNextIfIdle takes the head of the queue and runs its
 * MediaUploadTask inside an Rx single. When that single succeeds or fails, taskFinished frees the
 * slot and starts the next task. Observers follow progress through status.
 */
package com.brivono.mypictures.uploads

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.util.TAG
import com.brivono.mypictures.uploads.task.MediaUploadTask
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaUploadDataHandler(
  private val mediaItemLocalDataSource: MediaItemLocalDataSource,
) : MediaUploadHandler {
  /**
   * Tasks waiting to run, first in first out; always read or changed while holding this object's
   * monitor.
   */
  private val workQueue: Queue<MediaUploadHandler.UploadTask> = LinkedList()
  private val workScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
  /**
   * Idle is posted only here, so it shows only before the first start; a drained queue posts Empty
   * instead.
   */
  private val _status: MutableLiveData<State> = MutableLiveData<State>().apply { postValue(State.Idle) }
  private val mediaUploadMutex = Mutex()

  /**
   * The running task paired with its worker, or null when nothing runs; volatile because
   * enqueueTask and cancelTask read it outside the monitor.
   */
  @Volatile
  private var ongoingTask: Pair<MediaUploadHandler.UploadTask, MediaUploadTask>? = null

  val status: LiveData<State> = _status

  override suspend fun enqueueTask(task: MediaUploadHandler.UploadTask): Unit = mediaUploadMutex.withLock {
    Log.d(TAG, "Enqueue: ${task.id}")
    // A task whose id is already queued or running is only logged, and its items' stored status is
    // left untouched.
    val alreadyQueued = synchronized(this) { workQueue.any { it.id == task.id } }
    val ongoingId = ongoingTask?.first?.id
    if (alreadyQueued || ongoingId == task.id) {
      Log.d(TAG, "Task already submitted: ${task.id}")
    } else {
      markQueued(task.items)
      synchronized(this) { workQueue.offer(task) }
      startNextIfIdle()
    }
  }

  override suspend fun cancelTask(taskId: String, mediaInGroup: List<MediaItemModel>) = mediaUploadMutex.withLock {
    synchronized(this) { workQueue.find { it.id == taskId }?.let { workQueue.remove(it) } }

    // Only when no running task has this id does the elvis branch mark the items CANCELLED; the
    // queue removal above happens either way.
    val canceledOngoing = ongoingTask?.takeIf { it.first.id == taskId }?.second
    canceledOngoing?.cancelTask()
      ?: markCancelled(mediaInGroup)

    // This returns at once while ongoingTask is still set, which only taskFinished clears.
    startNextIfIdle()
  }

  private suspend fun markQueued(media: List<MediaItemModel>) {
    updateUploadStatus(media, MediaUploadStatus.WAITING)
  }

  private suspend fun markCancelled(media: List<MediaItemModel>) {
    updateUploadStatus(media, MediaUploadStatus.CANCELLED)
  }

  /**
   * Statuses are stored as the enum's string form, and all items are written in one updateAll
   * call.
   */
  private suspend fun updateUploadStatus(media: List<MediaItemModel>, status: MediaUploadStatus) {
    val updatedMedia = media.map {
      it.copy(uploadStatus = status.toString())
    }
    mediaItemLocalDataSource.updateAll(updatedMedia)
  }

  /**
   * A mismatched or unexpected completion posts State.Error and leaves ongoingTask as it was, so
   * the queue does not advance.
   */
  @Synchronized
  private fun taskFinished(finishedTask: MediaUploadHandler.UploadTask) {
    ongoingTask?.let {
      if (it.first.id != finishedTask.id) {
        _status.postValue(State.Error(IllegalStateException("Incorrect task finished, should be ${it.first.id}, was ${finishedTask.id}")))
      } else {
        ongoingTask = null
        startNextIfIdle()
      }
    } ?: run {
      _status.postValue(State.Error(IllegalStateException("Task finished, but no task was started: ${finishedTask.id}")))
    }
  }

  @Synchronized
  private fun startNextIfIdle() {
    Log.d(TAG, "startNextIfIdle -> Ongoing task: ${ongoingTask?.first?.id}")
    if (ongoingTask != null) {
      return
    }

    val task = workQueue.poll()
    if (task != null) {
      val worker = createWorker(task)
      // The slot is filled before the worker starts, so any later call made meanwhile sees it as
      // busy.
      ongoingTask = task to worker
      _status.postValue(State.Working(task))
      startWorker(task, worker)
    } else {
      Log.d(TAG, "Finished all")
      _status.postValue(State.Empty)
    }
  }

  private fun createWorker(newTask: MediaUploadHandler.UploadTask): MediaUploadTask = MediaUploadTask(
    mediaItems = newTask.items,
    progressListener = newTask.updateListener
  )

  @SuppressLint("CheckResult")
  private fun startWorker(newTask: MediaUploadHandler.UploadTask, worker: MediaUploadTask) {
    Log.d(TAG, "startWorker: ${newTask.id}")
    // Success and error both end in taskFinished, so a failed upload still frees the slot.
    rxSingle { worker.uploadMedia() }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { taskFinished(newTask) },
        { taskFinished(newTask) },
      )
  }

  sealed class State {
    object Empty : State()
    object Idle : State()
    class Working(val task: MediaUploadHandler.UploadTask) : State()
    class Error(val exception: Exception) : State()
  }
}
