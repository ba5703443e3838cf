/*
 * Provides the subcomponent that member-injects SignUpAutoSongFragment, with its factory filed
 * under that fragment's class in the injector map. The module is abstract with a private
 * constructor, so Dagger uses only its annotations.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent.class)
public abstract class MainProvider_SignUpAutoSongFragment {
	@Subcomponent
	public interface SignUpAutoSongFragmentSubcomponent extends AndroidInjector<SignUpAutoSongFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SignUpAutoSongFragment> {
		}
	}

	private MainProvider_SignUpAutoSongFragment() {
	}

	/**
	 * Binds the factory under SignUpAutoSongFragment's class key.
	 */
	@Binds
	@IntoMap
	@ClassKey(SignUpAutoSongFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpAutoSongFragmentSubcomponent.Factory builder);
}
