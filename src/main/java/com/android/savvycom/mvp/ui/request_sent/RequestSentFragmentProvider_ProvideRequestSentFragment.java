/*
 * Registers a subcomponent for the request-sent fragment in Dagger's multibinding map, keyed by
 * fragment class. An Android injector can then look up the factory for that fragment and inject it
 * with bindings from RequestSentFragmentModule.
 */
package com.android.savvycom.mvp.ui.request_sent;

import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent.class
)
public abstract class RequestSentFragmentProvider_ProvideRequestSentFragment {
  /**
   * The private constructor means the class only carries module annotations and abstract bindings
   * and is never instantiated.
   */
  private RequestSentFragmentProvider_ProvideRequestSentFragment() {}

  /**
   * Binds the subcomponent factory into the map under the RequestSentFragment class key. Binding
   * another factory under the same key would create a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestSentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RequestSentFragmentModule.class
  )
  public interface RequestSentFragmentSubcomponent extends AndroidInjector<RequestSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestSentFragment> {}
  }
}
