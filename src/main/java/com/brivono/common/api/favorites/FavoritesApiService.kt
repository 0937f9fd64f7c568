/*
 * Retrofit calls that read, add and delete items in one favourites list of the current user. The
 * caller passes the Authorization header value on each call. listName defaults to
 * FAVORITES_LIST_HOTELS when omitted. Results come wrapped in Response, so callers see the HTTP
 * status as well as the body.
 */
package com.brivono.common.api.favorites

import com.brivono.common.api.favorites.model.FavoriteItem
import com.brivono.common.api.favorites.model.FavoriteList
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritesApiService {

    @GET("api-favourites/users/current/favourites/{listName}")
    fun getFavoritesListRx(
        @Header("Authorization") authorizationHeader: String,
        @Path("listName") listName: String = FAVORITES_LIST_HOTELS
    ): Single<Response<FavoriteList>>

    /**
     * Sends the FavoriteItem as the request body and returns the server's copy of the item.
     */
    @POST("api-favourites/users/current/favourites/{listName}")
    fun addFavoriteWithResult(
        @Header("Authorization") authorizationHeader: String,
        @Body favoriteItem: FavoriteItem,
        @Path("listName") listName: String = FAVORITES_LIST_HOTELS
    ): Observable<Response<FavoriteItem>>

    /**
     * referenceId picks the item within the list; the Void body means only the response status
     * carries the outcome.
     */
    @DELETE("api-favourites/users/current/favourites/{listName}/items/{referenceId}")
    fun deleteFavorite(
        @Header("Authorization") authorizationHeader: String,
        @Path("referenceId") referenceId: String,
        @Path("listName") listName: String = FAVORITES_LIST_HOTELS
    ): Observable<Response<Void>>

    companion object {
        // List name used by every call here when the caller gives none.
        const val FAVORITES_LIST_HOTELS = "hotels"
    }
}
