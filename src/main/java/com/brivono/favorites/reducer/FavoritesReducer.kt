/*
 * Maps each favorites event to a new SyncItemsState plus an optional Observable of follow-up
 * events. Add and Remove mark items as pending and start the matching use case, Refresh clears the
 * last failure and loads the remote list, and Added, Removed, Failed and Clear only change state.
 * RemotesLoaded merges the remote list with the local pending state through diffResolver, then
 * requests again whatever adds and removes are still outstanding.
 */
package com.brivono.favorites.reducer

import com.brivono.common.reducer.Reducer
import com.brivono.common.reducer.ReducerResult
import com.brivono.favorites.reducer.usecase.AddFavoriteUseCase
import com.brivono.favorites.reducer.usecase.LoadRemoteFavoritesUseCase
import com.brivono.favorites.reducer.usecase.RemoveFavoriteUseCase
import io.reactivex.Observable

class FavoritesReducer<FT>(
    private val addUseCase: AddFavoriteUseCase<FT>,
    private val removeUseCase: RemoveFavoriteUseCase<FT>,
    private val loadRemoteUseCase: LoadRemoteFavoritesUseCase<FT>,
    private val diffResolver: FavoritesStateResolver<FT> = BasicDiffResolver()
) : Reducer<SyncItemsState<FT>, FavoritesEvent<FT>> {

    override fun handleEvent(currentState: SyncItemsState<FT>, event: FavoritesEvent<FT>):
        ReducerResult<SyncItemsState<FT>, FavoritesEvent<FT>> =
        when (event) {
            is FavoritesEvent.Add -> ReducerResult(
                currentState.adding(event.items),
                addUseCase.add(event.items))

            is FavoritesEvent.Remove -> ReducerResult(
                currentState.removing(event.items),
                removeUseCase.remove(event.items))

            is FavoritesEvent.Removed -> ReducerResult(currentState.removed(event.items))

            is FavoritesEvent.Added -> ReducerResult(currentState.added(event.items))

            is FavoritesEvent.Failed -> ReducerResult(
                currentState.failed(event.failReason))

            is FavoritesEvent.Refresh -> ReducerResult(
                currentState.clearFailure(),
                loadRemoteUseCase.loadRemote())

            is FavoritesEvent.RemotesLoaded -> reduceMergeEvent(currentState, event)

            is FavoritesEvent.Clear -> ReducerResult(currentState.clear())
        }

    /**
     * The resolver's result becomes the newly initialized state, and its leftover items to add or
     * remove are sent back to the server.
     */
    private fun reduceMergeEvent(
        currentState: SyncItemsState<FT>,
        event: FavoritesEvent.RemotesLoaded<FT>
    ): ReducerResult<SyncItemsState<FT>, FavoritesEvent<FT>> {

        val result = mergeState(currentState, event)
        return ReducerResult(
            currentState.initialize(
                result.itemsSynchronized.toList(),
                result.itemsToAdd.toList(),
                result.itemsToRemove.toList()),
            requestChanges(result.itemsToAdd.toList(), result.itemsToRemove.toList()))
    }

    private fun mergeState(currentState: SyncItemsState<FT>, remoteData:
    FavoritesEvent.RemotesLoaded<FT>): FavoritesStateResolver.Result<FT> {

        // The resolver sees the local initialized flag along with the synced list and both pending
        // lists, so it can tell remote items apart from local changes that are not yet confirmed.
        val localState = currentState.let {
            FavoritesStateResolver.LocalState(it.initialized, it.itemsSynchronized, it.itemsToAdd, it.itemsToRemove)
        }
        return diffResolver.resolve(remoteData.remoteItems, localState)
    }

    private fun requestChanges(
        itemsToAdd: List<FT>,
        itemsToRemove: List<FT>
    ): Observable<FavoritesEvent<FT>> {
        // concatWith subscribes to the remove stream only after the add stream completes, so adds
        // always run before removes.
        return requestChanges(itemsToAdd, addUseCase::add)
            .concatWith(requestChanges(itemsToRemove, removeUseCase::remove))
    }

    private fun requestChanges(
        items: List<FT>,
        creator: (List<FT>) -> Observable<FavoritesEvent<FT>>
    ): Observable<FavoritesEvent<FT>> {
        // Empty lists make no call. For example, with toAdd [a] and toRemove [] only
        // addUseCase.add([a]) runs, and with both lists empty the result is Observable.empty().
        return if (items.isEmpty()) Observable.empty() else creator(items)
    }
}
