/*
 * Registers a Dagger Android injector for QRCodeProfileFragment whose subcomponent uses
 * QRCodeProfileFragmentModule, so the fragment's @Inject fields can be filled.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile

import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QRCodeProfileFragmentProvider {
    @ContributesAndroidInjector(modules = [QRCodeProfileFragmentModule::class])
    internal abstract fun provideQRCodeProfileFragmentFactory(): QRCodeProfileFragment
}
