/*
 * Holds one ExperiencesComponent per process, built on first access from the shared
 * CommonAppComponent.
 */
package com.brivono.myexperiences.di

import com.brivono.common.di.CommonAppComponentHolder

object ExperiencesComponentHolder {

    val experiencesComponent: ExperiencesComponent by lazy {
        DaggerExperiencesComponent.builder()
                .commonAppComponent(CommonAppComponentHolder.get())
                .build()
    }
}
