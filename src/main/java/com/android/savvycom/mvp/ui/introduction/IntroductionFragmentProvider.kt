/*
 * Gives IntroductionFragment its own injector subcomponent with IntroductionFragmentModule
 * installed, which is where its presenter and interactor bindings come from.
 */
package com.android.savvycom.mvp.ui.introduction

import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IntroductionFragmentProvider {

    @ContributesAndroidInjector(modules = [IntroductionFragmentModule::class])
    abstract fun provideIntroductionFragment(): IntroductionFragment
}
