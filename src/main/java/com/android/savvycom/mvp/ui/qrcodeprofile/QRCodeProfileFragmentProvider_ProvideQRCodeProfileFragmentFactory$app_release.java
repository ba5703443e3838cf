/*
 * Registers a Dagger Android subcomponent that injects QRCodeProfileFragment using
 * QRCodeProfileFragmentModule. The subcomponent's factory is added to a class-keyed map of
 * injector factories, so a parent injector can look up the fragment's class at runtime and build a
 * child component for that fragment.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile;

import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent.class}
)
public abstract class QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release {
  // The private constructor means the class serves only as a container for binding declarations
  // and is never instantiated.
  private QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release() {
  }

  /**
   * Registers the subcomponent factory as the injector factory for QRCodeProfileFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(QRCodeProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QRCodeProfileFragmentSubcomponent.Factory factory);

  /**
   * Child component hierarchy
   */
  @dagger.Subcomponent(
      modules = {QRCodeProfileFragmentModule.class}
  )
  public interface QRCodeProfileFragmentSubcomponent extends AndroidInjector<QRCodeProfileFragment> {
    // Dagger implements this factory. Each create call produces a new subcomponent, which then
    // injects the fragment instance it was given.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QRCodeProfileFragment> {
    }
  }
}
