/*
 * Builds a scoped Picasso that downloads through the injected OkHttp client. Its in-memory LRU
 * cache is sized to a seventh of the device's large-heap memory class.
 */
package com.brivono.common.di

import android.app.ActivityManager
import android.content.Context
import android.util.Log

import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Provides

import okhttp3.OkHttpClient

internal object CommonMediaModule {

    @CommonAppScope
    @Provides
    fun provideOkHttpDownloader(okHttpClient: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(okHttpClient)
    }

    @CommonAppScope
    @Provides
    fun providePicasso(context: Context, downloader: OkHttp3Downloader): Picasso {
        // For example, a largeMemoryClass of 512 gives 512*1024*1024/7 = 76695844 bytes.
        val cacheSize = calculateMemoryCacheSize(context)
        Log.d(TAG, "Creating picasso with cache size: $cacheSize")
        val memoryCache = LruCache(cacheSize)
        return Picasso.Builder(context)
            .downloader(downloader)
            .memoryCache(memoryCache)
            .build()
    }

    private fun calculateMemoryCacheSize(context: Context): Int {
        // largeMemoryClass is given in megabytes, which is why it is multiplied by 1024 twice to
        // get bytes.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val largeHeap = am.largeMemoryClass
        return largeHeap * 1024 * 1024 / 7
    }

    private const val TAG = "CommonMediaModule"
}
