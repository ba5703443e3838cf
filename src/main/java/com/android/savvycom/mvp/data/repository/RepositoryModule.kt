/*
 * Dagger module that serves CommonRepositoryImpl wherever CommonRepository is injected, as a
 * singleton.
 */
package com.android.savvycom.mvp.data.repository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {
    @Provides
    @Singleton
    fun provideCommonRepository(repos: CommonRepositoryImpl): CommonRepository = repos
}
