/*
 * Root Dagger graph for the app: it merges the app-wide modules with ActivityBuilder's
 * per-activity injectors and injects MvpApp through the AndroidInjector contract it extends.
 */
package com.android.savvycom.mvp.di.component

import android.app.Application

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.data.repository.RepositoryModule
import com.android.savvycom.mvp.di.builder.ActivityBuilder
import com.android.savvycom.mvp.di.module.AppModule
import com.android.savvycom.mvp.di.module.NetworkModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidInjectionModule::class), (AppModule::class), (ActivityBuilder::class),
    (NetworkModule::class), (RepositoryModule::class)])
interface AppComponent : AndroidInjector<MvpApp> {
    @Component.Builder
    interface Builder {

        /**
         * The Application passed here becomes injectable, and the generated builder's build()
         * throws if this call is skipped.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
