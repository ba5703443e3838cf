/*
 * Registers a subcomponent that injects InvoiceFragment. The subcomponent's factory is bound into
 * a map keyed by InvoiceFragment.class, and a DispatchingAndroidInjector looks it up there. The
 * subcomponent installs InvoiceFragmentModule, so the invoice interactor and presenter bindings
 * are available while a fragment is injected.
 */
package com.android.savvycom.mvp.ui.invoice;

import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.class
)
public abstract class InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release {
  private InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(InvoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InvoiceFragmentModule.class
  )
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    /**
     * Dagger implements this factory, and the dispatching injector calls its create method with
     * each InvoiceFragment instance it injects, giving a separate subcomponent per fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoiceFragment> {}
  }
}
