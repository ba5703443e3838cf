/*
 * Has Dagger's Android support generate an injector for each of three fragments: the create-post
 * screen, the video type picker and the location search. This module must be installed in a
 * component before those fragments can receive their injected members.
 */
package com.android.savvycom.mvp.ui.createPost.fragment

import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreatePostFragmentProvider {

  @ContributesAndroidInjector
  abstract fun provideCreatePostFragment(): CreatePostFragment

  @ContributesAndroidInjector
  abstract fun provideSelectVideoTypeFragment(): SelectVideoTypeFragment

  @ContributesAndroidInjector
  abstract fun provideSearchLocalFragment(): SearchLocalFragment
}
