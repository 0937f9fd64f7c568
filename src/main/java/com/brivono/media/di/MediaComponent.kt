/*
 * Dagger component at feature scope that takes shared bindings from CommonAppComponent and its own
 * from MediaModule, injecting MediaListActivity and exposing the repository and video link
 * selector.
 */
package com.brivono.media.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.media.MediaListActivity
import com.brivono.media.repository.MediaRepository
import com.brivono.media.video.VideoLinkSelector
import dagger.Component

@FeatureScope
@Component(dependencies = [ CommonAppComponent::class ],
        modules = [ MediaModule::class ])
interface MediaComponent {

    fun inject(mediaListActivity: MediaListActivity)

    fun getMediaRepository(): MediaRepository

    fun getVideoLinkSelector(): VideoLinkSelector
}
