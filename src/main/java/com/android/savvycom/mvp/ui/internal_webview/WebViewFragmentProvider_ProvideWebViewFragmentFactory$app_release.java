/*
 * Registers WebViewFragment with dagger.android's injector map. The module declares
 * WebViewFragmentSubcomponent, which installs WebViewFragmentModule, and binds that subcomponent's
 * Factory into a map keyed by WebViewFragment.class. An AndroidInjector lookup for that class then
 * creates the subcomponent and injects the fragment.
 */
package com.android.savvycom.mvp.ui.internal_webview;

import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent.class
)
public abstract class WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release
{

    private WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release()
    {
    }

    /**
     * A second map entry under the same class key would be a duplicate binding in the graph.
     */
    @Binds
    @ClassKey(WebViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {WebViewFragmentModule.class})
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment>
        {
        }
    }
}
