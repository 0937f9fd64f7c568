/*
 * Declares the Dagger graph for the pictures feature under FeatureScope. It draws its dependencies
 * from the shared app component and MyPicturesModule, exposes the list repository, and
 * field-injects the upload task and the upload service.
 */
package com.brivono.mypictures.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.mypictures.MyPicturesListRepository
import com.brivono.mypictures.uploads.MediaUploadService
import com.brivono.mypictures.uploads.task.MediaUploadTask
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [MyPicturesModule::class])
interface MyPicturesComponent {
    val myPicturesRepository: MyPicturesListRepository

    fun inject(mediaUploadTask: MediaUploadTask)
    fun inject(mediaUploadService: MediaUploadService)
}
