/*
 * Makes Dagger generate an injector for ReplyCommentFragment whose subcomponent installs
 * ReplyCommentFragmentModule, supplying the fragment's interactor and presenter bindings.
 */
package com.android.savvycom.mvp.ui.replyComment

import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReplyCommentFragmentProvider{
    @ContributesAndroidInjector(modules = [ReplyCommentFragmentModule::class])
    internal abstract fun provideCommentFragmentFactory(): ReplyCommentFragment
}
