/*
 * Registers SplashMVPActivity in Dagger's multibound map of Android injector factories, backed by
 * a subcomponent that installs only SplashActivityModule.
 */
package com.android.savvycom.mvp.di.builder;

import com.android.savvycom.mvp.ui.splash.SplashActivityModule;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashMVPActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashMVPActivitySubcomponent.Factory builder);

  /**
   * With only one module, any binding the splash activity needs beyond it must come from the
   * parent component.
   */
  @Subcomponent(
    modules = SplashActivityModule.class
  )
  public interface SplashMVPActivitySubcomponent extends AndroidInjector<SplashMVPActivity> {
    /**
     * create() receives the activity and binds it as an instance for that module to use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashMVPActivity> {}
  }
}
