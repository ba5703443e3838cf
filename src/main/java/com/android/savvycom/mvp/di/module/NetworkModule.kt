/*
 * Builds the app's shared HTTP stack. It provides one OkHttpClient with timeouts, interceptors and
 * a disk cache, a Retrofit bound to that client and to BuildEnvironment's server URL, and the
 * AppApi service created from that Retrofit. Requesting AppApi builds the chain in that order, and
 * the Singleton scope gives the app one client, connection pool and cache.
 */
package com.android.savvycom.mvp.di.module

import android.content.Context

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.intercepter.AccessTokenInterceptor
import com.android.savvycom.mvp.data.network.intercepter.ErrorInterceptor
import com.android.savvycom.mvp.util.extension.getLanguage
import com.google.gson.Gson
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, buildEnvironment: BuildEnvironment): OkHttpClient {
        // The token interceptor receives the same server URL that Retrofit uses as its base URL
        // below.
        val accessTokenInterceptor = AccessTokenInterceptor(context, buildEnvironment.serverURL)
        val errorInterceptor = ErrorInterceptor(context)
        // Application interceptors run in the order they are added. The language header goes
        // first, so the token, error and logging interceptors all see it, and responses pass back
        // through them in reverse. The header is read from MvpApp.currentAppLocale on every
        // request, so a locale change applies without rebuilding this singleton client, and a null
        // code is sent as an empty value.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder().addHeader(
                        "Accept-Language",
                        MvpApp.currentAppLocale.language.getLanguage().code.orEmpty()
                    )
                        .build()
                )
            })
            .addInterceptor(accessTokenInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BODY)
                    .log(4)
                    .request("Request")
                    .response("Response")
                    .addHeader("version", "2.7")
                    .build()
            )

        // Setup cache
        val cacheDir = context.cacheDir
        if (cacheDir != null) {
            val httpCacheDirectory = File(cacheDir, "HttpResponseCache")
            // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache; when cacheDir is null
            // the client is built without one.
            okHttpClientBuilder.cache(Cache(httpCacheDirectory, 10485760L))
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        buildEnvironment: BuildEnvironment,
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so serverURL must keep
        // its trailing slash.
        return Retrofit.Builder()
            .baseUrl(buildEnvironment.serverURL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }
}
