/*
 * Declares the Dagger Android subcomponents for three fragments. The edit-profile fragment gets
 * its interactor and presenter bindings from EditProfileFragmentModule, and the verify-email
 * fragment gets its bindings from VerifyEmailFragmentModule. The phone-verification fragment has
 * no extra module, so it sees only the bindings of the enclosing component.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment

import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment
import com.android.savvycom.mvp.ui.verifyEmail.VerifyEmailFragmentModule
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditProfileFragmentProvider {
    @ContributesAndroidInjector(modules = [EditProfileFragmentModule::class])
    internal abstract fun provideEditProfileFragmentFactory(): EditProfileFragment

    @ContributesAndroidInjector(modules = [VerifyEmailFragmentModule::class])
    internal abstract fun provideVerifyEmailFragmentFactory(): VerifyEmailFragment

    @ContributesAndroidInjector
    internal abstract fun provideVerifyPhoneAutoSongFactory(): VerifyPhoneFragment
}
