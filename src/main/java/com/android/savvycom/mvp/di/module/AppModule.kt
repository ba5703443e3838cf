/*
 * Dagger module supplying app-wide objects: the Application as Context, one Gson, MvpPreferences
 * built from them, BuildEnvironment on top of the preferences, and an upload manager built from
 * AppApi and SchedulerProvider. Singleton providers give one shared instance per component; the
 * others build a new instance on each injection.
 */
package com.android.savvycom.mvp.di.module

import android.app.Application
import android.content.Context

import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.android.savvycom.mvp.util.SchedulerProvider
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun providePrefHelper(context: Context, gson: Gson): MvpPreferences = MvpPreferences(context, gson)

    @Provides
    @Singleton
    fun provideBuildEnvironment(preferences: MvpPreferences): BuildEnvironment = BuildEnvironment(preferences)

    /**
     * Not scoped, so each injection point gets its own CompositeDisposable to clear independently.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = SchedulerProvider()

    /**
     * Binds the UploadFileManagerHelper type to a single UploadFileManager instance.
     */
    @Provides
    @Singleton
    internal fun provideUploadFileManagerHelper(api: AppApi, provider: SchedulerProvider): UploadFileManagerHelper =
        UploadFileManager(api, provider)
}
