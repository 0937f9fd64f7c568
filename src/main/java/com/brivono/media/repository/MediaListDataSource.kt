/*
 * Supplies hotel media to the paging library page by page, keyed by item offset. Each load builds
 * a MediaRequest from the fixed hotel and list params plus an offset and count. It then runs the
 * task the factory makes for that request, validates the result and retries a failure or a
 * rejected page. The page goes to the paging callback with the next offset as its key, progress is
 * posted to status, and invalidate disposes every running load.
 */
package com.brivono.media.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.brivono.common.api.media.Medium
import com.brivono.common.util.addTo
import com.brivono.media.MediaListParams
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MediaListDataSource(private val hotelUuid: String,
                          private val mediaListParams: MediaListParams,
                          private val loadTaskFactory: MediaLoadTaskFactory) : PageKeyedDataSource<Int, Medium>() {

    companion object {
        /**
         * retry(3) resubscribes up to three more times, so a page gets four attempts in all.
         */
        private const val RETRY_COUNT = 3L
    }

    interface ResponseValidator {
        fun validateResponse(response: MediaList): Single<MediaList>
    }

    private class InitialLoadValidator : ResponseValidator {
        override fun validateResponse(response: MediaList): Single<MediaList> {
            // A first page may be empty only when the total is zero or less. For example, 0 items
            // with a total of 5 becomes an error, which the retry then repeats.
            return response.takeIf { it.items.isNotEmpty() || it.total <= 0 }
                ?.let { Single.just(it) }
                ?: Single.error(IllegalArgumentException("Non empty items are required on initial load if total count is greater than 0 " +
                        "Received ${response.items.size} for a total of ${response.total}"))
        }
    }

    private class RangeLoadValidator(private val offset: Int) : ResponseValidator {
        override fun validateResponse(response: MediaList): Single<MediaList> {
            // A later page may be empty only when the offset has reached the total. Offset 40 with
            // total 40 passes, but offset 20 with total 40 and no items fails.
            return response.takeIf { it.items.isNotEmpty() || offset >= it.total }
                ?.let { Single.just(it) }
                ?: Single.error(IllegalArgumentException("Non empty items are required on consecutive load if there are still more items to load" +
                        "Offset $offset, received ${response.items.size} for a total of ${response.total}"))
        }
    }

    private val disposables = CompositeDisposable()

    internal val _status = MutableLiveData<LoadStatus>()
    val status: LiveData<LoadStatus> = _status

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Medium>) {
        _status.postValue(LoadStatus.Loading)
        // The first page starts at offset 0 and has no previous key, because loadBefore is not
        // supported.
        loadRange(0, params.requestedLoadSize, InitialLoadValidator()) { result, nextPageKey ->
            callback.onResult(result.items, null, nextPageKey)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Medium>) {
        loadRange(params.key, params.requestedLoadSize, RangeLoadValidator(params.key)) { result, nextPageKey ->
            callback.onResult(result.items, nextPageKey)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Medium>) {
        throw IllegalStateException("We don't support loading before")
    }

    override fun invalidate() {
        super.invalidate()
        // Disposing stops running loads, so a replaced source posts nothing more.
        disposables.dispose()
    }

    private fun onLoadError() {
        _status.postValue(LoadStatus.Error)
    }

    private fun loadRange(fromIndex: Int, loadCount: Int, responseValidator: ResponseValidator, onSuccess: (MediaList, Int?) -> Unit) {
        createLoadTask(fromIndex, loadCount).let { task ->

            task.loadMedia()
                .flatMap { responseValidator.validateResponse(it) }
                .retry(RETRY_COUNT)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The paging callback gets the items before Success is posted.
                    onSuccess(it, extractNextPage(fromIndex, it))
                    _status.postValue(LoadStatus.Success)
                }, { onLoadError() })
                .addTo(disposables)
        }
    }

    /**
     * The next key is the offset just past the returned items, or null once that offset reaches
     * the total, which ends paging. For example, offset 20 plus 20 items gives 40 when the total
     * is 50, and null when the total is 40.
     */
    internal fun extractNextPage(requestedOffset: Int, result: MediaList): Int? =
        (requestedOffset + result.items.size)
            .let { newOffset ->
                newOffset.takeIf { offset -> offset < result.total }
            }

    private fun createLoadTask(fromIndex: Int, loadCount: Int): MediaLoadTask =
        loadTaskFactory.createLoadTask(createLoadRequest(fromIndex, loadCount))

    private fun createLoadRequest(fromIndex: Int, loadCount: Int): MediaRequest =
        MediaRequest(hotelUuid, mediaListParams.sort, mediaListParams.mediaTypeFilter, mediaListParams.mediaCategoryFilter, fromIndex, loadCount)
}
